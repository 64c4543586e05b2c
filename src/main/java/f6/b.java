package f6;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Queue navigator over the player's timeline, in the place of ExoPlayer's TimelineQueueNavigator
 * (the mediasession extension is not on the class path): it publishes a window of up to ten queue
 * items around the current one, described by {@link #n}, and handles skips for {@link a}.
 */
public abstract class b implements a.CommandReceiver {
    private static final int MAX_QUEUE_SIZE = 10;

    public final MediaSessionCompat mediaSession;
    public long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;

    public b(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    /** The description of the queue item for the given window index. */
    public abstract MediaDescriptionCompat n(Player player, int windowIndex);

    public long supportedActions(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty() || player.isPlayingAd()) {
            return 0L;
        }
        long actions = PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        if (timeline.getWindowCount() > 1) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM;
        }
        if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT)) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        return actions;
    }

    public void skipToNext(Player player) {
        player.seekToNext();
    }

    public void skipToPrevious(Player player) {
        player.seekToPrevious();
    }

    public void skipToQueueItem(Player player, long id) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty() || player.isPlayingAd()) {
            return;
        }
        int windowIndex = (int) id;
        if (0 <= windowIndex && windowIndex < timeline.getWindowCount()) {
            player.seekToDefaultPosition(windowIndex);
        }
    }

    /** Publishes the queue items around the current window and marks the current one active. */
    public void publishQueue(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            mediaSession.setQueue(Collections.emptyList());
            activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
            return;
        }
        ArrayDeque<MediaSessionCompat.QueueItem> queue = new ArrayDeque<>();
        int queueSize = Math.min(MAX_QUEUE_SIZE, timeline.getWindowCount());
        int current = player.getCurrentMediaItemIndex();
        queue.add(new MediaSessionCompat.QueueItem(n(player, current), current));
        boolean shuffle = player.getShuffleModeEnabled();
        int first = current;
        int last = current;
        while ((first != C.INDEX_UNSET || last != C.INDEX_UNSET) && queue.size() < queueSize) {
            if (last != C.INDEX_UNSET) {
                last = timeline.getNextWindowIndex(last, Player.REPEAT_MODE_OFF, shuffle);
                if (last != C.INDEX_UNSET) {
                    queue.add(new MediaSessionCompat.QueueItem(n(player, last), last));
                }
            }
            if (first != C.INDEX_UNSET && queue.size() < queueSize) {
                first = timeline.getPreviousWindowIndex(first, Player.REPEAT_MODE_OFF, shuffle);
                if (first != C.INDEX_UNSET) {
                    queue.addFirst(new MediaSessionCompat.QueueItem(n(player, first), first));
                }
            }
        }
        mediaSession.setQueue(new ArrayList<>(queue));
        activeQueueItemId = current;
    }

    /** Takes no custom commands. */
    @Override
    public void m(Player player, String command) {
    }
}
