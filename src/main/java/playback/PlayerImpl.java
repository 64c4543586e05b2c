package playback;

import com.google.android.exoplayer2.Player;

/** ExoPlayerImpl state (private in the library) under the name that TaggedDispatcher reads: the player that listeners see. */
public abstract class PlayerImpl {
    public static final int DEFAULT_STATE = 1;

    public Player wrappingPlayer;
}
