// Stand-in for the Play Billing library (billing SDK), which can't be had here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store product's details, read from its JSON. The keys are the names the app's code uses for
 * these fields (productId, type, price, priceAmountMicros, ...); a missing key reads as "" or 0.
 */
public final class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return json.optString("productId");
    }

    /** "subs" or "inapp". */
    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public long getPriceAmountMicros() {
        return json.optLong("priceAmountMicros");
    }

    public String getPriceCurrencyCode() {
        return json.optString("priceCurrencyCode");
    }

    public String getOriginalPrice() {
        return json.optString("originalPrice");
    }

    public long getOriginalPriceAmountMicros() {
        return json.optLong("originalPriceAmountMicros");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    /** An ISO 8601 period such as "P1M" or "P1Y"; "" for a one-time product. */
    public String getSubscriptionPeriod() {
        return json.optString("subscriptionPeriod");
    }

    /** "" when the product has no free trial. */
    public String getFreeTrialPeriod() {
        return json.optString("freeTrialPeriod");
    }

    public String getIntroductoryPrice() {
        return json.optString("introductoryPrice");
    }

    public long getIntroductoryPriceAmountMicros() {
        return json.optLong("introductoryPriceAmountMicros");
    }

    public String getIntroductoryPricePeriod() {
        return json.optString("introductoryPricePeriod");
    }

    public int getIntroductoryPriceCycles() {
        return json.optInt("introductoryPriceCycles");
    }

    public String getIconUrl() {
        return json.optString("iconUrl");
    }
}
