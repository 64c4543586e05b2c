/*
 * Handles the Boolean result of a purchase restore for the subscription fragment. When the
 * fragment is at least started, it re-enables the next button. On success it records an
 * onboarding-completed event, reports a success status and closes the screen; on failure it only
 * reports a failure status. Status messages appear only if the hosting activity implements
 * StatusListener.
 */
package app.subscription;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.view.StatusView;

import analytics.events.EventTracker;
import analytics.events.OnboardingCompletedEvent;
import app.storage.StatusListener;
import hg.LambdaBase;
import y.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RestorePurchasesHandler extends LambdaBase implements Function1 {
    public final SubscriptionFragment fragment;

    public RestorePurchasesHandler(SubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object restored) {
        // A null or non-Boolean argument makes this cast throw.
        boolean booleanValue = ((Boolean) restored).booleanValue();
        // Only react while the fragment is at least started
        if (this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            SubscriptionFragment fragment = this.fragment;
            SubscriptionFragment.Factory companion = SubscriptionFragment.Companion;
            // Re-enabled for both outcomes, so the user can act again after a failed restore.
            fragment.enableNextButton();
            StatusListener statusListener = null;
            if (booleanValue) {
                EventTracker appAnalytics = this.fragment.getAppAnalytics();
                SubscriptionFragment fragment2 = this.fragment;
                String onboardingId = fragment2.onboardingId;
                String source = fragment2.source.value;
                Objects.requireNonNull(fragment2.subscriptionType);
                // The event carries the onboarding id and the source's value; the subscription
                // type is only checked for null.
                appAnalytics.track(new OnboardingCompletedEvent(onboardingId, source));
                FragmentActivity activity = this.fragment.getActivity();
                // Left null when the activity is missing or not a StatusListener, which skips the
                // message without an error.
                if (activity instanceof StatusListener) {
                    statusListener = (StatusListener) activity;
                }
                if (statusListener != null) {
                    String string = this.fragment.getString(R.string.message_subscription_successfully_restored);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…on_successfully_restored)");
                    statusListener.onStatusChanged(new StatusView.ViewState.Success(string));
                }
                // Closing comes after the status update, so the success message is sent before the
                // screen goes away.
                this.fragment.onCloseClicked();
            } else {
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 instanceof StatusListener) {
                    statusListener = (StatusListener) activity2;
                }
                if (statusListener != null) {
                    String string2 = this.fragment.getString(R.string.message_subscription_doesnt_restored);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.messa…cription_doesnt_restored)");
                    statusListener.onStatusChanged(new StatusView.ViewState.Failure(string2));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
