package app.player;

/** ExoPlayerImpl state (private in the library) under the name that TaskDispatcher kind 5 reads: the playback state. */
public abstract class PlayerImpl {
    public int state;
}
