/*
 * Supplies a fixed catalog of three offerings, built once in the constructor. Offering ids,
 * periods and product ids are three lists of three entries written in matching order, and each
 * getter returns the same list on every call.
 */
package billing;

import java.util.List;

import collections.ListUtils;

public final class DefaultProductCatalog implements ProductCatalog {
    public final List<String> offeringIds;
    public final List<String> productIds;
    public final List<String> periods;

    public DefaultProductCatalog() {
        this.offeringIds = ListUtils.listOf(new String[]{"$rc_annual", "$rc_monthly", "$rc_lifetime"});
        // P1Y and P1M are ISO-8601 durations of one year and one month.
        this.periods = ListUtils.listOf(new String[]{"P1Y", "P1M", ""});
        this.productIds = ListUtils.listOf(new String[]{"com.norrebex.music.year.2022", "com.norrebex.music.month.2022", "com.norrebex.music.one.time"});
    }

    @Override
    public void reset() {
    }

    @Override
    public List<String> getOfferingIds() {
        return this.offeringIds;
    }

    @Override
    public List<String> getProductIds() {
        return this.productIds;
    }

    @Override
    public List<String> getPeriods() {
        return this.periods;
    }
}
