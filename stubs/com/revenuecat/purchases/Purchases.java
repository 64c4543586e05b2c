// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The billing client. It must be configured once before use; then getSharedInstance returns it.
 * Every answer is posted to the main looper, as the SDK delivers its callbacks there, and every
 * answer is unpaid: no active entitlement; offering and product queries fail (store unavailable);
 * purchases are not allowed.
 */
public class Purchases {
    public static final Companion Companion = new Companion();

    /** Set by configure. Package-private so that only a test placed in this package can swap it. */
    static Purchases sharedInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    Purchases() {
    }

    public static Purchases configure(Context context, String apiKey) {
        return Companion.configure(context, apiKey);
    }

    /** Nothing was ever bought here, so a restore finds no entitlement. */
    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        mainHandler.post(() -> callback.onReceived(CustomerInfo.unpaid()));
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        mainHandler.post(() -> callback.onReceived(CustomerInfo.unpaid()));
    }

    /** There is no store to ask, so the query fails as on a device without the store. */
    public void getOfferings(Function1<? super PurchasesError, Unit> onError, Function1<? super Offerings, Unit> onSuccess) {
        mainHandler.post(() -> onError.invoke(storeUnavailable()));
    }

    public void getSubscriptionSkus(List<String> skus, Function1<? super PurchasesError, Unit> onError, Function1<? super List<StoreProduct>, Unit> onReceiveSkus) {
        mainHandler.post(() -> onError.invoke(storeUnavailable()));
    }

    public void getNonSubscriptionSkus(List<String> skus, Function1<? super PurchasesError, Unit> onError, Function1<? super List<StoreProduct>, Unit> onReceiveSkus) {
        mainHandler.post(() -> onError.invoke(storeUnavailable()));
    }

    private static PurchasesError storeUnavailable() {
        return new PurchasesError(PurchasesErrorCode.StoreProblemError, "The store is not available in this build");
    }

    /** Buying is not possible without the store, so every purchase fails as not allowed (not cancelled by the user). */
    public void purchaseProduct(Activity activity, StoreProduct storeProduct, Function2<? super PurchasesError, ? super Boolean, Unit> onError, Function2<? super StoreTransaction, ? super CustomerInfo, Unit> onSuccess) {
        mainHandler.post(() -> onError.invoke(new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Billing is not available in this build"), Boolean.FALSE));
    }

    public static final class Companion {
        Companion() {
        }

        public Purchases configure(Context context, String apiKey) {
            sharedInstance = new Purchases();
            return sharedInstance;
        }

        /** Throws, as the SDK does, when configure has not run yet. */
        public Purchases getSharedInstance() {
            if (sharedInstance == null) {
                throw new UninitializedPropertyAccessException("Purchases has not been configured: call Purchases.configure first");
            }
            return sharedInstance;
        }
    }
}
