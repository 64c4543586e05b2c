/*
 * Seek bar listener for PlayerFragment that keeps the fragment's lastSeekTime in step with the bar
 * and seeks playback when a drag ends. Progress is treated as a percentage. Reaching 100 logs a
 * ListenedSong event. On release, the percentage is scaled by lastUpdateTime into a position. The
 * seek is sent only if the service is buffering, playing or paused and still has the same media id
 * as the view model's track.
 */
package app.player2;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.SeekBar;

import analytics.events.EventTracker;
import analytics.events.ListenedSong;
import app.di.PlaybackViewModel;
import runtime.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayerFragment fragment;

    public SeekBarListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored on every change, whether it comes from the user or from code, so other handlers
        // read the latest value.
        this.fragment.lastSeekTime = progress;
        // Fires on every callback that reports exactly 100, not only the first one.
        if (this.fragment.lastSeekTime == 100) {
            EventTracker appAnalytics = this.fragment.getAppAnalytics();
            NowPlayingViewModel.NowPlayingMetadata target = this.fragment.currentTrack;
            String safeId = target == null || target.id == null ? "" : target.id;
            String genreId = target == null || target.genreId == null ? "" : target.genreId;
            appAnalytics.track(new ListenedSong("player", safeId, genreId, com.google.gson.internal.j_2.d((int) this.fragment.lastSeekTime), com.google.gson.internal.j_2.e((int) Math.floor(this.fragment.lastUpdateTime / 1000.0))));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        final PlayerFragment this$0 = this.fragment;
        PlayerFragment.Companion companion = PlayerFragment.companion;
        NowPlayingViewModel.NowPlayingMetadata track = this$0.getPlaybackViewModel().metadata.getValue();
        if (track != null) {
            // Example: progress 25 with lastUpdateTime 240000 gives (25 / 100) * 240000 = 60000.
            long position = (long) ((this.fragment.lastSeekTime / 100.0f) * this.fragment.lastUpdateTime);
            PlaybackViewModel actionsViewModel = this.fragment.getActionsViewModel();
            String mediaId = track.id;
            if (actionsViewModel != null) {
                Intrinsics.checkNotNullParameter(mediaId, "mediaId");
                MediaMetadataCompat metadata = actionsViewModel.musicServiceConnection.metadata.getValue();
                PlaybackStateCompat state = actionsViewModel.musicServiceConnection.playbackState.getValue();
                boolean isPrepared = false;
                int state2 = state != null ? state.getState() : 0;
                // Seeking is allowed while buffering, playing or paused
                if (state2 == 6 || state2 == 3 || state2 == 2) {
                    isPrepared = true;
                }
                // Matching the media id keeps a drag that ends after the track has changed from
                // seeking the new track.
                if (isPrepared && Intrinsics.areEqual(mediaId, metadata != null ? metadata.getString("android.media.metadata.MEDIA_ID") : null)) {
                    actionsViewModel.musicServiceConnection.transportControls().seekTo(position);
                }
            } else {
                throw null;
            }
        }
    }
}
