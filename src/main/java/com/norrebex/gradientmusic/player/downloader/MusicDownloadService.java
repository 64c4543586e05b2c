/*
 * Reacts to download state changes by scheduling background work that records each download's
 * progress or final state, and posts a notification for completed and failed downloads. onCreate
 * must run before any state change arrives, because it creates the notification helper used here.
 * A downloading state enqueues a single uniquely named progress worker. Completed, removing and
 * failed states enqueue an update worker with the request id, a rounded percentage and a
 * DownloadState. Completed and failed also post a notification whose tap opens MainActivity, and
 * other states are ignored.
 */
package com.norrebex.gradientmusic.player.downloader;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.util.Util;
import com.norrebex.gradientmusic.MainActivity;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;
import com.norrebex.gradientmusic.player.downloader.workers.UpdateDownloadProgressWorker;
import com.norrebex.gradientmusic.player.downloader.workers.UpdateDownloadWorker;

import kotlin.math.MathKt;

public final class MusicDownloadService extends zd.a_2 implements DownloadManager.Listener {

    public static final Companion Companion = new Companion();

    public s7.c_2 downloadNotificationHelper;
    public DownloadManager downloadManager;
    /**
     * Id for the next notification, starting at 2 and incremented after each post, so each
     * completion or failure notification gets its own id and does not replace an earlier one.
     */
    public int notificationId = 2;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Created here, so getDownloadNotificationHelper returns null until onCreate has run.
        downloadNotificationHelper = new s7.c_2(this);
    }

    public final s7.c_2 getDownloadNotificationHelper() {
        return downloadNotificationHelper;
    }

    @Override
    public final void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
        String downloadId = download.request.id;
        switch (download.state) {
            case Download.STATE_DOWNLOADING: {
                OneTimeWorkRequest request =
                        new OneTimeWorkRequest.Builder(UpdateDownloadProgressWorker.class).build();
                // With KEEP, while a worker named download_progress is still pending or running,
                // further downloading callbacks add nothing; a new one is enqueued only after it
                // finishes.
                WorkManager.getInstance(this)
                        .enqueueUniqueWork("download_progress", ExistingWorkPolicy.KEEP, request);
                break;
            }
            case Download.STATE_COMPLETED: {
                // getPercentDownloaded is a float percentage and roundToInt rounds to the nearest
                // int, e.g. 99.6 becomes 100.
                UpdateDownloadWorker.Companion.enqueue(
                        this,
                        downloadId,
                        MathKt.roundToInt(download.getPercentDownloaded()),
                        DownloadState.Downloaded.INSTANCE
                );
                // The request's data bytes are decoded as UTF-8 and handed to the helper along
                // with the success icon and the completed string; the resulting Notification is
                // posted under the current notificationId.
                Notification notification = getDownloadNotificationHelper().a(
                        getApplicationContext(),
                        R.drawable.ic_notif_success,
                        createContentIntent(
                                new Intent(getApplicationContext(), MainActivity.class)
                        ),
                        Util.fromUtf8Bytes(download.request.data),
                        R.string.exo_download_completed,
                        0,
                        0,
                        false,
                        false,
                        true
                );
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                        .notify(notificationId++, notification);
                break;
            }
            case Download.STATE_REMOVING: {
                // Removal records a progress of 0 regardless of how much had been downloaded.
                UpdateDownloadWorker.Companion.enqueue(
                        this,
                        downloadId,
                        0,
                        DownloadState.Removed.INSTANCE
                );
                break;
            }
            case Download.STATE_FAILED: {
                // Read once so both uses below see the same value.
                float percent = download.getPercentDownloaded();
                // Only the Failed state's percentage is clamped to at least 0; the progress
                // argument keeps the raw rounded value, e.g. 37.4 gives 37 for both, while a
                // negative value stays negative there and becomes 0 inside Failed.
                UpdateDownloadWorker.Companion.enqueue(
                        this,
                        downloadId,
                        MathKt.roundToInt(percent),
                        new DownloadState.Failed(
                                MathKt.roundToInt(percent >= 0.0F ? percent : 0.0F)
                        )
                );
                Notification notification = getDownloadNotificationHelper().a(
                        getApplicationContext(),
                        R.drawable.ic_notif_failed,
                        createContentIntent(
                                new Intent(getApplicationContext(), MainActivity.class)
                        ),
                        Util.fromUtf8Bytes(download.request.data),
                        R.string.exo_download_failed,
                        0,
                        0,
                        false,
                        false,
                        true
                );
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                        .notify(notificationId++, notification);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Every call uses request code 0, so notifications for the same target intent resolve to one
     * PendingIntent. It can be sent any number of times.
     */
    public final PendingIntent createContentIntent(Intent notificationIntent) {
        // FLAG_IMMUTABLE means whoever sends this PendingIntent cannot fill in or change the
        // wrapped intent.
        return PendingIntent.getActivity(
                getApplicationContext(),
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
        );
    }

    public static final class Companion {
    }
}
