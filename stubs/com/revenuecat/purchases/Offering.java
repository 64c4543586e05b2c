// Stand-in for the RevenueCat billing SDK, which can't be had here: it always answers unpaid.
package com.revenuecat.purchases;

import java.util.Map;
import java.util.NoSuchElementException;

/** One offering: its packages by package id. */
public final class Offering {
    private final Map<String, Package> packages;

    Offering(Map<String, Package> packages) {
        this.packages = packages;
    }

    /** Throws NoSuchElementException for an id the offering lacks; the app catches that. */
    public Package getPackage(String identifier) {
        Package found = packages.get(identifier);
        if (found == null) {
            throw new NoSuchElementException("No package with id " + identifier);
        }
        return found;
    }
}
