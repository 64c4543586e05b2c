/*
 * Analytics event with no fields, shared through the static INSTANCE.
 */
package analytics.events;

public final class LibraryOpenedEvent implements AnalyticsEvent {
    public static final LibraryOpenedEvent INSTANCE = new LibraryOpenedEvent();
}
