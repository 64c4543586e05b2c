/*
 * A no-argument callback that returns the default ViewModelProvider.Factory of the bound
 * fragment's activity and fails if that factory is null.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import hg.LambdaBase;
import kotlin.jvm.functions.Function0;

import y.Intrinsics;

public final class FragmentFactoryProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is not attached, so this may only be invoked
        // after attach.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public FragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
