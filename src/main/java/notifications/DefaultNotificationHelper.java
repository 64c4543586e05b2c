/*
 * Builds the download service's notifications from one reused NotificationCompat builder.
 * buildProgressNotification sorts the downloads by state into flags and a running sum of known
 * percentages. It then picks a title and a progress bar from those and passes everything to
 * buildNotification. buildNotification writes each field onto the shared builder and builds it.
 * Because the builder outlives each call, every field that varies is set again on each build, so
 * nothing from an earlier notification carries into the next.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.norrebex.gradientmusic.R;

import java.util.List;

/**
 * Download notifications on the "download_channel" channel, which MusicDownloadService creates,
 * in the shape of ExoPlayer's DownloadNotificationHelper (exoplayer-ui is not on the class path).
 */
public class DefaultNotificationHelper implements NotificationHelper {

    public static final String CHANNEL_ID = "download_channel";

    /**
     * Shared by both build methods; each build overwrites the icon, title, intent, style,
     * progress, ongoing and when fields.
     */
    private final NotificationCompat.Builder notificationBuilder;

    public DefaultNotificationHelper(Context context) {
        notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID);
    }

    /**
     * The average percent of the running downloads; its title says whether downloads run, wait for
     * the network or are being removed.
     */
    @Override
    public Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent,
            String message, List<Download> downloads, int notMetRequirements) {
        float totalPercentage = 0;
        int downloadTaskCount = 0;
        boolean allPercentagesUnknown = true;
        boolean haveDownloading = false;
        boolean haveQueued = false;
        boolean haveRemoving = false;
        // Restarting counts as downloading; any other state falls to default and changes no flag.
        for (Download download : downloads) {
            switch (download.state) {
                case Download.STATE_REMOVING:
                    haveRemoving = true;
                    break;
                case Download.STATE_QUEUED:
                    haveQueued = true;
                    break;
                case Download.STATE_RESTARTING:
                case Download.STATE_DOWNLOADING:
                    haveDownloading = true;
                    float percentage = download.getPercentDownloaded();
                    // Unknown percentages are left out of the sum; only a known one clears
                    // allPercentagesUnknown.
                    if (percentage != C.PERCENTAGE_UNSET) {
                        allPercentagesUnknown = false;
                        totalPercentage += percentage;
                    }
                    downloadTaskCount++;
                    break;
                default:
                    break;
            }
        }
        int titleStringId;
        boolean showProgress = true;
        // Branch order sets priority: any running download wins, then queued downloads held back
        // by unmet requirements (any nonzero flags), then removal. With none of these the title id
        // stays 0 and buildNotification shows no title.
        if (haveDownloading) {
            titleStringId = R.string.exo_download_downloading;
        } else if (haveQueued && notMetRequirements != 0) {
            // A paused notification shows no bar at all, since max and current stay 0.
            showProgress = false;
            titleStringId = R.string.exo_download_paused_for_network;
        } else if (haveRemoving) {
            titleStringId = R.string.exo_download_removing;
        } else {
            titleStringId = 0;
        }
        int maxProgress = 0;
        int currentProgress = 0;
        boolean indeterminateProgress = false;
        if (showProgress) {
            maxProgress = 100;
            if (haveDownloading) {
                // haveDownloading means downloadTaskCount is at least 1. Two downloads at 40 and
                // 80 sum to 120 and give 60; the int cast truncates, so 33.3 and 33.4 give 33.
                currentProgress = (int) (totalPercentage / downloadTaskCount);
                indeterminateProgress = allPercentagesUnknown;
            } else {
                // Removals, or queued downloads whose requirements are met, show an indeterminate
                // bar out of 100.
                indeterminateProgress = true;
            }
        }
        // Progress notifications are ongoing and hide the timestamp.
        return buildNotification(context, smallIcon, contentIntent, message, titleStringId, maxProgress,
                currentProgress, indeterminateProgress, true, false);
    }

    /** One notification; a title id of 0 means no title, a null message no text. */
    @Override
    public Notification buildNotification(Context context, int smallIcon, PendingIntent contentIntent,
            String message, int titleStringId, int maxProgress, int currentProgress,
            boolean indeterminateProgress, boolean ongoing, boolean showWhen) {
        notificationBuilder.setSmallIcon(smallIcon);
        notificationBuilder.setContentTitle(titleStringId == 0 ? null : context.getResources().getString(titleStringId));
        notificationBuilder.setContentIntent(contentIntent);
        // A null message clears any big-text style left on the shared builder by the previous
        // call.
        notificationBuilder.setStyle(message == null ? null : new NotificationCompat.BigTextStyle().bigText(message));
        notificationBuilder.setProgress(maxProgress, currentProgress, indeterminateProgress);
        notificationBuilder.setOngoing(ongoing);
        notificationBuilder.setShowWhen(showWhen);
        return notificationBuilder.build();
    }
}
