package tracks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.player2.FlowPlayerFragment;
import app.player2.NowPlayingViewModel;
import app.player2.PlayerFragment;
import kotlin.jvm.functions.Function0;

/**
 * Observer of a player screen's now-playing track. It keeps the track as the screen's current one,
 * its length (ms) as the screen's lastUpdateTime (the seek bar and analytics read it), and draws it;
 * the given action runs when the views hold it. kind 2 serves FlowPlayerFragment, any
 * other kind PlayerFragment.
 */
public final class TrackLoadCallback implements Observer<NowPlayingViewModel.NowPlayingMetadata> {
    public final Object fragment;
    public final View view;
    public final Function0 onBound;
    public final int kind;

    public TrackLoadCallback(PlayerFragment fragment, View view, Function0 onBound) {
        this(fragment, view, onBound, 0);
    }

    public TrackLoadCallback(Object fragment, View view, Function0 onBound, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.onBound = onBound;
        this.kind = kind;
    }

    @Override
    public void onChanged(NowPlayingViewModel.NowPlayingMetadata track) {
        if (track == null) {
            return;
        }
        if (kind == 2) {
            FlowPlayerFragment flowPlayer = (FlowPlayerFragment) fragment;
            flowPlayer.currentTrack = track;
            flowPlayer.lastUpdateTime = track.durationMs;
            flowPlayer.bindTrackItem(view, track, onBound);
            return;
        }
        PlayerFragment player = (PlayerFragment) fragment;
        player.currentTrack = track;
        player.lastUpdateTime = track.durationMs;
        player.updateTrack(view, track, onBound);
    }
}
