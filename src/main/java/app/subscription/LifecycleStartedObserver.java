/*
 * Boolean callback used after purchases are synced. Only while the fragment is at least STARTED
 * does it re-enable the next button and, when the value is true, close the screen.
 */
package app.subscription;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleStartedObserver extends lambda.LambdaBase implements Function1 {
    public final SubscriptionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // When the fragment is below STARTED, the callback does nothing at all, so neither the
        // button nor the close action is touched.
        if (this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.fragment.enableNextButton();
            if (booleanValue) {
                this.fragment.onCloseClicked();
            }
        }
        return Unit.INSTANCE;
    }

    public LifecycleStartedObserver(SubscriptionFragment subscriptionFragment) {
        super(1);
        this.fragment = subscriptionFragment;
    }
}
