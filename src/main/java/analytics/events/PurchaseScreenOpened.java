/*
 * Purchase screen event. Callers supply onboId and source, and the constructor fixes offering and
 * purchaseScreenId to constant strings that are sent with them.
 */
package analytics.events;

public final class PurchaseScreenOpened implements AnalyticsEvent {

    public final String onboId;
    public final String offering;
    public final String purchaseScreenId;
    public final String source;

    public PurchaseScreenOpened(String onboId, String source) {
        this.onboId = onboId;
        this.offering = "default_spotik";
        this.purchaseScreenId = "default";
        this.source = source;
    }
}
