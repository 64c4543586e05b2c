/*
 * Holds a media id and a kind. Each call to j builds a new PlayerFragment whose arguments carry
 * that id as a string under "track_id".
 */
package creators;

import android.os.Bundle;

import app.player2.PlayerFragment;

/** Creates the player (kind 10) for the given track. */
public final class PlayerScreenCreator implements i5.d_2 {
    public final String mediaId;
    public final int kind;

    public PlayerScreenCreator(String mediaId, int kind) {
        this.mediaId = mediaId;
        this.kind = kind;
    }

    @Override
    public Object j(Object factory) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle arguments = new Bundle();
        // A null mediaId is stored as a null string under the key rather than being rejected here.
        arguments.putString("track_id", mediaId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
