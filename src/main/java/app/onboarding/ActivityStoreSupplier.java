/*
 * A no-argument callback bound to one fragment; on each call it hands that fragment and a label
 * string to the c_2.a helper, and OnboardingFragment gives it to the PlaybackViewModel lazy.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

import hg.LambdaBase;
import kotlin.jvm.functions.Function0;

public final class ActivityStoreSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return android.support.v4.media.c_2.a(this.fragment, "requireActivity().viewModelStore");
    }

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
