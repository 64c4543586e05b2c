/*
 * Declares the billing operations a backend provides. Each operation reports through a Kotlin
 * function callback that returns Unit instead of returning a value, while CompletionListener
 * instances are registered and removed separately.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public interface PurchasesFacade {
    /**
     * The completion gets a success flag, an error code and a map keyed by string; getProducts has
     * the same shape with store products.
     */
    void getOfferings(ProductCatalog productCatalog, Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, com.revenuecat.purchases.Package>, Unit> completion);

    void getProducts(ProductCatalog productCatalog, Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, StoreProduct>, Unit> completion);

    void restorePurchases(Function1<? super Boolean, Unit> completion);

    void syncPurchases(Function1<? super Boolean, Unit> completion);

    /**
     * The completion receives two booleans, an error code, a string and another boolean; building
     * the request may throw JSONException.
     */
    void purchaseProduct(Activity activity, ProductCatalog productCatalog, SkuDetails skuDetails, Function5<? super Boolean, ? super Boolean, ? super PurchasesErrorCode2, ? super String, ? super Boolean, Unit> completion) throws JSONException;

    void addListener(CompletionListener listener);

    void removeListener(CompletionListener listener);

}
