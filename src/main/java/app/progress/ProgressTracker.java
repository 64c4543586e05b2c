package app.progress;

/** ExoPlayer's download progress listener under the name that TaskDispatcher implements: updateProgress(length, bytes). */
public final class ProgressTracker {
    private ProgressTracker() {
    }

    public interface OnProgressListener {
        void updateProgress(long length, long bytes);
    }
}
