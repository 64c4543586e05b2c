// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

import java.util.Map;

/** All offerings set up for the app, by offering id. */
public final class Offerings {
    private final Map<String, Offering> all;

    Offerings(Map<String, Offering> all) {
        this.all = all;
    }

    public Map<String, Offering> getAll() {
        return all;
    }
}
