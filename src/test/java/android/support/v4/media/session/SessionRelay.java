package android.support.v4.media.session;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.RatingCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Test helper for a limit of the host: under Robolectric a controller's transport controls don't reach
 * the service's session, nor do the session's updates reach the controllers. This relays both as the
 * system does: the controller's transport controls go to the session's callback, its getters read the
 * session's state, and sync() hands the session's playback state and metadata to its callbacks.
 */
public final class SessionRelay {
    private SessionRelay() {
    }

    static Object field(Class<?> type, Object target, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    static MediaSessionCompat.MediaSessionImplApi21 impl(MediaSessionCompat session) {
        try {
            return (MediaSessionCompat.MediaSessionImplApi21) field(MediaSessionCompat.class, session, "mImpl");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void connect(MediaControllerCompat controller, MediaSessionCompat session) throws ReflectiveOperationException {
        Field implField = MediaControllerCompat.class.getDeclaredField("mImpl");
        implField.setAccessible(true);
        Object impl = implField.get(controller);
        if (Proxy.isProxyClass(impl.getClass())) {
            return;
        }
        Object relayed = Proxy.newProxyInstance(MediaControllerCompat.class.getClassLoader(),
                new Class<?>[]{MediaControllerCompat.MediaControllerImpl.class}, (proxy, method, args) -> {
                    MediaSessionCompat.MediaSessionImplApi21 state = impl(session);
                    switch (method.getName()) {
                        case "getTransportControls":
                            return new Controls(state);
                        case "getPlaybackState":
                            return state.mPlaybackState;
                        case "getMetadata":
                            return state.mMetadata;
                        case "getQueue":
                            return state.mQueue;
                        case "getRepeatMode":
                            return state.mRepeatMode;
                        case "getShuffleMode":
                            return state.mShuffleMode;
                        default:
                            method.setAccessible(true);
                            return method.invoke(impl, args);
                    }
                });
        implField.set(controller, relayed);
    }

    @SuppressWarnings("unchecked")
    public static void sync(MediaControllerCompat controller, MediaSessionCompat session) throws ReflectiveOperationException {
        MediaSessionCompat.MediaSessionImplApi21 state = impl(session);
        Map<MediaControllerCompat.Callback, Boolean> callbacks =
                (Map<MediaControllerCompat.Callback, Boolean>) field(MediaControllerCompat.class, controller, "mRegisteredCallbacks");
        for (MediaControllerCompat.Callback callback : callbacks.keySet()) {
            callback.onMetadataChanged(state.mMetadata);
            if (state.mPlaybackState != null) {
                callback.onPlaybackStateChanged(state.mPlaybackState);
            }
            callback.onRepeatModeChanged(state.mRepeatMode);
            callback.onShuffleModeChanged(state.mShuffleMode);
        }
    }

    static final class Controls extends MediaControllerCompat.TransportControls {
        final MediaSessionCompat.MediaSessionImplApi21 session;

        Controls(MediaSessionCompat.MediaSessionImplApi21 session) {
            this.session = session;
        }

        MediaSessionCompat.Callback callback() {
            return session.getCallback();
        }

        @Override public void prepare() { callback().onPrepare(); }
        @Override public void prepareFromMediaId(String mediaId, Bundle extras) { callback().onPrepareFromMediaId(mediaId, extras); }
        @Override public void prepareFromSearch(String query, Bundle extras) { callback().onPrepareFromSearch(query, extras); }
        @Override public void prepareFromUri(Uri uri, Bundle extras) { callback().onPrepareFromUri(uri, extras); }
        @Override public void play() { callback().onPlay(); }
        @Override public void playFromMediaId(String mediaId, Bundle extras) { callback().onPlayFromMediaId(mediaId, extras); }
        @Override public void playFromSearch(String query, Bundle extras) { callback().onPlayFromSearch(query, extras); }
        @Override public void playFromUri(Uri uri, Bundle extras) { callback().onPlayFromUri(uri, extras); }
        @Override public void skipToQueueItem(long id) { callback().onSkipToQueueItem(id); }
        @Override public void pause() { callback().onPause(); }
        @Override public void stop() { callback().onStop(); }
        @Override public void seekTo(long pos) { callback().onSeekTo(pos); }
        @Override public void fastForward() { callback().onFastForward(); }
        @Override public void skipToNext() { callback().onSkipToNext(); }
        @Override public void rewind() { callback().onRewind(); }
        @Override public void skipToPrevious() { callback().onSkipToPrevious(); }
        @Override public void setRating(RatingCompat rating) { callback().onSetRating(rating); }
        @Override public void setRating(RatingCompat rating, Bundle extras) { callback().onSetRating(rating, extras); }
        @Override public void setCaptioningEnabled(boolean enabled) { callback().onSetCaptioningEnabled(enabled); }
        @Override public void setRepeatMode(int repeatMode) { callback().onSetRepeatMode(repeatMode); }
        @Override public void setShuffleMode(int shuffleMode) { callback().onSetShuffleMode(shuffleMode); }
        @Override public void setPlaybackSpeed(float speed) { callback().onSetPlaybackSpeed(speed); }

        @Override
        public void sendCustomAction(PlaybackStateCompat.CustomAction customAction, Bundle args) {
            sendCustomAction(customAction.getAction(), args);
        }

        @Override
        public void sendCustomAction(String action, Bundle args) {
            callback().onCustomAction(action, args);
        }
    }
}
