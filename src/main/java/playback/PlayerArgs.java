package playback;

import android.os.Bundle;

import app.player2.FlowPlayerFragment;

/** Creates the flow (video) player (kind 9) for the given track and playlist; empty or null plays the current flow. */
public final class PlayerArgs implements i5.d_2 {
    public final String trackId;
    public final String playlist;
    public final int kind;

    public PlayerArgs(String trackId, String playlist, int kind) {
        this.trackId = trackId;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object j(Object factory) {
        FlowPlayerFragment fragment = new FlowPlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("track_id", trackId);
        arguments.putString("playlist", playlist);
        fragment.setArguments(arguments);
        return fragment;
    }
}
