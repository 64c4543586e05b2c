/*
 * Analytics event with no fields, available as a shared static INSTANCE.
 */
package analytics.events;

public final class ShareEvent2 implements AnalyticsEvent {
    public static final ShareEvent2 INSTANCE = new ShareEvent2();
}
