/*
 * Builds and reposts a media-style notification from the current player's state. Player events
 * fold into at most one pending rebuild on the main looper, and each rebuild reads the player and
 * the description adapter afresh. The three buttons send package-bound broadcasts, which the
 * registered receiver turns into player calls. The notification starts at the first rebuild, which
 * also registers the receiver, and stops when the player is cleared or goes idle with an empty
 * timeline, which unregisters it. A large icon that loads later causes one more rebuild unless a
 * newer icon request has been made since.
 */
package s7;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

/**
 * Shows a media-style notification for a player, in the place of ExoPlayer's
 * PlayerNotificationManager (exoplayer-ui is not on the class path): {@link #d} sets the player,
 * the notification follows its state with previous, play/pause and next actions, and the listener
 * hears when it is posted and when it is cancelled.
 */
public class e {

    /** Hears about the notification: a = posted (ongoing while playing), b = cancelled. */
    public interface NotificationListener {
        /**
         * Called after every notify, so it runs on each rebuild, not just the first; ongoing
         * follows the rule in updateNotification.
         */
        void a(int notificationId, Notification notification, boolean ongoing);

        /**
         * Called once for each stop, and only when a notification had been posted.
         */
        void b();
    }

    /** Gives the notification its texts, tap intent and large icon. */
    public interface MediaDescriptionAdapter {
        CharSequence getCurrentContentTitle(Player player);

        PendingIntent createCurrentContentIntent(Player player);

        CharSequence getCurrentContentText(Player player);

        /** Returns the icon now, or null and hands it to the callback once it has loaded. */
        Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Broadcast actions for the buttons; actionIntent sends exactly these and actionFilter
     * receives exactly these.
     */
    private static final String ACTION_PLAY = "com.norrebex.gradientmusic.notification.play";
    private static final String ACTION_PAUSE = "com.norrebex.gradientmusic.notification.pause";
    private static final String ACTION_PREVIOUS = "com.norrebex.gradientmusic.notification.prev";
    private static final String ACTION_NEXT = "com.norrebex.gradientmusic.notification.next";

    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final int smallIconResId;
    private final MediaDescriptionAdapter descriptionAdapter;
    private final NotificationListener notificationListener;
    private final MediaSessionCompat.Token sessionToken;
    private final NotificationManagerCompat notificationManager;
    private final Handler handler;
    private final Player.Listener playerListener;
    private final BroadcastReceiver actionReceiver;
    private Player player;
    /**
     * True from the first post until stop; it also records whether actionReceiver is registered,
     * which keeps register and unregister paired.
     */
    private boolean isNotificationStarted;
    /**
     * Set while a rebuild is queued on handler, so a burst of events yields a single rebuild.
     */
    private boolean updatePosted;
    /**
     * Raised on each icon request; a late icon is used only while its number is still the latest.
     */
    private int bitmapGeneration;

