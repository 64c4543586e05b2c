/*
 * Genre share event whose genreId is sent as genre_id with share_genre_on_screen.
 */
package analytics.events;

public final class ShareGenreOnScreen implements AnalyticsEvent {

    public final String genreId;

    public ShareGenreOnScreen(String genreId) {
        this.genreId = genreId;
    }
}
