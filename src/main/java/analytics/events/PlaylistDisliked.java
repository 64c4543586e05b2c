/*
 * Playlist dislike event. Its name forms playlist_<name>_dislike, and trackId and genreId are sent
 * as track_id and genre_id.
 */
package analytics.events;

public final class PlaylistDisliked implements AnalyticsEvent {

    public final String genreId;
    public final String name;
    public final String trackId;

    public PlaylistDisliked(String name, String trackId, String genreId) {
        this.name = name;
        this.trackId = trackId;
        this.genreId = genreId;
    }
}
