// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

/** A paid (normal) period, or a trial. */
public enum PeriodType {
    NORMAL,
    TRIAL
}
