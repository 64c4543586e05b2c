package app.dispatch;

/** The home screen's entry to the flows: the flow player, starting with the current flow. */
public final class FlowDestinations {
    public static final i5.d_2 PLAYLISTS = new playback.PlayerArgs(null, null, 9);

    private FlowDestinations() {
    }
}
