/*
 * Returns the very fragment it was built with, not its activity. MainFragment uses it as the owner
 * producer for MainViewModel, so that model is owned by the fragment.
 */
package ui.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ActivityProvider extends LambdaBase<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
