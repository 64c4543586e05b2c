// Stand-in for the Facebook SDK (not available here): its merged model callback under R8's name; the rule file is not used.
package callbacks;

import java.io.File;

import download.FileDownloadTask;

public class TaggedCallback implements FileDownloadTask.Callback {
    public TaggedCallback(Object taskModel, Object model, int kind) {
    }

    @Override
    public void onDownloaded(File file) {
    }
}
