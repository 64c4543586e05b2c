/*
 * Second step of product loading, used when a lifetime offering id is configured. It receives the
 * non-subscription products, adds them to the subscription products fetched earlier, and hands the
 * combined list to RevenueCatSubscriptions.matchProducts with the original caller's callback.
 */
package billing;

import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function3;

import lambda.LambdaBase;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils2;

public final class InAppProductsHandler extends LambdaBase implements Function1 {
    public final RevenueCatSubscriptions manager;
    public final ProductCatalog config;
    public final List<StoreProduct> products;
    public final Function3<Boolean, PurchasesErrorCode2, Map<String, StoreProduct>, Unit> callback;

    public InAppProductsHandler(RevenueCatSubscriptions manager, ProductCatalog config, List<StoreProduct> products, Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, StoreProduct>, Unit> callback) {
        super(1);
        this.manager = manager;
        this.config = config;
        this.products = products;
        this.callback = (Function3<Boolean, PurchasesErrorCode2, Map<String, StoreProduct>, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object result) {
        List inappSkus = (List) result;
        Intrinsics.checkNotNullParameter(inappSkus, "inappSkus");
        // Order matters here because matchProducts keeps only the first product that matches each
        // id, and this.products, the subscription list, is placed first.
        RevenueCatSubscriptions.matchProducts(this.manager, this.config, CollectionUtils2.plus(this.products, inappSkus), this.callback);
        return Unit.INSTANCE;
    }
}
