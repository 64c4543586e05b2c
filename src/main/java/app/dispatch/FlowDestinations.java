package app.dispatch;

/** The home screen's entry to the flows: the flow playlists screen. */
public final class FlowDestinations {
    public static final i5.d_2 PLAYLISTS = factory -> new app.ui.chores.ChoreListFragment();

    private FlowDestinations() {
    }
}
