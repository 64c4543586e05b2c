package app.download;

/** ExoPlayer's download task state (private in the library) under the name that TaskDispatcher reads: its progress listener. */
public abstract class DownloadRunner {
    public Downloader.ProgressListener listener;
}
