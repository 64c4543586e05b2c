/*
 * Links a MediaSessionCompat and a Player in both directions. The constructor installs the inner
 * ComponentListener as the session callback on looper b, so transport requests go to the player in
 * field i, to preparer j or to k. As a Player.Listener, the same object gets batched player events
 * in onEvents and decides whether to rebuild the playback state through e() and the metadata
 * through d(). Fields i, j and k are public and may each be null. Every path checks the field it
 * uses before calling it, so the session can exist before any player is attached.
 */
package f6;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

/**
 * Connects a MediaSessionCompat to a Player, in the place of ExoPlayer's MediaSessionConnector (the
 * mediasession extension is not on the class path): session commands go to the player, the
 * playback preparer {@link #j} and the queue navigator {@link #k}; player events update the
 * session's playback state, repeat and shuffle modes, queue and metadata.
 */
public class a {

    /** Prepares playback on behalf of the session: d = prepare, g = from search, i = from media id, e = from uri. */
    public interface e extends CommandReceiver {
        /**
         * Both onPrepareFromUri and onPlayFromUri call this with only the uri and no play flag, so
         * the preparer receives the two requests identically.
         */
        void e(Uri uri);

        void f();

        /**
         * onPlay calls this with true when the player is idle, and onPrepare calls it with false.
         */
        void d(boolean playWhenReady);

        void g(String query, boolean playWhenReady, Bundle extras);

        /**
         * The prepare callbacks pass playWhenReady false and the play callbacks pass true. The
         * session extras are passed through unchanged.
         */
        void i(String mediaId, boolean playWhenReady, Bundle extras);
    }

    /** Receives the session's custom commands. */
    public interface CommandReceiver {
        /**
         * onCommand calls this with the current player and the command name. The command's extras
         * and result receiver are not passed on.
         */
        void m(Player player, String command);
    }

    /**
     * These are advertised whenever a player is attached, whatever its state. e() adds seek,
     * prepare and navigator actions on top of them.
     */
    private static final long BASE_PLAYBACK_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE | PlaybackStateCompat.ACTION_SET_REPEAT_MODE;

    /**
     * These seven are advertised only while preparer j is set, with or without a player, so
     * prepare and play-from requests are offered only when something can handle them.
     */
    private static final long PREPARE_ACTIONS = PlaybackStateCompat.ACTION_PREPARE
            | PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
            | PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
            | PlaybackStateCompat.ACTION_PREPARE_FROM_URI | PlaybackStateCompat.ACTION_PLAY_FROM_URI;

    public final MediaSessionCompat mediaSession;
    /**
     * This is the looper of the constructing thread, or the main looper if that thread has none.
     * Session callbacks are delivered on it.
     */
    public final Looper b;
    public final ComponentListener c;
    /**
     * These receive custom commands. onCommand iterates over a copy, so a receiver can add or
     * remove entries while commands are dispatched without a ConcurrentModificationException.
     */
    public final ArrayList<CommandReceiver> d;
    /**
     * While this is null, e() publishes STATE_NONE, d() clears the metadata, and callbacks that
     * act on the player return without effect.
     */
    public Player i;
    /**
     * While this is null, PREPARE_ACTIONS are not advertised and onPlay from idle falls back to
     * player.prepare().
     */
    public e j;
    /**
     * While this is null, the skip callbacks do nothing, no extra actions are added, the active
     * queue item stays UNKNOWN_ID and the metadata holds only the duration.
     */
    public b k;

    /**
     * This is the index seen at the previous onEvents call. It starts at C.INDEX_UNSET, so the
     * first discontinuity or timeline change counts as a change of item.
     */
    private int currentMediaItemIndex = C.INDEX_UNSET;
    /**
     * This is the window count at the last timeline change. It separates timeline edits that
     * change the count from edits that keep it.
     */
    private int currentWindowCount;

    public a(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        this.b = Util.getCurrentOrMainLooper();
        this.c = new ComponentListener();
        this.d = new ArrayList<>();
        // Passing a handler makes the session deliver its callbacks on looper b.
        mediaSession.setCallback(c, new Handler(b));
    }

