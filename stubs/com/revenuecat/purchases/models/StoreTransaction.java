// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases.models;

/** A completed purchase; the app only receives it and reads nothing from it. */
public final class StoreTransaction {
    public StoreTransaction() {
    }
}
