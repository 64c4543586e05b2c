/*
 * Each invoke returns the default view-model creation extras of the held fragment's hosting
 * activity, and throws if the fragment has no activity.
 */
package app.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ActivityFactoryProvider extends hg.k_2 implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
