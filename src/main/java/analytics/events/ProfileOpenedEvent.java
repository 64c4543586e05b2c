/*
 * Analytics event with no fields, reached through its static INSTANCE.
 */
package analytics.events;

public final class ProfileOpenedEvent implements AnalyticsEvent {
    public static final ProfileOpenedEvent INSTANCE = new ProfileOpenedEvent();
}
