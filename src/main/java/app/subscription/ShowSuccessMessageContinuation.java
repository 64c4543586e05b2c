/*
 * Coroutine body, launched by PurchaseResultHandler after a successful purchase while the fragment
 * is at least STARTED, that posts the successful-payment state to the hosting activity. The post
 * happens only if the activity implements StatusListener. invoke and create build fresh instances
 * for the same fragment, and the body completes without suspending.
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

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$handleNextButton$1$1$2", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowSuccessMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unused. The second becomes the parent continuation, and the body
        // runs right away with Unit.
        return new ShowSuccessMessageContinuation(this.fragment, (kotlin.coroutines.Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    public ShowSuccessMessageContinuation(SubscriptionFragment subscriptionFragment, kotlin.coroutines.Continuation<? super ShowSuccessMessageContinuation> continuation) {
        super(continuation);
        this.fragment = subscriptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowSuccessMessageContinuation(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the message is built.
        kotlin.ResultKt.throwOnFailure(obj);
        StatusListener statusListener = null;
        FragmentActivity activity = this.fragment.getActivity();
        // If the activity is null or is not a StatusListener, no message appears, and the screen
        // may still be closed by the caller.
        if (activity instanceof StatusListener) {
            statusListener = (StatusListener) activity;
        }
        if (statusListener != null) {
            String string = this.fragment.getString(R.string.message_subscription_successfull_payment);
            intrinsics.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…tion_successfull_payment)");
            statusListener.onStatusChanged(new StatusView.ViewState.Success(string));
        }
        return Unit.INSTANCE;
    }
}
