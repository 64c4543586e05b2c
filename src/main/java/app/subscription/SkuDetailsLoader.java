/*
 * Converts the loaded store packages into a list of SKU details and passes it to the fragment,
 * then hides the progress indicator. The list follows the iteration order of the map's values and
 * keeps one entry per package, null where the package or its product is null, so positions still
 * match the map.
 */
package app.subscription;

import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreProductHelpers;

import kotlin.ResultKt;
import vf.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$initSubscriptions$2$4", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;
    public final Map<String, Package> packages;

    public SkuDetailsLoader(SubscriptionFragment fragment, Map<String, Package> map, Continuation<? super SkuDetailsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.packages = map;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SkuDetailsLoader(this.fragment, this.packages, (Continuation) completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return new SkuDetailsLoader(this.fragment, this.packages, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SubscriptionFragment fragment = this.fragment;
        Collection values = this.packages.values();
        // The collection's size is used as the initial capacity, with 10 only as a fallback for
        // non-collection iterables.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(values, 10));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Package subscriptionPackage = (Package) it.next();
            StoreProduct product;
            // For example, three packages with the second one null give a list of three whose
            // index 1 is null.
            arrayList.add(subscriptionPackage != null && (product = subscriptionPackage.getProduct()) != null ? StoreProductHelpers.getSkuDetails(product) : null);
        }
        // Called before hideProgress, so the progress indicator stays until the fragment has
        // received the list.
        SubscriptionFragment.onProductsLoaded(fragment, arrayList);
        this.fragment.hideProgress();
        return Unit.INSTANCE;
    }
}
