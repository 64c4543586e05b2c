/*
 * Coroutine body that re-enables the fragment's next button and does nothing else.
 */
package app.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$initSubscriptions$2$2", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshSubscriptionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;
    public RefreshSubscriptionsJob(SubscriptionFragment fragment, Continuation<? super RefreshSubscriptionsJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    // Copies the captured fragment into a new instance bound to the given completion; the value
    // argument is ignored because the body takes no input.
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshSubscriptionsJob(this.fragment, (Continuation) completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body immediately with Unit, so each call re-enables
        // the button once.
        return new RefreshSubscriptionsJob(this.fragment, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before touching the fragment.
        ResultKt.throwOnFailure(result);
        SubscriptionFragment fragment = this.fragment;
        SubscriptionFragment.Factory companion = SubscriptionFragment.Companion;
        fragment.enableNextButton();
        return Unit.INSTANCE;
    }
}
