package app.download;

/** ExoPlayer's downloader progress listener under the name that TaskDispatcher reads; the code only casts it. */
public final class Downloader {
    private Downloader() {
    }

    public interface ProgressListener {
    }
}
