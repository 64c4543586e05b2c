/*
 * Playlist open event. Its name is inserted into the logged name playlist_<name>_open.
 */
package analytics.events;

public final class PlaylistOpened implements AnalyticsEvent {

    public final String name;

    public PlaylistOpened(String name) {
        this.name = name;
    }
}
