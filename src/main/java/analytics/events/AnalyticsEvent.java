package analytics.events;

/**
 * Marker for every event that EventTracker.track accepts; the tracker tells them apart by type.
 */
public interface AnalyticsEvent {
}
