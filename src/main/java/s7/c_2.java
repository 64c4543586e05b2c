package s7;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import notifications.DefaultNotificationHelper;

/**
 * ExoPlayer-UI's DownloadNotificationHelper under the short name the download service uses (a = its
 * buildNotification); exoplayer-ui is not on the class path, so it is the app's DefaultNotificationHelper.
 */
public final class c_2 extends DefaultNotificationHelper {

    public c_2(Context context) {
        super(context);
    }

    public Notification a(Context context, int smallIcon, PendingIntent contentIntent, String message,
            int titleStringId, int maxProgress, int currentProgress, boolean indeterminateProgress,
            boolean ongoing, boolean showWhen) {
        return buildNotification(context, smallIcon, contentIntent, message, titleStringId, maxProgress,
                currentProgress, indeterminateProgress, ongoing, showWhen);
    }
}
