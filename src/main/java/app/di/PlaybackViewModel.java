/*
 * Connects playback screens to a MusicController. The constructor subscribes to the controller's
 * track and playback-state data for the model's whole life, and onCleared must run to drop those
 * subscriptions. Taps go through onItemClicked or the static playMediaItem. Each either toggles
 * play and pause on the item already loaded, or asks the transport controls to play a new media
 * ID, sending the source type and search query as extras. Every non-PLAYER request is stored in
 * sourceTypeLiveData for later comparisons. Repeat, shuffle and skip are forwarded to the
 * transport controls, and the Factory builds instances from the three shared dependencies.
 */
package app.di;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;

import java.util.Objects;

import analytics.events.EventTracker;
import app.assets.MediaSourceType;
import app.assets.MusicController;
import app.assets.PlaceholderValues;
import app.callbacks.SwitchingCallback;
import app.connection.PlayMusicCallback;
import app.dispatch.TaskDispatcher;
import app.storage.PreferenceStore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackViewModel extends ViewModel {
    public MediaMetadataCompat currentMetadata;
    public String currentMediaId;
    public final EventTracker appAnalytics;
    public final e0_2<Long> positionLiveData;
    public final e0_2<Boolean> preferenceLiveData;
    /**
     * Registered on musicServiceConnection.trackInfoData in the constructor and removed in
     * onCleared; the same instance must be used for both, or the removal misses.
     */
    public final SwitchingCallback playbackStateObserver;
    /**
     * Registered on musicServiceConnection.playbackState; kept in a field so onCleared can remove
     * exactly this observer.
     */
    public final TaskDispatcher metadataObserver;
    /**
     * Bound to the main looper, so the task posted from the constructor runs on the UI thread.
     */
    public final Handler handler;
    /**
     * Starts as the shared placeholder rather than null, so readers need no null check before the
     * first real state.
     */
    public PlaybackStateCompat playbackState;
    public e0_2 sourceTypeSelector;
    public boolean isReady;
    public boolean isAttached;
    public long lastPosition;
    public final MusicController musicServiceConnection;
    public e0_2<MediaSourceType> sourceTypeLiveData;
    /**
     * Receives a new yc.c_2 when a browsable item is clicked; see onItemClicked.
     */
    public final e0_2<yc.c_2> messageLiveData;

    public PlaybackViewModel(MusicController musicController, EventTracker eventTracker, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(musicController, "musicServiceConnection");
        Intrinsics.checkNotNullParameter(eventTracker, "appAnalytics");
        Intrinsics.checkNotNullParameter(preferenceStore, "preferencesManager");
        this.musicServiceConnection = musicController;
        this.appAnalytics = eventTracker;
        this.lastPosition = -1;
        this.isReady = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.isAttached = true;
        this.playbackState = PlaceholderValues.EMPTY_PLAYBACK_STATE;
        this.positionLiveData = new e0_2<>();
        this.positionLiveData.l(0L);
        this.sourceTypeLiveData = new e0_2<>();
        // Both fields refer to one object, so the check in playMediaItem through
        // sourceTypeSelector sees whatever was put into sourceTypeLiveData.
        this.sourceTypeSelector = this.sourceTypeLiveData;
        final PlaybackViewModel playbackViewModel = this;
        this.playbackStateObserver = new SwitchingCallback(playbackViewModel, 14);
        this.metadataObserver = new TaskDispatcher(playbackViewModel, 14);
        this.preferenceLiveData = new e0_2<>();
        // observeForever keeps these observers, and through them this view model, attached
        // regardless of any lifecycle, which is why onCleared removes both.
        musicController.trackInfoData.observeForever(this.playbackStateObserver);
        musicController.playbackState.observeForever(this.metadataObserver);
        Handler mainHandler = this.handler;
        androidx.activity.c_2 delayedTask = new androidx.activity.c_2(playbackViewModel, 9);
        // The task runs 100 ms later on the main thread, after the constructor has finished.
        mainHandler.postDelayed(delayedTask, 100L);
        preferenceStore.refresh();
        // Forwards each received flag value to preferenceLiveData.
        final class PreferenceObserver extends hg.k_2 implements Function1 {
            @Override
            public final Object invoke(Object value) {
                boolean enabled = (Boolean) value;
                PlaybackViewModel.this.preferenceLiveData.l(enabled);
                return Unit.INSTANCE;
            }

            public PreferenceObserver() {
                super(1);
            }
        }
        PreferenceObserver preferenceObserver = new PreferenceObserver();
        // Hands the store a 5000 ms value together with the observer; whenever the observer is
        // invoked, its Boolean is passed on to preferenceLiveData.
        preferenceStore.scheduleCallback(5000L, preferenceObserver);
        t0_2.b(musicController.connected, new PlayMusicCallback(playbackViewModel, 10));
        this.messageLiveData = new e0_2<>();
        new e0_2<>();
    }

    /**
     * Toggles play and pause when the given item is already loaded for this source,
     * otherwise starts playing it.
     */
    public static void playMediaItem(PlaybackViewModel playbackViewModel, String mediaId, MediaSourceType mediaSourceType) {
        Objects.requireNonNull(playbackViewModel);
        MediaSourceType player = MediaSourceType.PLAYER;
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        MediaMetadataCompat metadata = playbackViewModel.musicServiceConnection.metadata.d();
        MediaControllerCompat.TransportControls controls = playbackViewModel.musicServiceConnection.transportControls();
        PlaybackStateCompat state = playbackViewModel.musicServiceConnection.playbackState.d();
        boolean isPrepared;
        if (state != null) {
            int stateCode = state.getState();
            // Codes 6, 3 and 2 are PlaybackStateCompat.STATE_BUFFERING, STATE_PLAYING and
            // STATE_PAUSED; only these count as loaded, so a stopped, errored or missing state
            // leads to a fresh playFromMediaId.
            isPrepared = stateCode == 6 || stateCode == 3 || stateCode == 2;
        } else {
            isPrepared = false;
        }
        // Toggles only when the loaded item's media ID matches and either the caller's source type
        // equals the recorded one or the caller is PLAYER. Example: item "42" started from source
        // A, then tapped again from source B, falls through and is restarted under B.
        if (isPrepared && Intrinsics.areEqual(mediaId, metadata != null ? metadata.getString("android.media.metadata.MEDIA_ID") : null)
                && (playbackViewModel.sourceTypeSelector.d() == mediaSourceType || mediaSourceType == player)) {
            // The state is read again here; if it is null by now, neither pause nor play is sent.
            PlaybackStateCompat current = playbackViewModel.musicServiceConnection.playbackState.d();
            if (current != null) {
                int currentCode = current.getState();
                // Playing or buffering pauses. Otherwise playback resumes only if the actions
                // include ACTION_PLAY (4), or ACTION_PLAY_PAUSE (0x200) while paused.
                if (currentCode == 6 || currentCode == 3) {
                    controls.pause();
                } else {
                    long actions = current.getActions();
                    if ((actions & 4L) != 0L || ((actions & 0x200L) != 0L && currentCode == 2)) {
                        controls.play();
                    }
                }
            }
        } else {
            // The source type's key and a null search query travel as extras under the
            // PLAYLIST_TYPE and SEARCH_QUERY keys.
            Pair[] pairs = new Pair[2];
            String typeName = mediaSourceType.key;
            pairs[0] = new Pair<>("com.norrebex.gradientmusic.PLAYLIST_TYPE", typeName);
            pairs[1] = new Pair<>("com.norrebex.gradientmusic.SEARCH_QUERY", null);
            controls.playFromMediaId(mediaId, g4.i_2.f(pairs));
        }
        // PLAYER requests leave the recorded source type alone, so toggling from the player keeps
        // the original source for later comparisons.
        if (mediaSourceType != player) {
            playbackViewModel.sourceTypeLiveData.l(mediaSourceType);
        }
    }

    /**
     * Removes both forever-observers so the controller's data stops referencing this view model;
     * isAttached turns false for any code checking it afterwards.
     */
    @Override
    public final void onCleared() {
        this.musicServiceConnection.trackInfoData.removeObserver(this.playbackStateObserver);
        this.musicServiceConnection.playbackState.removeObserver(this.metadataObserver);
        this.isAttached = false;
    }

    /**
     * Counts buffering (6) as playing along with playing (3); a paused or missing state gives
     * false.
     */
    public final boolean isPlaying() {
        PlaybackStateCompat state = this.musicServiceConnection.playbackState.d();
        if (state != null) {
            int stateCode = state.getState();
            return stateCode == 6 || stateCode == 3;
        }
        return false;
    }

    /**
     * Same play-or-toggle flow as playMediaItem, except that browsable items only post a new
     * yc.c_2 built from their mediaId, and the toggle ignores the source type.
     */
    public final void onItemClicked(MediaItemData mediaItemData, MediaSourceType mediaSourceType, String searchQuery) {
        Intrinsics.checkNotNullParameter(mediaItemData, "clickedItem");
        if (mediaItemData.browsable) {
            this.messageLiveData.postValue(new yc.c_2(mediaItemData.mediaId, null));
            return;
        }
        MediaMetadataCompat metadata = this.musicServiceConnection.metadata.d();
        MediaControllerCompat.TransportControls controls = this.musicServiceConnection.transportControls();
        PlaybackStateCompat state = this.musicServiceConnection.playbackState.d();
        boolean isPrepared;
        if (state != null) {
            int stateCode = state.getState();
            isPrepared = stateCode == 6 || stateCode == 3 || stateCode == 2;
        } else {
            isPrepared = false;
        }
        // Matches on media ID alone, so tapping the loaded item from any list toggles it instead
        // of restarting it.
        if (isPrepared && Intrinsics.areEqual(mediaItemData.mediaId, metadata != null ? metadata.getString("android.media.metadata.MEDIA_ID") : null)) {
            PlaybackStateCompat current = this.musicServiceConnection.playbackState.d();
            if (current != null) {
                int currentCode = current.getState();
                if (currentCode == 6 || currentCode == 3) {
                    controls.pause();
                } else {
                    long actions = current.getActions();
                    if ((actions & 4L) != 0L || ((actions & 0x200L) != 0L && currentCode == 2)) {
                        controls.play();
                    }
                }
            }
        } else {
            Pair[] pairs = new Pair[2];
            String typeName = mediaSourceType.key;
            pairs[0] = new Pair<>("com.norrebex.gradientmusic.PLAYLIST_TYPE", typeName);
            // Unlike playMediaItem, the caller's search query is passed on here, and it may be
            // null.
            pairs[1] = new Pair<>("com.norrebex.gradientmusic.SEARCH_QUERY", searchQuery);
            Bundle bundle = g4.i_2.f(pairs);
            controls.playFromMediaId(mediaItemData.mediaId, bundle);
        }
        if (mediaSourceType != MediaSourceType.PLAYER) {
            this.sourceTypeLiveData.l(mediaSourceType);
        }
    }

    /**
     * Returned through t0_2.a so callers get a LiveData rather than the field's own type.
     */
    public final LiveData<Boolean> getPreferenceLiveData() {
        return t0_2.a(this.preferenceLiveData);
    }

    /**
     * The mode is sent as an int under the repeat-mode argument key of a custom action; no range
     * check happens here, so the session's handler interprets the value.
     */
    public final void setRepeatMode(int repeatMode) {
        MediaControllerCompat.TransportControls controls = this.musicServiceConnection.transportControls();
        Bundle bundle = new Bundle();
        bundle.putInt("android.support.v4.media.session.action.ARGUMENT_REPEAT_MODE", repeatMode);
        controls.sendCustomAction("android.support.v4.media.session.action.SET_REPEAT_MODE", bundle);
    }

    /**
     * Shuffle takes the same custom-action path as setRepeatMode, with its own action and argument
     * keys.
     */
    public final void setShuffleMode(int shuffleMode) {
        MediaControllerCompat.TransportControls controls = this.musicServiceConnection.transportControls();
        Bundle bundle = new Bundle();
        bundle.putInt("android.support.v4.media.session.action.ARGUMENT_SHUFFLE_MODE", shuffleMode);
        controls.sendCustomAction("android.support.v4.media.session.action.SET_SHUFFLE_MODE", bundle);
    }

    public final void skipToNext() {
        this.musicServiceConnection.transportControls().skipToNext();
    }

    public static final class Factory extends x0_2.c_2 {
        public final MusicController musicServiceConnection;
        public final EventTracker appAnalytics;
        public final PreferenceStore preferencesManager;

        public Factory(MusicController musicController, EventTracker eventTracker, PreferenceStore preferenceStore) {
            this.musicServiceConnection = musicController;
            this.appAnalytics = eventTracker;
            this.preferencesManager = preferenceStore;
        }

        @Override
        public final <T extends ViewModel> T a(Class<T> modelClass) {
            // The requested class is not consulted; each call constructs a new PlaybackViewModel
            // from the three stored dependencies.
            return (T) new PlaybackViewModel(this.musicServiceConnection, this.appAnalytics, this.preferencesManager);
        }
    }
}
