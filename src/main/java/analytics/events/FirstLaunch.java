/*
 * Shared stateless event instance, logged by EventTracker as the bare name first_launch.
 */
package analytics.events;

public final class FirstLaunch implements AnalyticsEvent {
    public static final FirstLaunch INSTANCE = new FirstLaunch();
}
