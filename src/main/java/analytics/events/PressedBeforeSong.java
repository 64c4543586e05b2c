/*
 * Previous-button event holding the song id, genre, timing and timeAbs that EventTracker sends
 * with pressed_before_song.
 */
package analytics.events;

public final class PressedBeforeSong implements AnalyticsEvent {
    public final String genre;
    public final String place;
    public final String songId;
    public final String timeAbs;
    public final String timing;

    public PressedBeforeSong(String songId, String genre, String timing, String timeAbs) { 
        // Callers cannot set place; it is always player.
        this.place = "player"; 
        this.songId = songId; 
        this.genre = genre; 
        this.timing = timing; 
        this.timeAbs = timeAbs; 
    }
}
