/*
 * Hilt's component is created lazily and only once, injection runs before the library's own
 * onCreate, and the service listens to the injected manager from onCreate until onDestroy.
 * Progress notifications come from the subclass's notification helper.
 */
package zd;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.player.downloader.MusicDownloadService;

import java.util.List;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import downloader.DownloadServiceInjector;
import notifications.DefaultNotificationHelper;

/**
 * Hilt's generated base of MusicDownloadService over ExoPlayer's DownloadService. onCreate injects
 * the service once (its DownloadManager) and registers it as that manager's listener until
 * onDestroy. The foreground notification (id 1; completion notifications take 2 and up) is on the
 * "download_channel" channel that DownloadService creates. No Scheduler: the network constraint is
 * on DownloadWorker's WorkManager request.
 */
public abstract class a_2 extends DownloadService implements GeneratedComponentManager<Object> {

    /**
     * volatile with the lock gives double-checked creation: only one manager is built, and any
     * thread that sees it sees it fully built.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps a second onCreate on the same instance from injecting again.
     */
    private boolean injected = false;

    protected a_2() {
        // The last argument, 0, gives the notification channel no description resource.
        super(1, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                DefaultNotificationHelper.CHANNEL_ID, R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate, which calls getDownloadManager and so reads
        // the injected field; in the other order it would still be null.
        if (!injected) {
            injected = true;
            ((DownloadServiceInjector) generatedComponent()).injectMusicDownloadService((MusicDownloadService) this);
        }
        super.onCreate();
        ((MusicDownloadService) this).downloadManager.addListener((MusicDownloadService) this);
    }

    @Override
    public void onDestroy() {
        ((MusicDownloadService) this).downloadManager.removeListener((MusicDownloadService) this);
        // The listener is removed first, so the manager, which can outlive this service, keeps no
        // reference to a destroyed one.
        super.onDestroy();
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return ((MusicDownloadService) this).downloadManager;
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // The two nulls leave out a content intent and a message; notMetRequirements is passed on
        // so the notification can show why downloads wait.
        return ((MusicDownloadService) this).getDownloadNotificationHelper().buildProgressNotification(
                this, R.drawable.ic_notif_download, null, null, downloads, notMetRequirements);
    }
}
