/*
 * Failure path of RevenueCatSubscriptions.getOfferings: turns the store error into a
 * PurchasesErrorCode2 through mapErrorCode and reports failure to the caller.
 */
package billing;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function3;

import lambda.LambdaBase;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import collections.EventMapsKt;

public final class OfferingsErrorHandler extends LambdaBase implements Function1 {
    public final Function3<Boolean, PurchasesErrorCode2, Map<String, com.revenuecat.purchases.Package>, Unit> callback;
    public final RevenueCatSubscriptions manager;

    public OfferingsErrorHandler(Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, com.revenuecat.purchases.Package>, Unit> callback, RevenueCatSubscriptions manager) {
        super(1);
        this.callback = (Function3<Boolean, PurchasesErrorCode2, Map<String, com.revenuecat.purchases.Package>, Unit>) (Function3) callback;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object result) {
        PurchasesError error = (PurchasesError) result;
        Intrinsics.checkNotNullParameter(error, "error");
        // The caller receives false, the mapped code and EventMapsKt.emptyMap(), never null for
        // the map, so it can read the map without a null check on this path.
        this.callback.invoke(Boolean.FALSE, RevenueCatSubscriptions.mapErrorCode(this.manager, error.getCode()), EventMapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
