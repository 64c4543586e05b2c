// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

import android.app.Activity;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The SDK's calls taking a pair of functions (error, success); each hands on to the Purchases instance. */
public final class ListenerConversionsKt {
    private ListenerConversionsKt() {
    }

    public static void getSubscriptionSkusWith(Purchases purchases, List<String> skus, Function1<? super PurchasesError, Unit> onError, Function1<? super List<StoreProduct>, Unit> onReceiveSkus) {
        purchases.getSubscriptionSkus(skus, onError, onReceiveSkus);
    }

    public static void getNonSubscriptionSkusWith(Purchases purchases, List<String> skus, Function1<? super PurchasesError, Unit> onError, Function1<? super List<StoreProduct>, Unit> onReceiveSkus) {
        purchases.getNonSubscriptionSkus(skus, onError, onReceiveSkus);
    }

    public static void getOfferingsWith(Purchases purchases, Function1<? super PurchasesError, Unit> onError, Function1<? super Offerings, Unit> onSuccess) {
        purchases.getOfferings(onError, onSuccess);
    }

    public static void getCustomerInfoWith(Purchases purchases, Function1<? super PurchasesError, Unit> onError, Function1<? super CustomerInfo, Unit> onSuccess) {
        purchases.getCustomerInfo(new FunctionCallback(onError, onSuccess));
    }

    public static void restorePurchasesWith(Purchases purchases, Function1<? super PurchasesError, Unit> onError, Function1<? super CustomerInfo, Unit> onSuccess) {
        purchases.restorePurchases(new FunctionCallback(onError, onSuccess));
    }

    /**
     * Through this stub, onSuccess is never called: Purchases posts PurchaseNotAllowedError with
     * userCancelled false. The real SDK opens the store's purchase flow instead.
     */
    public static void purchaseProductWith(Purchases purchases, Activity activity, StoreProduct storeProduct, Function2<? super PurchasesError, ? super Boolean, Unit> onError, Function2<? super StoreTransaction, ? super CustomerInfo, Unit> onSuccess) {
        purchases.purchaseProduct(activity, storeProduct, onError, onSuccess);
    }

    private static final class FunctionCallback implements ReceiveCustomerInfoCallback {
        private final Function1<? super PurchasesError, Unit> onError;
        private final Function1<? super CustomerInfo, Unit> onSuccess;

        FunctionCallback(Function1<? super PurchasesError, Unit> onError, Function1<? super CustomerInfo, Unit> onSuccess) {
            this.onError = onError;
            this.onSuccess = onSuccess;
        }

        @Override
        public void onReceived(CustomerInfo customerInfo) {
            onSuccess.invoke(customerInfo);
        }

        @Override
        public void onError(PurchasesError error) {
            onError.invoke(error);
        }
    }
}
