package app.player;

/** An ExoPlayer listener under the name that TaskDispatcher kind 5 calls: onStateChanged(state). */
public final class PlayerEvents {
    private PlayerEvents() {
    }

    public interface Listener {
        void onStateChanged(int state);
    }
}
