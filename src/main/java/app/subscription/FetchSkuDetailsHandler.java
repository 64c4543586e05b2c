/*
 * Handles the result of fetching store products as a three-argument callback taking a success
 * flag, an error code and a map of products. On success it converts each product to SkuDetails and
 * passes the list to SubscriptionFragment.onProductsLoaded. On failure it launches
 * DefaultPricesSetup with the fragment's product ids. Both paths end by hiding the fragment's
 * progress indicator.
 */
package app.subscription;

import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreProductHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;

import billing.PurchasesErrorCode2;
import collections.CollectionUtils2;
import kotlin.jvm.functions.Function3;
import util.ArrayUtils;

public final class FetchSkuDetailsHandler extends lambda.LambdaBase implements Function3 {
    public final SubscriptionFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing throws if the first argument is not a Boolean or is null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PurchasesErrorCode2 purchasesErrorCode2 = (PurchasesErrorCode2) obj2;
        Map map = (Map) obj3;
        intrinsics.Intrinsics.checkNotNullParameter(map, "skusMap");
        if (booleanValue) {
            SubscriptionFragment subscriptionFragment = this.fragment;
            Collection values = map.values();
            Iterable iterable = values;
            ArrayList<SkuDetails> arrayList = new ArrayList<>();
            // Null values and products with no SkuDetails are dropped. For example, a map of three
            // entries, one holding null and one giving null SkuDetails, yields a list of one.
            for (Object next : iterable) {
                SkuDetails skuDetails;
                if (next != null) {
                    skuDetails = StoreProductHelpers.getSkuDetails((StoreProduct) next);
                } else {
                    skuDetails = null;
                }
                if (skuDetails != null) {
                    arrayList.add(skuDetails);
                }
            }
            SubscriptionFragment.onProductsLoaded(subscriptionFragment, CollectionUtils2.toList(arrayList));
        } else {
            SubscriptionFragment subscriptionFragment2 = this.fragment;
            // The fallback runs as a coroutine in the fragment's lifecycle scope, seeded with the
            // product ids of the current subscription type.
            kotlinx.coroutines.BuildersKt.launch(ArrayUtils.getLifecycleScope(subscriptionFragment2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DefaultPricesSetup(subscriptionFragment2, subscriptionFragment2.subscriptionType.productIds, null));
        }
        // Runs right after the launch call, so on failure the progress indicator can be hidden
        // before DefaultPricesSetup has finished.
        this.fragment.hideProgress();
        return Unit.INSTANCE;
    }

    public FetchSkuDetailsHandler(SubscriptionFragment subscriptionFragment) {
        super(3);
        this.fragment = subscriptionFragment;
    }
}
