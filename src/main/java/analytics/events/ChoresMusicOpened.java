/*
 * Shared stateless event instance that EventTracker logs by the bare name chores_music_open.
 */
package analytics.events;

public final class ChoresMusicOpened implements AnalyticsEvent {
    public static final ChoresMusicOpened INSTANCE = new ChoresMusicOpened();
}
