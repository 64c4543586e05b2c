/*
 * Returns the captured fragment itself. MainFragment wraps it in StoreOwnerProvider so that this
 * fragment acts as the owner of the now-playing view model.
 */
package ui.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class FragmentProvider extends LambdaBase<Fragment> implements Function0<Fragment> {
    public final Fragment $this_activityViewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.$this_activityViewModels;
    }
}
