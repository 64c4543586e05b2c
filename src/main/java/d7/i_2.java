package d7;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * ExoPlayer's DownloadService intent builder (its private getIntent) under the short name the
 * workers call: an intent for the service class with this action, flagged to run in the
 * foreground, as the app always starts the service with startForegroundService.
 */
public final class i_2 {

    private i_2() {
    }

    public static Intent i(Context context, Class<? extends Service> clazz, String action) {
        return new Intent(context, clazz).setAction(action).putExtra("foreground", true);
    }

    /** DownloadService's foreground-notification updater as RunnableTask kind 7 runs it: a = update. */
    public interface c_2 {
        void a();
    }
}
