// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

import java.util.Map;

/** The user's entitlements that are active now, by entitlement id. */
public final class EntitlementInfos {
    private final Map<String, EntitlementInfo> active;

    EntitlementInfos(Map<String, EntitlementInfo> active) {
        this.active = active;
    }

    public Map<String, EntitlementInfo> getActive() {
        return active;
    }
}
