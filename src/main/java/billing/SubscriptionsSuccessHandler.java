/*
 * First success step of RevenueCatSubscriptions.getProducts, which receives the subscription
 * products. If "$rc_lifetime" is among the configured offering ids, it requests non-subscription
 * products and continues in InAppProductsHandler or NonSubscriptionErrorHandler; otherwise it
 * matches the subscription products at once.
 */
package billing;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function3;

import lambda.LambdaBase;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsSuccessHandler extends LambdaBase implements Function1 {
    public final ProductCatalog config;
    public final RevenueCatSubscriptions manager;
    public final Function3<Boolean, PurchasesErrorCode2, Map<String, StoreProduct>, Unit> callback;

    public SubscriptionsSuccessHandler(ProductCatalog config, RevenueCatSubscriptions manager, Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, StoreProduct>, Unit> callback) {
        super(1);
        this.config = config;
        this.manager = manager;
        this.callback = (Function3<Boolean, PurchasesErrorCode2, Map<String, StoreProduct>, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object result) {
        List subsSkus = (List) result;
        Intrinsics.checkNotNullParameter(subsSkus, "subsSkus");
        // matchProducts accepts only INAPP products for a lifetime id, so that id needs this
        // second fetch. The subscription list is handed along so that both sets are matched in one
        // pass.
        if (this.config.getOfferingIds().contains("$rc_lifetime")) {
            ListenerConversionsKt.getNonSubscriptionSkusWith(this.manager.purchases, this.config.getProductIds(), new NonSubscriptionErrorHandler(this.callback, this.manager), new InAppProductsHandler(this.manager, this.config, subsSkus, this.callback));
        } else {
            // Without a lifetime id the caller is answered from the subscription products alone.
            RevenueCatSubscriptions.matchProducts(this.manager, this.config, subsSkus, this.callback);
        }

        return Unit.INSTANCE;
    }
}
