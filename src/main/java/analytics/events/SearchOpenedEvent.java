/*
 * Analytics event without data, shared through the static INSTANCE.
 */
package analytics.events;

public final class SearchOpenedEvent implements AnalyticsEvent {
    public static final SearchOpenedEvent INSTANCE = new SearchOpenedEvent();
}
