/*
 * Shared stateless event instance, logged by the bare name opened_privacy.
 */
package analytics.events;

public final class OpenedPrivacy implements AnalyticsEvent {
    public static final OpenedPrivacy INSTANCE = new OpenedPrivacy();
}
