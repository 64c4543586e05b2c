// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

/** A subscription, a one-time (in-app) product, or neither. */
public enum ProductType {
    SUBS,
    INAPP,
    UNKNOWN
}
