/*
 * Boots the app under Robolectric with MusicService bound and supplies the media-session plumbing
 * the framework would otherwise provide. launch clears static state left by the previous test,
 * binds the service, sets up MainActivity, then waits for the connection and the catalogue. The
 * shadows share sessionCallback, sessionHandler and controllers: a session has to set its callback
 * before any controller sends a command, and a controller receives updates only from the moment it
 * is constructed. waitUntil is the polling loop the tests use so main-looper work and background
 * threads can finish.
 */
package com.norrebex.gradientmusic.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;

import androidx.media.MediaBrowserServiceCompat;

import com.bumptech.glide.Glide;
import com.norrebex.gradientmusic.MainActivity;
import com.norrebex.gradientmusic.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.assets.MusicController;
import app.assets.MusicServiceConnection;

/**
 * Starts the app as the host does, with MusicService bound, and stands in for the system's part
 * of media sessions that Robolectric lacks: the shadows below relay a controller's transport
 * controls to the session's callback and the session's metadata and playback state to the
 * controllers. Use with {@code @Config(shadows = {PlaybackHost.Session.class,
 * PlaybackHost.Controls.class, PlaybackHost.Controller.class})}.
 */
public final class PlaybackHost {
    /**
     * Written by Session.setCallback; commands go to whichever session set its callback most
     * recently.
     */
    static MediaSession.Callback sessionCallback;
    /**
     * The handler commands are posted to; the main looper's when the session passed none.
     */
    static Handler sessionHandler;
    /**
     * Each MediaController built through the shadow registers here; launch clears it so
     * controllers from an earlier test stop receiving updates.
     */
    static final List<Controller> controllers = new ArrayList<>();

    /** Resets what Robolectric keeps between tests, binds MusicService and launches MainActivity. */
    public static MusicService launch(boolean onboardingFinished) {
        // App statics and Glide are not reset by Robolectric between tests, so they are cleared
        // before each launch.
        MusicServiceConnection.instance = null;
        MusicController.instance = null;
        Glide.tearDown();
        sessionCallback = null;
        sessionHandler = null;
        controllers.clear();
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is in place before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_onbo_finished", onboardingFinished).commit();
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        // The service is created here and its binder registered for its component, so the
        // activity's bindService reaches this very instance and tests can read its fields.
        MusicService service = Robolectric.buildService(MusicService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.onBind(bind));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, MainActivity.class.getName());
        // setup drives the activity through to resumed and visible.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Returns only when the app's connection reports connected and the service has at least
        // one track, so callers can browse or play at once.
        waitUntil(() -> MusicServiceConnection.instance != null && Boolean.TRUE.equals(MusicServiceConnection.instance.connected.getValue())
                && service.mediaSource.getTracks().iterator().hasNext());
        return service;
    }

    static MainActivity activity;

    /**
     * Idles the main looper first so pending fragment transactions are applied, then returns
     * whatever holds root_content.
     */
    static androidx.fragment.app.Fragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_content);
    }

    /** Runs the main looper until the condition holds (30 s at most); background threads go on meanwhile. */
    static void waitUntil(BooleanSupplier condition) {
        // 1500 rounds with a 20 ms sleep make the 30 s limit; the condition is checked after each
        // idle and before each sleep.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    private static void toSession(java.util.function.Consumer<MediaSession.Callback> call) {
        // The callback is captured now and the call is posted, so commands arrive asynchronously,
        // and a callback replaced before the post runs still gets this command.
        MediaSession.Callback callback = sessionCallback;
        sessionHandler.post(() -> call.accept(callback));
    }

    /** The session side: keeps the callback the session sets and hands its updates to controllers. */
    @Implements(MediaSession.class)
    public static class Session {
        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            sessionCallback = callback;
            // With no handler given, commands run on the main looper, which waitUntil idles.
            sessionHandler = handler != null ? handler : new Handler(Looper.getMainLooper());
        }

        @Implementation
        protected MediaSessionManager.RemoteUserInfo getCurrentControllerInfo() {
            // Reports this app's package, pid and uid as the caller, since the controllers here
            // run in the test's own process.
            return new MediaSessionManager.RemoteUserInfo(RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), Process.myUid());
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            // Iterates a copy so a listener that builds another controller, adding to the list,
            // does not disturb the loop.
            for (Controller controller : new ArrayList<>(controllers)) {
                controller.setMetadata(metadata);
                // The value is stored before the callback fires, so a listener reading the
                // controller's metadata sees the new one.
                controller.executeOnMetadataChanged(metadata);
            }
        }

        @Implementation
        protected void setPlaybackState(PlaybackState state) {
            for (Controller controller : new ArrayList<>(controllers)) {
                controller.setPlaybackState(state);
                controller.executeOnPlaybackStateChanged(state);
            }
        }
    }

    /** Every controller of the process, so that session updates reach it. */
    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            // Runs the normal shadow setup first, then joins the shared list so session updates
            // reach this controller.
            controllers.add(this);
        }
    }

    /** A controller's transport controls, handed to the session's callback on its handler. */
    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            // Each of the six relayed commands goes through toSession and so runs later on the
            // session's handler.
            toSession(callback -> callback.onPlayFromMediaId(mediaId, extras));
        }

        @Implementation
        protected void playFromSearch(String query, Bundle extras) {
            toSession(callback -> callback.onPlayFromSearch(query, extras));
        }

        @Implementation
        protected void play() {
            toSession(MediaSession.Callback::onPlay);
        }

        @Implementation
        protected void pause() {
            toSession(MediaSession.Callback::onPause);
        }

        @Implementation
        protected void skipToNext() {
            toSession(MediaSession.Callback::onSkipToNext);
        }

        @Implementation
        protected void skipToPrevious() {
            toSession(MediaSession.Callback::onSkipToPrevious);
        }
    }
}
