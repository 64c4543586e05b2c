/*
 * A no-argument callback that returns the fragment it was built with; OnboardingFragment wraps it
 * in OwnerSupplier so that the fragment itself becomes the view model store owner.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

import hg.LambdaBase;
import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
