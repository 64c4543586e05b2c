// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

/** One entitlement and the kind of period it is in. */
public final class EntitlementInfo {
    private final PeriodType periodType;

    EntitlementInfo(PeriodType periodType) {
        this.periodType = periodType;
    }

    public PeriodType getPeriodType() {
        return periodType;
    }
}
