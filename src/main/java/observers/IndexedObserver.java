package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.di.MediaItemData;
import app.player2.FlowPlayerFragment;
import app.player2.PlayerFragment;
import kotlin.jvm.functions.Function0;

/**
 * Observer of a player screen's queue (the playlist's display tracks). It keeps the list as the
 * screen's queue and, once a track is showing, redraws that track so its controls follow the new
 * queue; the given action runs when the views are done. kind 3 serves FlowPlayerFragment, kind 4
 * PlayerFragment.
 */
public final class IndexedObserver implements Observer<Object> {
    public final Object fragment;
    public final View view;
    public final Function0 onBound;
    public final int kind;

    public IndexedObserver(Object fragment, View view, Function0 onBound, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.onBound = onBound;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        List<MediaItemData> queue = (List<MediaItemData>) value;
        if (kind == 3) {
            FlowPlayerFragment flowPlayer = (FlowPlayerFragment) fragment;
            flowPlayer.playbackQueue = queue;
            if (flowPlayer.currentTrack != null) {
                flowPlayer.bindTrackItem(view, flowPlayer.currentTrack, onBound);
            }
            return;
        }
        PlayerFragment player = (PlayerFragment) fragment;
        player.queue = queue;
        if (player.currentTrack != null) {
            player.updateTrack(view, player.currentTrack, onBound);
        }
    }
}
