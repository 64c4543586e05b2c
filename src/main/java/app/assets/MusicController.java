/*
 * Connects to the media browser service named by serviceComponent as soon as it is built, then
 * passes that session's state to e0_2 fields that start out holding placeholders. Once the
 * connection succeeds, BrowserConnectionCallback creates the MediaControllerCompat and registers a
 * ControllerCallback. That callback then feeds playback state, repeat and shuffle modes, metadata,
 * network failure events and a combined TrackPlaybackInfo into those fields. Transport commands go
 * through the stored controller, so they work only after onConnected. Loaded children of browsed
 * parents are kept in childrenCache and handed to the ChildrenCallback lists held in subscribers.
 */
package app.assets;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.t0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class MusicController {
    public final MusicController.BrowserConnectionCallback connectionCallback;
    public final MediaBrowserCompat browser;
    public final MediaBrowserCompat.SubscriptionCallback subscriptionCallback;
    public LinkedHashMap subscribers;
    public LinkedHashMap childrenCache;
    public final Handler handler;
    public MediaControllerCompat mediaController;
    public final e0_2<Boolean> connected;
    public final e0_2<Boolean> networkError;
    public final e0_2<PlaybackStateCompat> playbackState;
    public final e0_2<Integer> repeatMode;
    public final e0_2<Integer> shuffleMode;
    public final e0_2<MediaMetadataCompat> currentMetadata;
    /** currentMetadata under the names that other callers read. */
    public final e0_2<MediaMetadataCompat> nowPlaying;
    public final e0_2<MediaMetadataCompat> metadata;
    public final e0_2<TrackPlaybackInfo> trackInfo;
    public final MediatorLiveData trackInfoData;
    public static volatile MusicController instance;
    public static final MusicController.Companion companion = new MusicController.Companion();

    /**
     * mediaController is read on each call and stays null until
     * BrowserConnectionCallback.onConnected runs, so calling this before connected turns true
     * throws NullPointerException.
     */
    public final MediaControllerCompat.TransportControls transportControls() {
        MediaControllerCompat controller = this.mediaController;
        return controller.getTransportControls();
    }

    /** transportControls() under the name that other callers use. */
    public final MediaControllerCompat.TransportControls getTransportControls() {
        return transportControls();
    }

    /**
     * Every e0_2 field gets its starting value before connect() is called: connected and
     * networkError start at false, repeatMode and shuffleMode at 0, and the rest at placeholders.
     */
    public MusicController(Context context, ComponentName serviceComponent) {
        this.handler = new Handler(Looper.getMainLooper());
        e0_2 liveData = new e0_2();
        Object initialFlag = false;
        liveData.l(initialFlag);
        this.connected = liveData;
        liveData = new e0_2();
        liveData.l(initialFlag);
        this.networkError = liveData;
        liveData = new e0_2();
        Object initialValue = PlaceholderValues.EMPTY_PLAYBACK_STATE;
        liveData.l(initialValue);
        this.playbackState = liveData;
        liveData = new e0_2();
        initialValue = 0;
        liveData.l(initialValue);
        this.repeatMode = liveData;
        liveData = new e0_2();
        liveData.l(initialValue);
        this.shuffleMode = liveData;
        liveData = new e0_2();
        initialValue = PlaceholderValues.EMPTY_METADATA;
        liveData.l(initialValue);
        this.currentMetadata = liveData;
        // currentMetadata, nowPlaying and metadata are one object under three names, so a value
        // set through any of them is seen through all.
        this.nowPlaying = liveData;
        this.metadata = liveData;
        liveData = new e0_2();
        initialValue = new TrackPlaybackInfo();
        liveData.l(initialValue);
        this.trackInfo = liveData;
        this.trackInfoData = (MediatorLiveData) t0_2.a(this.trackInfo);
        this.connectionCallback = new MusicController.BrowserConnectionCallback(context);
        MediaBrowserCompat mediaBrowser = new MediaBrowserCompat(context, serviceComponent, (MediaBrowserCompat.ConnectionCallback) this.connectionCallback, null);
        // onConnected later takes the session token from the browser field, which is assigned on
        // the next line.
        mediaBrowser.connect();
        this.browser = mediaBrowser;
        this.subscribers = new LinkedHashMap();
        this.childrenCache = new LinkedHashMap();
        // Each parent's children go into childrenCache, replacing any earlier list for that id.
        // Then every ChildrenCallback listed in subscribers under the same id is called, in list
        // order. A parent with no entry, or with a null list, is only cached.
        this.subscriptionCallback = (MediaBrowserCompat.SubscriptionCallback) (new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                childrenCache.put(parentId, children);
                if (subscribers.containsKey(parentId)) {
                    final List listeners = (List) MusicController.this.subscribers.get(parentId);
                    if (listeners != null) {
                        Iterator iterator = listeners.iterator();
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                ChildrenCallback callback = (ChildrenCallback) iterator.next();
                                callback.onChildrenLoaded(parentId, children);
                            }
                        }

                    }
                }

            }
        });
    }


    /**
     * A snapshot of the current track's id, PlaybackStateCompat state code, position and duration,
     * rebuilt by ControllerCallback on each playback state change.
     */
    public static final class TrackPlaybackInfo {
        public final String mediaId;
        public final int state;
        public long position;
        public long duration;

        @Override
        public String toString() {
            return "TrackPlaybackInfo(mediaId=" + this.mediaId + ", state=" + this.state + ", position=" + this.position + ", duration=" + this.duration + ')';
        }

        public TrackPlaybackInfo(String mediaId, int state, long position, long duration) {
            this.mediaId = mediaId;
            this.state = state;
            this.position = position;
            this.duration = duration;
        }

        /**
         * Placeholder used before any playback state arrives: an empty media id and -1 for state,
         * position and duration.
         */
        public TrackPlaybackInfo() {
            this.mediaId = "";
            this.state = -1;
            this.position = -1L;
            this.duration = -1L;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TrackPlaybackInfo)) {
                return false;
            } else {
                TrackPlaybackInfo info = (TrackPlaybackInfo) other;
                if (!Intrinsics.areEqual(this.mediaId, info.mediaId)) {
                    return false;
                } else if (this.state != info.state) {
                    return false;
                } else if (this.position != info.position) {
                    return false;
                } else {
                    return this.duration == info.duration;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the same four fields that equals compares, using multiplier 31. position
            // and duration are mutable, so changing them changes the hash of an instance already
            // stored.
            return ((((this.mediaId.hashCode() * 31 + Integer.hashCode(this.state)) * 31)
                    + Long.hashCode(this.position)) * 31) + Long.hashCode(this.duration);
        }
    }

    public static final class Companion {
    }

    public final class ControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onSessionReady() {
        }

        @Override
        public void onSessionDestroyed() {
            // A destroyed session is handled like a failed connection, which sets connected to
            // false.
            connectionCallback.onConnectionFailed();
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state publishes EMPTY_PLAYBACK_STATE and gives TrackPlaybackInfo -1 for state
            // and position. The media id and duration come from the metadata held at this moment,
            // or "" and -1 if there is none. onMetadataChanged does not update trackInfo, so a new
            // track appears there only at the next playback state change.
            playbackState.l(state == null ? PlaceholderValues.EMPTY_PLAYBACK_STATE : state);
            e0_2<TrackPlaybackInfo> infoData = MusicController.this.trackInfo;
            String mediaId = null;
            MediaMetadataCompat metadata = (MediaMetadataCompat) currentMetadata.d();
            if (metadata != null) {
                mediaId = metadata.getString("android.media.metadata.MEDIA_ID");
            }

            if (mediaId == null) {
                mediaId = "";
            }

            int stateCode = state != null ? state.getState() : -1;
            long position = state != null ? state.getPosition() : -1L;
            long duration;
            metadata = (MediaMetadataCompat) currentMetadata.d();
            if (metadata != null) {
                duration = metadata.getLong("android.media.metadata.DURATION");
            } else {
                duration = -1L;
            }

            // For example, a playing state (code 3) at 5000 ms, on a track with id x and duration
            // 180000, yields TrackPlaybackInfo(mediaId=x, state=3, position=5000,
            // duration=180000).
            infoData.l(
                    new TrackPlaybackInfo(mediaId, stateCode, position, duration)
            );
        }

        @Override
        public void onRepeatModeChanged(int mode) {
            repeatMode.l(mode);
        }

        @Override
        public void onShuffleModeChanged(int mode) {
            shuffleMode.l(mode);
        }

        @Override
        public void onSessionEvent(String event, android.os.Bundle extras) {
            // Only this exact event name sets networkError to true; nothing in this class sets it
            // back to false.
            if (Intrinsics.areEqual(event, "com.norrebex.gradientmusic.player.session.NETWORK_FAILURE")) {
                networkError.l(true);
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Null metadata, or metadata without a media id, is replaced by EMPTY_METADATA, whose
            // id is "" and whose duration is 0, so observers get that placeholder rather than
            // null.
            currentMetadata.l(
                    metadata != null
                            && metadata.getString("android.media.metadata.MEDIA_ID") != null
                            ? metadata : (MediaMetadataCompat) PlaceholderValues.EMPTY_METADATA
            );
        }
    }

    public final class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        public final Context context;

        @Override
        public void onConnected() {
            // The ControllerCallback is registered before mediaController is assigned and
            // connected is set to true, so callers that wait for connected find the controller
            // ready.
            MediaControllerCompat controller = new MediaControllerCompat(context, browser.getSessionToken());

            controller.registerCallback((MediaControllerCompat.Callback) new ControllerCallback());
            mediaController = controller;
            connected.l(true);
        }

        public BrowserConnectionCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onConnectionSuspended() {
            // Suspension and failure only lower connected; mediaController keeps its previous
            // controller.
            connected.l(false);
        }

        @Override
        public void onConnectionFailed() {
            connected.l(false);
        }
    }
}
