package app.onboarding;

/**
 * Listener for buffered and played progress, each reported as an int.
 */
public interface ProgressListener {
    void onBufferChanged(int progress);

    void onProgressChanged(int progress);
}
