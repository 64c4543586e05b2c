/*
 * Holds a fragment and, when invoked, returns the hosting activity's default view-model creation
 * extras rather than a factory. SubscriptionFragment passes it as the extras producer, and the
 * fragment must be attached when it runs.
 */
package app.subscription;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelFactory extends Lambda implements Function0 {
    public final Fragment activity;

    public ParentViewModelFactory(Fragment fragment) {
        super(0);
        activity = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.activity;
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
