/*
 * Coroutine body with the same steps as ShowFailureAndRefreshContinuation. It posts the
 * unsuccessful-payment failure state to the hosting activity when that activity implements
 * StatusListener, then re-enables the next button. invoke and create each build a new instance
 * around the same fragment, and the body never suspends.
 */
package app.subscription;

import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.view.StatusView;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;
import app.storage.StatusListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$handleNextButton$1$3", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowFailureAndRefreshRetryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores the first argument, uses the second as the parent continuation and runs
        // immediately with Unit.
        return new ShowFailureAndRefreshRetryContinuation(this.fragment, (kotlin.coroutines.Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    public ShowFailureAndRefreshRetryContinuation(SubscriptionFragment subscriptionFragment, kotlin.coroutines.Continuation<? super ShowFailureAndRefreshRetryContinuation> continuation) {
        super(continuation);
        this.fragment = subscriptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowFailureAndRefreshRetryContinuation(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so nothing below runs.
        kotlin.ResultKt.throwOnFailure(obj);
        StatusListener statusListener = null;
        FragmentActivity activity = this.fragment.getActivity();
        // Any activity that is not a StatusListener, including a null one, is skipped silently.
        if (activity instanceof StatusListener) {
            statusListener = (StatusListener) activity;
        }
        if (statusListener != null) {
            String string = this.fragment.getString(R.string.message_subscription_unsuccessfull_payment);
            intrinsics.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…on_unsuccessfull_payment)");
            statusListener.onStatusChanged(new StatusView.ViewState.Failure(string));
        }
        // Enabling the button does not depend on whether the message reached the activity.
        this.fragment.enableNextButton();
        return Unit.INSTANCE;
    }
}
