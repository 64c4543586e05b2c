package android.support.v4.media.session;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.RatingCompat;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Test helper for a host limit: under Robolectric a MediaControllerCompat's transport controls don't
 * reach the session. {@link #relay} gives a controller transport controls that hand each command to the
 * session's callback, as the system does on a device. Everything else stays the controller's own. Nor do
 * the session's updates reach controllers: {@link #sync} hands its metadata and playback state to a
 * controller's callbacks when they change, as the system does.
 */
public final class SessionRelay extends MediaControllerCompat.TransportControls {

    public static void relay(Context context, MediaControllerCompat controller, MediaSessionCompat session) {
        MediaSessionCompat.MediaSessionImpl impl = ReflectionHelpers.getField(session, "mImpl");
        MediaSessionCompat.Callback callback = impl.getCallback();
        ReflectionHelpers.setField(controller, "mImpl",
                new MediaControllerCompat.MediaControllerImplApi21(context, session.getSessionToken()) {
                    @Override
                    public MediaControllerCompat.TransportControls getTransportControls() {
                        return new SessionRelay(callback);
                    }
                });
    }

    private static final Map<MediaControllerCompat, Object[]> synced = new WeakHashMap<>();

    /** Hands the session's metadata and playback state to the controller's callbacks when they changed since the last call. */
    public static void sync(MediaControllerCompat controller, MediaSessionCompat session) {
        MediaSessionCompat.MediaSessionImplApi21 state = ReflectionHelpers.getField(session, "mImpl");
        Object[] last = synced.computeIfAbsent(controller, c -> new Object[2]);
        Map<MediaControllerCompat.Callback, Boolean> callbacks = ReflectionHelpers.getField(controller, "mRegisteredCallbacks");
        for (MediaControllerCompat.Callback callback : callbacks.keySet()) {
            if (state.mMetadata != last[0]) {
                callback.onMetadataChanged(state.mMetadata);
            }
            if (state.mPlaybackState != null && state.mPlaybackState != last[1]) {
                callback.onPlaybackStateChanged(state.mPlaybackState);
            }
        }
        last[0] = state.mMetadata;
        last[1] = state.mPlaybackState;
    }

    private final MediaSessionCompat.Callback session;

    private SessionRelay(MediaSessionCompat.Callback session) {
        this.session = session;
    }

    @Override public void prepare() { session.onPrepare(); }
    @Override public void prepareFromMediaId(String mediaId, Bundle extras) { session.onPrepareFromMediaId(mediaId, extras); }
    @Override public void prepareFromSearch(String query, Bundle extras) { session.onPrepareFromSearch(query, extras); }
    @Override public void prepareFromUri(Uri uri, Bundle extras) { session.onPrepareFromUri(uri, extras); }
    @Override public void play() { session.onPlay(); }
    @Override public void playFromMediaId(String mediaId, Bundle extras) { session.onPlayFromMediaId(mediaId, extras); }
    @Override public void playFromSearch(String query, Bundle extras) { session.onPlayFromSearch(query, extras); }
    @Override public void playFromUri(Uri uri, Bundle extras) { session.onPlayFromUri(uri, extras); }
    @Override public void skipToQueueItem(long id) { session.onSkipToQueueItem(id); }
    @Override public void pause() { session.onPause(); }
    @Override public void stop() { session.onStop(); }
    @Override public void seekTo(long pos) { session.onSeekTo(pos); }
    @Override public void fastForward() { session.onFastForward(); }
    @Override public void skipToNext() { session.onSkipToNext(); }
    @Override public void rewind() { session.onRewind(); }
    @Override public void skipToPrevious() { session.onSkipToPrevious(); }
    @Override public void setRating(RatingCompat rating) { session.onSetRating(rating); }
    @Override public void setRating(RatingCompat rating, Bundle extras) { session.onSetRating(rating, extras); }
    @Override public void setCaptioningEnabled(boolean enabled) { session.onSetCaptioningEnabled(enabled); }
    @Override public void setRepeatMode(int repeatMode) { session.onSetRepeatMode(repeatMode); }
    @Override public void setShuffleMode(int shuffleMode) { session.onSetShuffleMode(shuffleMode); }
    @Override public void sendCustomAction(PlaybackStateCompat.CustomAction action, Bundle args) { session.onCustomAction(action.getAction(), args); }
    @Override public void sendCustomAction(String action, Bundle args) { session.onCustomAction(action, args); }
}
