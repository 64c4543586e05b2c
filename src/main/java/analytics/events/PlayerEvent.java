/*
 * Analytics event under the fixed name "player" that records a player id, title, artist and
 * source. Unlike the genre and onboarding events, none of these is null-checked.
 */
package analytics.events;

public final class PlayerEvent implements AnalyticsEvent {
    public final String eventName = "player";
    public final String playerId;
    public final String title;
    public final String artist;
    public final String source;

    public PlayerEvent(String playerId, String title, String artist, String source) {
        this.playerId = playerId;
        this.title = title;
        this.artist = artist;
        this.source = source;
    }
}
