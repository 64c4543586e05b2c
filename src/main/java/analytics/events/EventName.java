/*
 * Analytics event that holds a caller-supplied name, stored as given with no null check.
 */
package analytics.events;

public final class EventName implements AnalyticsEvent {
    public final String name;

    public EventName(String str) {
        this.name = str;
    }
}
