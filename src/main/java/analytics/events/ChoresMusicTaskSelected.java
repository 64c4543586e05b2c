/*
 * Event carrying a task string, logged as chores_music_task_selected under key task.
 */
package analytics.events;

public final class ChoresMusicTaskSelected implements AnalyticsEvent {

    public final String task;

    public ChoresMusicTaskSelected(String task) {
        this.task = task;
    }
}
