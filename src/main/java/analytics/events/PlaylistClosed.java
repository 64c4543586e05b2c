/*
 * Playlist close event. Its name is inserted into the logged name playlist_<name>_close.
 */
package analytics.events;

public final class PlaylistClosed implements AnalyticsEvent {

    public final String name;

    public PlaylistClosed(String name) {
        this.name = name;
    }
}
