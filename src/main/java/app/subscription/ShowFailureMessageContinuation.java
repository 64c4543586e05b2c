/*
 * Coroutine body, launched by PurchaseResultHandler for a failed purchase, that posts the
 * unsuccessful-payment failure state to the hosting activity. The post happens only if the
 * activity implements StatusListener. Unlike the refresh variants, it does not touch the next
 * button; PurchaseResultHandler enables that itself. invoke and create each build a new instance
 * for the same fragment.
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

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$handleNextButton$1$1$3", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowFailureMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. The second is the parent continuation, and the body runs
        // at once with Unit.
        return new ShowFailureMessageContinuation(this.fragment, (kotlin.coroutines.Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    public ShowFailureMessageContinuation(SubscriptionFragment subscriptionFragment, kotlin.coroutines.Continuation<? super ShowFailureMessageContinuation> continuation) {
        super(continuation);
        this.fragment = subscriptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowFailureMessageContinuation(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before anything is shown.
        kotlin.ResultKt.throwOnFailure(obj);
        StatusListener statusListener = null;
        FragmentActivity activity = this.fragment.getActivity();
        // If the activity is missing or is not a StatusListener, the coroutine just returns Unit
        // with no visible effect.
        if (activity instanceof StatusListener) {
            statusListener = (StatusListener) activity;
        }
        if (statusListener != null) {
            String string = this.fragment.getString(R.string.message_subscription_unsuccessfull_payment);
            intrinsics.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…on_unsuccessfull_payment)");
            statusListener.onStatusChanged(new StatusView.ViewState.Failure(string));
        }
        return Unit.INSTANCE;
    }
}
