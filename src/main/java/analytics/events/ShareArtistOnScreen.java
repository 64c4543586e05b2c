/*
 * Artist share event whose artistId is sent as artist_id with share_artist_on_screen.
 */
package analytics.events;

public final class ShareArtistOnScreen implements AnalyticsEvent {

    public final String artistId;

    public ShareArtistOnScreen(String artistId) { this.artistId = artistId; }
}
