// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases.models;

import com.revenuecat.purchases.ProductType;

import org.json.JSONObject;

/**
 * A product in the store, built from the fields of its SkuDetails. Only the fields that the app
 * reads are kept; the SkuDetails is rebuilt from originalJson.
 */
public final class StoreProduct {
    private final String sku;
    private final ProductType type;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;
    final JSONObject originalJson;

    public StoreProduct(String sku, ProductType type, String price, long priceAmountMicros, String priceCurrencyCode, String originalPrice, long originalPriceAmountMicros, String title, String description, String subscriptionPeriod, String freeTrialPeriod, String introductoryPrice, long introductoryPriceAmountMicros, String introductoryPricePeriod, int introductoryPriceCycles, String iconUrl, JSONObject originalJson) {
        this.sku = sku;
        this.type = type;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.originalJson = originalJson;
    }

    public String getSku() {
        return sku;
    }

    public ProductType getType() {
        return type;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }
}
