// Stand-in for the Facebook SDK (not available here): its file download task; nothing is downloaded and the callback is not called.
package download;

import java.io.File;

public class FileDownloadTask {
    public FileDownloadTask(String url, File destination, Callback callback) {
    }

    public void execute(String... args) {
    }

    public interface Callback {
        void onDownloaded(File file);
    }
}