    public e(Context context, String channelId, int channelNameResId, int notificationId, int smallIconResId,
             MediaDescriptionAdapter descriptionAdapter, NotificationListener notificationListener, MediaSessionCompat.Token sessionToken) {
        // The application context outlives any activity that creates this helper, and the receiver
        // is registered on it.
        this.context = context.getApplicationContext();
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.smallIconResId = smallIconResId;
        this.descriptionAdapter = descriptionAdapter;
        this.notificationListener = notificationListener;
        this.sessionToken = sessionToken;
        this.notificationManager = NotificationManagerCompat.from(this.context);
        // All rebuilds and loaded-icon callbacks run on the main looper.
        this.handler = new Handler(Looper.getMainLooper());
        NotificationUtil.createNotificationChannel(this.context, channelId, channelNameResId, 0, NotificationUtil.IMPORTANCE_LOW);
        this.playerListener = new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                // Events outside this set, such as volume changes, leave the notification as it
                // is.
                if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED, Player.EVENT_TIMELINE_CHANGED,
                        Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_MEDIA_METADATA_CHANGED,
                        Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_REPEAT_MODE_CHANGED,
                        Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)) {
                    postUpdate();
                }
            }
        };
        this.actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Player current = player;
                // Ignores button taps when there is no player or no notification shown.
                if (current == null || !isNotificationStarted) {
                    return;
                }
                String action = intent.getAction();
                if (ACTION_PLAY.equals(action)) {
                    // An idle player must be prepared first, and an ended one is sent back to the
                    // default position of its current item, so that Play restarts it.
                    if (current.getPlaybackState() == Player.STATE_IDLE) {
                        current.prepare();
                    } else if (current.getPlaybackState() == Player.STATE_ENDED) {
                        current.seekToDefaultPosition(current.getCurrentMediaItemIndex());
                    }
                    current.play();
                } else if (ACTION_PAUSE.equals(action)) {
                    current.pause();
                } else if (ACTION_PREVIOUS.equals(action)) {
                    current.seekToPrevious();
                } else if (ACTION_NEXT.equals(action)) {
                    current.seekToNext();
                }
            }
        };
    }

    /** Sets the player whose state the notification shows; null cancels the notification. */
    public final void d(Player player) {
        // The same player, null to null included, changes nothing.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
            // Switching from one player to another keeps the notification and only rebuilds it for
            // the new player.
            if (player == null) {
                stopNotification();
            }
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
            postUpdate();
        }
    }

    /**
     * Example: three events before the handler runs post one runnable; the flag is cleared before
     * the rebuild, so an event arriving during the rebuild queues another.
     */
    private void postUpdate() {
        if (!updatePosted) {
            updatePosted = true;
            handler.post(() -> {
                updatePosted = false;
                updateNotification(null);
            });
        }
    }

    private void updateNotification(Bitmap loadedIcon) {
        Player current = player;
        if (current == null) {
            return;
        }
        int state = current.getPlaybackState();
        // Idle with nothing to play leaves nothing to show, so the notification is removed rather
        // than rebuilt.
        if (state == Player.STATE_IDLE && current.getCurrentTimeline().isEmpty()) {
            stopNotification();
            return;
        }
        // Example: READY with playWhenReady false (paused) gives false, so the notification can be
        // swiped away; ENDED is never ongoing.
        boolean ongoing = (state == Player.STATE_BUFFERING || state == Player.STATE_READY) && current.getPlayWhenReady();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // The buttons go in the order previous, play or pause, next, which the compact view below
        // picks by index 0, 1, 2; adding a button elsewhere would shift those.
        builder.addAction(android.R.drawable.ic_media_previous, "Previous", actionIntent(ACTION_PREVIOUS));
        // ExoPlayer's Util decides whether Play or Pause is shown, so each rebuild shows one of
        // the two.
        if (Util.shouldShowPlayButton(current)) {
            builder.addAction(android.R.drawable.ic_media_play, "Play", actionIntent(ACTION_PLAY));
        } else {
            builder.addAction(android.R.drawable.ic_media_pause, "Pause", actionIntent(ACTION_PAUSE));
        }
        builder.addAction(android.R.drawable.ic_media_next, "Next", actionIntent(ACTION_NEXT));
        androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
        // Without a token the style still applies, but the notification is not tied to a media
        // session.
        if (sessionToken != null) {
            style.setMediaSession(sessionToken);
        }
        style.setShowActionsInCompactView(0, 1, 2);
        builder.setStyle(style)
                .setSmallIcon(smallIconResId)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .setContentTitle(descriptionAdapter.getCurrentContentTitle(current))
                .setContentText(descriptionAdapter.getCurrentContentText(current))
                .setContentIntent(descriptionAdapter.createCurrentContentIntent(current));
        Bitmap largeIcon = loadedIcon;
        if (largeIcon == null) {
            // Each rebuild without an icon asks again and raises the number; for example, request
            // 3 for track A is dropped when its icon arrives after request 4 for track B.
            int generation = ++bitmapGeneration;
            largeIcon = descriptionAdapter.getCurrentLargeIcon(current, bitmap -> {
                // A null icon is ignored; the notification keeps the icon that the direct call
                // returned, which may be none.
                if (bitmap != null) {
                    handler.post(() -> {
                        // Rebuilding with the loaded icon skips the request, so it neither raises
                        // the number nor asks again.
                        if (player != null && generation == bitmapGeneration) {
                            updateNotification(bitmap);
                        }
                    });
                }
            });
        }
        builder.setLargeIcon(largeIcon);
        Notification notification = builder.build();
        if (!isNotificationStarted) {
            // Registered on the first post only and not exported, so only broadcasts from inside
            // the app, such as the buttons' package-bound intents, reach it.
            ContextCompat.registerReceiver(context, actionReceiver, actionFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
            isNotificationStarted = true;
        }
        notificationManager.notify(notificationId, notification);
        notificationListener.a(notificationId, notification, ongoing);
    }

    private void stopNotification() {
        if (isNotificationStarted) {
            isNotificationStarted = false;
            // Drops the queued rebuild and the icon callbacks; updatePosted is reset because the
            // runnable that would clear it is gone, and without the reset postUpdate would never
            // post again.
            handler.removeCallbacksAndMessages(null);
            updatePosted = false;
            notificationManager.cancel(notificationId);
            // Pairs with the registration in updateNotification; the isNotificationStarted guard
            // makes it run once for each registration.
            context.unregisterReceiver(actionReceiver);
            notificationListener.b();
        }
    }

    private PendingIntent actionIntent(String action) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // All four intents share the request code notificationId but differ in action, so
        // FLAG_UPDATE_CURRENT keeps them as separate PendingIntents.
        return PendingIntent.getBroadcast(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static IntentFilter actionFilter() {
        // Must list every action that actionIntent is given, or that button's broadcast is not
        // delivered.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PLAY);
        filter.addAction(ACTION_PAUSE);
        filter.addAction(ACTION_PREVIOUS);
        filter.addAction(ACTION_NEXT);
        return filter;
    }
}
