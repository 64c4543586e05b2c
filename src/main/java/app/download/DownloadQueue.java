package app.download;

import android.os.Handler;

/** ExoPlayer's DownloadManager task thread state (private in the library) under the name that TaskDispatcher updates: progress stats, content length and the handler told of a new length. */
public final class DownloadQueue {
    private DownloadQueue() {
    }

    public abstract static class DownloadThread implements Downloader.ProgressListener {
        public final Stats stats = new Stats();
        public long length = -1;
        public Handler handler;
    }

    public static final class Stats {
        public volatile long bytes;
        public volatile float percent;
    }
}
