// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases.models;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

/** Gets the Play Billing SkuDetails behind a StoreProduct. */
public final class StoreProductHelpers {
    private StoreProductHelpers() {
    }

    /** Rebuilt from the product's original JSON; null when it can't be read (the app drops those). */
    public static SkuDetails getSkuDetails(StoreProduct product) {
        try {
            return new SkuDetails(product.originalJson.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
