/*
 * Analytics event that carries only a fixed event name and no other data.
 */
package analytics.events;

public final class DefaultEvent implements AnalyticsEvent {
    public final String eventName = "default";
}
