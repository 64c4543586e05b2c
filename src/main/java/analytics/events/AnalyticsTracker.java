/*
 * Contract for trackers that log named events with attributes and set user properties.
 */
package analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface AnalyticsTracker {
    public static final class TrackerDefaults {
        public static void logEvent(
                AnalyticsTracker tracker,
                String eventName,
                Map attributes,
                int mask,
                Object marker) {
            // Attributes, mask and marker are not read; an empty map is always sent.
            tracker.logEvent(eventName, MapsKt.emptyMap());
        }
    }

    void logEvent(String string, Map<String, ? extends Object> map);

    void setUserProperties(Map<String, String> map);
}
