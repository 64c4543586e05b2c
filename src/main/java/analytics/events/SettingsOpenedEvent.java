/*
 * Analytics event carrying no data, exposed as one static INSTANCE.
 */
package analytics.events;

public final class SettingsOpenedEvent implements AnalyticsEvent {
    public static final SettingsOpenedEvent INSTANCE = new SettingsOpenedEvent();
}
