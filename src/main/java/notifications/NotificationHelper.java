package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;

import java.util.List;

/**
 * Builds the download notifications: the foreground progress notification of the download service
 * and the single notifications for a finished or failed download.
 */
public interface NotificationHelper {

    Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent,
            String message, List<Download> downloads, int notMetRequirements);

    Notification buildNotification(Context context, int smallIcon, PendingIntent contentIntent,
            String message, int titleStringId, int maxProgress, int currentProgress,
            boolean indeterminateProgress, boolean ongoing, boolean showWhen);
}
