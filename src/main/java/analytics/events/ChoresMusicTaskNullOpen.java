/*
 * Parameterless event that EventTracker logs by the bare name chores_music_task_null_open.
 */
package analytics.events;

public final class ChoresMusicTaskNullOpen implements AnalyticsEvent {
}
