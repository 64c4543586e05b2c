package analytics.events;

/**
 * Song event with the five fields EventTracker sends: place, songId, genre, timing and timeAbs,
 * all passed through unchanged.
 */
public final class StartedStreamingSong implements AnalyticsEvent {
    public final String genre;
    public final String place;
    public final String songId;
    public final String timeAbs;
    public final String timing;

    public StartedStreamingSong(String place, String songId, String genre, String timing, String timeAbs) {
        this.place = place;
        this.songId = songId;
        this.genre = genre;
        this.timing = timing;
        this.timeAbs = timeAbs;
    }
}
