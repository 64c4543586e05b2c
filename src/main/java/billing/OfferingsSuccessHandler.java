/*
 * Success path of RevenueCatSubscriptions.getOfferings. For each configured offering id, it looks
 * up the package with that id inside one offering read under a fixed key. It pairs the id with
 * that package, or with null, and reports success with the resulting map. Fetch failures go to
 * OfferingsErrorHandler, so this path always reports true.
 */
package billing;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;

import kotlin.jvm.functions.Function3;

import lambda.LambdaBase;

import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;
import collections.EmptyAttachments;
import collections.EventMapsKt;

public final class OfferingsSuccessHandler extends LambdaBase implements Function1 {
    public final ProductCatalog config;
    public final Function3<Boolean, PurchasesErrorCode2, Map<String, com.revenuecat.purchases.Package>, Unit> callback;

    public OfferingsSuccessHandler(ProductCatalog config, Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, com.revenuecat.purchases.Package>, Unit> callback) {
        super(1);
        this.config = config;
        this.callback = (Function3<Boolean, PurchasesErrorCode2, Map<String, com.revenuecat.purchases.Package>, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object result) {
        Offerings offerings = (Offerings) result;
        Intrinsics.checkNotNullParameter(offerings, "offerings");
        Iterable pairs;
        try {
            Iterable offeringIds = this.config.getOfferingIds();
            ProductCatalog catalog = this.config;
            // Capacity hint from CollectionUtils.sizeOrDefault, with 10 as the fallback.
            ArrayList destination = new ArrayList(CollectionUtils.sizeOrDefault(offeringIds, 10));
            pairs = destination;

            Pair pair;
            for (Object item : offeringIds) {
                String it = (String) item;
                Map<String, Offering> all = offerings.getAll();
                catalog.reset();
                String offeringId = "default_spotik";
                // The offering is looked up by this constant, not by the loop id; if no offering
                // is stored under it, every id is paired with a null package.
                Offering offering = all.get(offeringId);
                com.revenuecat.purchases.Package pack = offering != null ? offering.getPackage(it) : null;
                pair = new Pair(it, pack);
                destination.add(pair);
            }

        } catch (NoSuchElementException e) {
            // A NoSuchElementException while walking the ids replaces the partly built pairs with
            // EmptyAttachments.empty; success is still reported below.
            pairs = (Iterable) EmptyAttachments.empty;
        }

        Map packages = EventMapsKt.toMap(pairs);
        // The error code is always null on this path.
        this.callback.invoke(Boolean.TRUE, null, packages);
        return Unit.INSTANCE;
    }
}
