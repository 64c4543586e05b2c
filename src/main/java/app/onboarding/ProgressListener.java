package app.onboarding;

/**
 * Listener for the genres chosen in onboarding, each reported by its id.
 */
public interface ProgressListener {
    void onGenreRemoved(int genreId);

    void onGenreAdded(int genreId);
}
