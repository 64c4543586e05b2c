/*
 * A no-argument callback that returns the default CreationExtras of the bound fragment's activity;
 * requireActivity throws while the fragment is detached, so it must run after attach.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

import hg.LambdaBase;
import kotlin.jvm.functions.Function0;

public final class FragmentStoreProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public FragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
