/*
 * Event carrying a task string, logged as chores_music_category_selected under key task.
 */
package analytics.events;

public final class ChoresMusicCategorySelected implements AnalyticsEvent {
    public final String task;

    public ChoresMusicCategorySelected(String task) {
        this.task = task;
    }
}