    /** Publishes the player's playback state, repeat mode and shuffle mode to the session. */
    public final void e() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        Player player = this.i;
        // For example, with j set and no player, the state is STATE_NONE at position 0 and only
        // the seven prepare actions are advertised.
        long prepareActions = j != null ? PREPARE_ACTIONS : 0L;
        if (player == null) {
            builder.setActions(prepareActions).setState(PlaybackStateCompat.STATE_NONE, 0L, 0f, SystemClock.elapsedRealtime());
            mediaSession.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE);
            mediaSession.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE);
            mediaSession.setPlaybackState(builder.build());
            return;
        }
        // A player error overrides the normal state mapping. It is reported as STATE_ERROR, with
        // the error's message under a generic error code.
        PlaybackException error = player.getPlayerError();
        int sessionState;
        if (error != null) {
            sessionState = PlaybackStateCompat.STATE_ERROR;
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error.getMessage());
        } else {
            sessionState = sessionPlaybackState(player.getPlaybackState(), player.getPlayWhenReady());
        }
        // The real speed is always put in the extras. The state's own speed is 0 unless isPlaying,
        // so clients do not advance the position of a paused or buffering player.
        float speed = player.getPlaybackParameters().speed;
        Bundle extras = new Bundle();
        extras.putFloat("EXO_SPEED", speed);
        MediaItem item = player.getCurrentMediaItem();
        // An empty media id is treated as absent and is not published.
        if (item != null && !"".equals(item.mediaId)) {
            extras.putString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID", item.mediaId);
        }
        long actions = prepareActions | BASE_PLAYBACK_ACTIONS;
        // Seeking is advertised only if the timeline has content and the player allows seeking
        // within the current item.
        if (!player.getCurrentTimeline().isEmpty() && player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
            actions |= PlaybackStateCompat.ACTION_SEEK_TO;
        }
        long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
        // The navigator ORs in its own actions and supplies the active queue item id.
        if (k != null) {
            actions |= k.supportedActions(player);
            activeQueueItemId = k.activeQueueItemId;
        }
        builder.setActions(actions)
                .setActiveQueueItemId(activeQueueItemId)
                .setBufferedPosition(player.getBufferedPosition())
                .setState(sessionState, player.getCurrentPosition(), player.isPlaying() ? speed : 0f, SystemClock.elapsedRealtime())
                .setExtras(extras);
        int repeatMode = player.getRepeatMode();
        // REPEAT_MODE_OFF, and any unrecognised value, maps to REPEAT_MODE_NONE.
        mediaSession.setRepeatMode(repeatMode == Player.REPEAT_MODE_ONE ? PlaybackStateCompat.REPEAT_MODE_ONE
                : repeatMode == Player.REPEAT_MODE_ALL ? PlaybackStateCompat.REPEAT_MODE_ALL : PlaybackStateCompat.REPEAT_MODE_NONE);
        mediaSession.setShuffleMode(player.getShuffleModeEnabled() ? PlaybackStateCompat.SHUFFLE_MODE_ALL : PlaybackStateCompat.SHUFFLE_MODE_NONE);
        mediaSession.setPlaybackState(builder.build());
    }

    /** Publishes the metadata of the current item, taken from the queue navigator's description of it. */
    public final void d() {
        Player player = this.i;
        // With an empty timeline the metadata is cleared completely, instead of a duration being
        // published for nothing.
        if (player == null || player.getCurrentTimeline().isEmpty()) {
            mediaSession.setMetadata(null);
            return;
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        long duration = player.getDuration();
        // Dynamic or unknown durations are published as -1. For example, a 180000 ms track gives
        // 180000 and C.TIME_UNSET gives -1.
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                player.isCurrentMediaItemDynamic() || duration == C.TIME_UNSET ? -1L : duration);
        // Only k can supply a description. Without it the metadata carries only the duration.
        MediaDescriptionCompat description = k != null ? k.n(player, player.getCurrentMediaItemIndex()) : null;
        if (description != null) {
            Bundle extras = description.getExtras();
            if (extras != null) {
                // Extras are copied before the standard keys below, so a standard key written
                // later replaces an extra with the same key.
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    // String is tested before CharSequence because every String is also a
                    // CharSequence. Plain strings go in as strings, and styled text goes in as
                    // text.
                    if (value instanceof String) {
                        builder.putString(key, (String) value);
                    } else if (value instanceof CharSequence) {
                        builder.putText(key, (CharSequence) value);
                    } else if (value instanceof Long) {
                        builder.putLong(key, (Long) value);
                    } else if (value instanceof Integer) {
                        // Integers are widened to long. Values of any other type are skipped.
                        builder.putLong(key, (Integer) value);
                    }
                }
            }
            if (description.getTitle() != null) {
                String title = String.valueOf(description.getTitle());
                // The title fills both TITLE and DISPLAY_TITLE.
                builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title);
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title);
            }
            if (description.getSubtitle() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(description.getSubtitle()));
            }
            if (description.getDescription() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, String.valueOf(description.getDescription()));
            }
            if (description.getIconBitmap() != null) {
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, description.getIconBitmap());
            }
            if (description.getIconUri() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, String.valueOf(description.getIconUri()));
            }
            if (description.getMediaId() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
            }
            if (description.getMediaUri() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, String.valueOf(description.getMediaUri()));
            }
        }
        mediaSession.setMetadata(builder.build());
    }

    /**
     * For example, READY with playWhenReady false maps to PAUSED, while BUFFERING with true stays
     * BUFFERING. IDLE and any unknown state fall through to STATE_NONE.
     */
    private static int sessionPlaybackState(int exoPlayerState, boolean playWhenReady) {
        switch (exoPlayerState) {
            case Player.STATE_BUFFERING:
                return playWhenReady ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return playWhenReady ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    /** Session callbacks in, player events out. */
    public final class ComponentListener extends MediaSessionCompat.Callback implements Player.Listener {

        @Override
        public void onEvents(Player player, Player.Events events) {
            // Flags are gathered across the whole batch, so e() and d() each run at most once per
            // call.
            boolean invalidateState = false;
            boolean invalidateMetadata = false;
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
                // A discontinuity within the same item, such as a seek, refreshes only the state.
                // Moving to another item also republishes the queue through k and refreshes the
                // metadata.
                if (currentMediaItemIndex != player.getCurrentMediaItemIndex()) {
                    if (k != null) {
                        k.publishQueue(player);
                    }
                    invalidateMetadata = true;
                }
                invalidateState = true;
            }
            if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                int windowCount = player.getCurrentTimeline().getWindowCount();
                if (k != null) {
                    k.publishQueue(player);
                }
                // For example, 10 items at index 3 becoming 11 items at index 3 marks the state. A
                // change that keeps 10 items at index 3 marks only the metadata.
                if (currentWindowCount != windowCount || currentMediaItemIndex != player.getCurrentMediaItemIndex()) {
                    invalidateState = true;
                }
                currentWindowCount = windowCount;
                invalidateMetadata = true;
            }
            // This is recorded after both checks above, so they compare against the index from the
            // previous call.
            currentMediaItemIndex = player.getCurrentMediaItemIndex();
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED, Player.EVENT_REPEAT_MODE_CHANGED,
                    Player.EVENT_PLAYBACK_PARAMETERS_CHANGED, Player.EVENT_PLAYER_ERROR)) {
                invalidateState = true;
            }
            // A shuffle toggle republishes the queue through k as well as the state.
            if (events.contains(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)) {
                if (k != null) {
                    k.publishQueue(player);
                }
                invalidateState = true;
            }
            if (events.containsAny(Player.EVENT_MEDIA_METADATA_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                invalidateMetadata = true;
            }
            if (invalidateState) {
                e();
            }
            if (invalidateMetadata) {
                d();
            }
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            if (i != null) {
                // Every receiver sees every command. No filtering by command name happens here.
                for (CommandReceiver receiver : new ArrayList<>(d)) {
                    receiver.m(i, command);
                }
            }
        }

        @Override
        public void onPlay() {
            Player player = i;
            if (player == null) {
                return;
            }
            // An idle player is prepared first, through j with true when j is set and directly
            // otherwise. An ended player is sent to the default position of its current item,
            // which C.TIME_UNSET selects.
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (j != null) {
                    j.d(true);
                } else {
                    player.prepare();
                }
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
            }
            // This runs in every case where a player exists, after any prepare or seek.
            player.play();
        }

        @Override
        public void onPause() {
            if (i != null) {
                i.pause();
            }
        }

        @Override
        public void onStop() {
            if (i != null) {
                i.stop();
                // Clearing the items after stop leaves an empty timeline, for which d() clears the
                // session metadata.
                i.clearMediaItems();
            }
        }

        @Override
        public void onSeekTo(long position) {
            if (i != null) {
                // The session's position is applied within the current item, not across the whole
                // timeline.
                i.seekTo(i.getCurrentMediaItemIndex(), position);
            }
        }

        @Override
        public void onFastForward() {
            if (i != null) {
                i.seekForward();
            }
        }

        @Override
        public void onRewind() {
            if (i != null) {
                i.seekBack();
            }
        }

        @Override
        public void onSetRepeatMode(int mediaSessionRepeatMode) {
            if (i != null) {
                int repeatMode;
                // GROUP has no player counterpart and is treated as ALL. NONE and unknown values
                // turn repeat off.
                switch (mediaSessionRepeatMode) {
                    case PlaybackStateCompat.REPEAT_MODE_ONE:
                        repeatMode = Player.REPEAT_MODE_ONE;
                        break;
                    case PlaybackStateCompat.REPEAT_MODE_ALL:
                    case PlaybackStateCompat.REPEAT_MODE_GROUP:
                        repeatMode = Player.REPEAT_MODE_ALL;
                        break;
                    default:
                        repeatMode = Player.REPEAT_MODE_OFF;
                        break;
                }
                i.setRepeatMode(repeatMode);
            }
        }

        @Override
        public void onSetShuffleMode(int shuffleMode) {
            if (i != null) {
                // GROUP also enables shuffle. Any other value disables it.
                i.setShuffleModeEnabled(shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL
                        || shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_GROUP);
            }
        }

        @Override
        public void onSkipToNext() {
            // Navigation goes only through k, so without k these do nothing even when a player is
            // attached.
            if (i != null && k != null) {
                k.skipToNext(i);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (i != null && k != null) {
                k.skipToPrevious(i);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (i != null && k != null) {
                k.skipToQueueItem(i, id);
            }
        }

        @Override
        public void onPrepare() {
            // Unlike the transport callbacks, the prepare and play-from callbacks do not check for
            // a player and depend only on j.
            if (j != null) {
                j.d(false);
            }
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            if (j != null) {
                j.i(mediaId, false, extras);
            }
        }

        @Override
        public void onPrepareFromSearch(String query, Bundle extras) {
            if (j != null) {
                j.g(query, false, extras);
            }
        }

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {
            if (j != null) {
                j.e(uri);
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (j != null) {
                j.i(mediaId, true, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (j != null) {
                j.g(query, true, extras);
            }
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            if (j != null) {
                j.e(uri);
            }
        }
    }
}
