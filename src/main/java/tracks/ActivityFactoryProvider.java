/*
 * On each invoke, returns the host activity's default view-model creation extras; requireActivity
 * throws IllegalStateException if the fragment is not attached to an activity.
 */
package tracks;

import androidx.fragment.app.Fragment;

import runtime.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ActivityFactoryProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
