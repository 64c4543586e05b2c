/*
 * Lazily yields the host activity's default creation extras for a view-model lookup. Because
 * requireActivity() runs on each invoke, the fragment must be attached whenever it is called.
 */
package ui.main;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ActivityFactoryProvider extends LambdaBase<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment $this_viewModels;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
