/*
 * Coroutine body that shows the unsuccessful-payment failure state on the hosting activity, then
 * re-enables the fragment's next button. The activity receives the message only if it implements
 * StatusListener. invoke and create each build a fresh instance for the same fragment, and
 * invokeSuspend finishes without suspending.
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

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$handleNextButton$1$2", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowFailureAndRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. The second becomes the parent continuation, and the body
        // runs at once with Unit.
        return new ShowFailureAndRefreshContinuation(this.fragment, (kotlin.coroutines.Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    public ShowFailureAndRefreshContinuation(SubscriptionFragment subscriptionFragment, kotlin.coroutines.Continuation<? super ShowFailureAndRefreshContinuation> continuation) {
        super(continuation);
        this.fragment = subscriptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowFailureAndRefreshContinuation(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching the activity or the button.
        kotlin.ResultKt.throwOnFailure(obj);
        StatusListener statusListener = null;
        FragmentActivity activity = this.fragment.getActivity();
        // A null activity, or one that does not implement StatusListener, leaves statusListener
        // null, so no message is shown.
        if (activity instanceof StatusListener) {
            statusListener = (StatusListener) activity;
        }
        if (statusListener != null) {
            String string = this.fragment.getString(R.string.message_subscription_unsuccessfull_payment);
            intrinsics.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…on_unsuccessfull_payment)");
            statusListener.onStatusChanged(new StatusView.ViewState.Failure(string));
        }
        // Runs even when no message was shown, so the button is re-enabled whatever the activity
        // is.
        this.fragment.enableNextButton();
        return Unit.INSTANCE;
    }
}
