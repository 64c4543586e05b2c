/*
 * Asks the purchases layer for the products of the fragment's subscription type and hands the
 * result back to the fragment. The coroutine body only issues the request. ProductsCallback
 * receives the loaded flag and SKU map and launches InitSubscriptionsContinuation in the
 * fragment's lifecycle scope, so the follow-up work waits until the fragment is resumed.
 */
package app.subscription;

import billing.PurchasesErrorCode2;
import billing.PurchasesFacade;
import kotlin.ResultKt;
import hg.LambdaBase;
import s4.ArrayUtils;
import y.Intrinsics;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$initSubscriptions$2$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class InitSubscriptionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed through unchanged to the callback and then to the continuation that handles the
    // loaded products.
    public final PurchasesErrorCode2 $viewModel;
    public final SubscriptionFragment fragment;

    public InitSubscriptionsJob(SubscriptionFragment fragment, PurchasesErrorCode2 viewModel, Continuation<? super InitSubscriptionsJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.$viewModel = viewModel;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitSubscriptionsJob(this.fragment, this.$viewModel, (Continuation) completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return new InitSubscriptionsJob(this.fragment, this.$viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PurchasesFacade subscriptionsManager = this.fragment.getSubscriptionsManager();
        SubscriptionFragment fragment = this.fragment;
        // Returns right after registering the callback; the products arrive later through
        // ProductsCallback.invoke.
        subscriptionsManager.getProducts(fragment.subscriptionType, new ProductsCallback(fragment, this.$viewModel));
        return Unit.INSTANCE;
    }

    /** Receives the loaded products and continues the setup in the fragment's lifecycle scope. */
    public static final class ProductsCallback extends LambdaBase implements Function3 {
        public final SubscriptionFragment fragment;
        public final PurchasesErrorCode2 viewModel;

        public ProductsCallback(SubscriptionFragment fragment, PurchasesErrorCode2 viewModel) {
            super(3);
            this.fragment = fragment;
            this.viewModel = viewModel;
        }

        /**
         * The second argument is not read; loaded must be a non-null Boolean and skus a non-null
         * Map, otherwise the cast or the null check throws before anything is launched.
         */
        public final Object invoke(Object loaded, Object errorCode, Object skus) {
            boolean booleanValue = ((Boolean) loaded).booleanValue();
            Map skusMap = (Map) skus;
            Intrinsics.checkNotNullParameter(skusMap, "skusMap");
            // launchWhenResumed holds the continuation back while the fragment is not resumed,
            // instead of running it immediately on callback arrival.
            ArrayUtils.lifecycleScope(this.fragment).launchWhenResumed(new InitSubscriptionsContinuation(booleanValue, this.fragment, skusMap, this.viewModel, null));
            return Unit.INSTANCE;
        }
    }
}
