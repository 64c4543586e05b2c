/*
 * Analytics event with no data, normally used through its shared static INSTANCE.
 */
package analytics.events;

public final class HomeOpenedEvent implements AnalyticsEvent {
    public static final HomeOpenedEvent INSTANCE = new HomeOpenedEvent();
}
