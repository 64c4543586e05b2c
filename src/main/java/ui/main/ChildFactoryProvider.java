/*
 * Lazily returns the host activity's default creation extras, not the fragment's, for the
 * PlaybackViewModel lookup in MainFragment. It needs an attached fragment whenever invoke is
 * called.
 */
package ui.main;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ChildFactoryProvider extends LambdaBase<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment $this_activityViewModels;

    public ChildFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
