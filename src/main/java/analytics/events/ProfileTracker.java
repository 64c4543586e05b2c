package analytics.events;

/**
 * Marks a tracker that also keeps the user's profile; EventTracker holds one as its config.
 */
public interface ProfileTracker {
}
