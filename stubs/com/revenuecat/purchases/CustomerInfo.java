// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

import java.util.Collections;

/** What the store knows of the user: their entitlements. */
public final class CustomerInfo {
    private final EntitlementInfos entitlements;

    CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    /** A user with no active entitlement, the only answer the stand-in gives. */
    static CustomerInfo unpaid() {
        return new CustomerInfo(new EntitlementInfos(Collections.emptyMap()));
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
