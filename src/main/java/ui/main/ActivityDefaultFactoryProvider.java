/*
 * Supplies the host activity's default view-model factory, not the fragment's, to a lazy
 * view-model lookup. requireActivity() runs only when invoke is called, so the fragment must be
 * attached at that moment or it throws IllegalStateException. A null factory from the activity
 * makes the Kotlin not-null check throw.
 */
package ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import runtime.LambdaBase;

public final class ActivityDefaultFactoryProvider extends LambdaBase<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;

    public ActivityDefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
