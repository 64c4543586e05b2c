/*
 * Download start event that uses the five-key song layout, with place fixed to TrackCard.
 */
package analytics.events;

public final class StartDownloadSong implements AnalyticsEvent {
    public final String genre;
    public final String place;
    public final String songId;
    public final String timeAbs;
    public final String timing;

    public StartDownloadSong(String songId, String genre) {
        this.place = "TrackCard";
        this.songId = songId;
        this.genre = genre;
        // Only songId and genre come from the caller; timing and timeAbs are empty strings, not
        // null.
        this.timing = "";
        this.timeAbs = "";
    }
}
