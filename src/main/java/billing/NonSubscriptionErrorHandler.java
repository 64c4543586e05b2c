/*
 * Failure path for the non-subscription product fetch that SubscriptionsSuccessHandler starts for
 * a lifetime id. It converts the store error with mapErrorCode and reports failure to the caller,
 * so the subscription products already fetched are never delivered.
 */
package billing;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function3;

import lambda.LambdaBase;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import collections.EventMapsKt;

public final class NonSubscriptionErrorHandler extends LambdaBase implements Function1 {
    public final Function3<Boolean, PurchasesErrorCode2, Map<String, StoreProduct>, Unit> callback;
    public final RevenueCatSubscriptions manager;

    public NonSubscriptionErrorHandler(Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, StoreProduct>, Unit> callback, RevenueCatSubscriptions manager) {
        super(1);
        this.callback = (Function3<Boolean, PurchasesErrorCode2, Map<String, StoreProduct>, Unit>) (Function3) callback;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object result) {
        PurchasesError error = (PurchasesError) result;
        Intrinsics.checkNotNullParameter(error, "error");
        // The callback gets false, the mapped code and EventMapsKt.emptyMap(); a code that
        // mapErrorCode does not list throws NoWhenBranchMatchedException here instead.
        this.callback.invoke(Boolean.FALSE, RevenueCatSubscriptions.mapErrorCode(this.manager, error.getCode()), EventMapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
