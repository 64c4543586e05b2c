/*
 * Five-argument callback for a purchase result, taking two flags, an error code, an ignored fourth
 * value and a fifth flag that is only unboxed. If the purchase failed because the product is
 * already owned, it syncs purchases through LifecycleStartedObserver. On success it tracks
 * OnboardingSkippedEvent, then shows a success message and closes the screen while the fragment is
 * at least STARTED. On failure it tracks OnboardingShownEvent and may launch a failure message.
 * Apart from the sync path, it re-enables the next button while STARTED.
 */
package app.subscription;

import androidx.lifecycle.Lifecycle;

import java.util.Objects;

import kotlin.Unit;

import analytics.events.EventTracker;
import analytics.events.OnboardingShownEvent;
import analytics.events.OnboardingSkippedEvent;
import billing.PurchasesErrorCode2;
import kotlin.jvm.functions.Function5;
import util.ArrayUtils;

public final class PurchaseResultHandler extends lambda.LambdaBase implements Function5 {
    public final SubscriptionFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        PurchasesErrorCode2 purchasesErrorCode2 = (PurchasesErrorCode2) obj3;
        ((Boolean) obj5).booleanValue();
        // STARTED is the threshold for every UI action in this handler.
        Lifecycle.State state = Lifecycle.State.STARTED;
        // In the already-purchased path no event is tracked and the button is not enabled here;
        // LifecycleStartedObserver re-enables the button after the sync.
        if (!booleanValue && purchasesErrorCode2 == PurchasesErrorCode2.PRODUCT_ALREADY_PURCHASED) {
            this.fragment.getSubscriptionsManager().syncPurchases(new LifecycleStartedObserver(this.fragment));
        } else {
            if (booleanValue) {
                EventTracker eventTracker = this.fragment.getAppAnalytics();
                SubscriptionFragment subscriptionFragment = this.fragment;
                String onboardingId = subscriptionFragment.onboardingId;
                String source = subscriptionFragment.source.value;
                // Throws if the fragment has no subscription type, before any event is tracked.
                Objects.requireNonNull(subscriptionFragment.subscriptionType);
                eventTracker.track(new OnboardingSkippedEvent(onboardingId, source));
                // The success message is launched and the screen closed only when the fragment is
                // at least STARTED; below that, only the event is tracked.
                if (this.fragment.getLifecycle().getCurrentState().isAtLeast(state)) {
                    kotlinx.coroutines.BuildersKt.launch(ArrayUtils.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowSuccessMessageContinuation(this.fragment, null));
                    this.fragment.onCloseClicked();
                }
            } else {
                EventTracker eventTracker = this.fragment.getAppAnalytics();
                SubscriptionFragment subscriptionFragment = this.fragment;
                String onboardingId = subscriptionFragment.onboardingId;
                String source = subscriptionFragment.source.value;
                Objects.requireNonNull(subscriptionFragment.subscriptionType);
                eventTracker.track(new OnboardingShownEvent(onboardingId, source));
                // The failure message needs both a false second flag and an error code. For
                // example, success false with the second flag true shows nothing.
                if (!booleanValue2 && purchasesErrorCode2 != null) {
                    kotlinx.coroutines.BuildersKt.launch(ArrayUtils.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowFailureMessageContinuation(this.fragment, null));
                }
            }
            // Runs after both the success and the failure branch, including after onCloseClicked
            // on success.
            if (this.fragment.getLifecycle().getCurrentState().isAtLeast(state)) {
                this.fragment.enableNextButton();
            }
        }
        return Unit.INSTANCE;
    }

    public PurchaseResultHandler(SubscriptionFragment subscriptionFragment) {
        super(5);
        this.fragment = subscriptionFragment;
    }
}
