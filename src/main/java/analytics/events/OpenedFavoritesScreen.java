/*
 * Shared stateless event instance, logged by the bare name opened_favorites_screen.
 */
package analytics.events;

public final class OpenedFavoritesScreen implements AnalyticsEvent {
    public static final OpenedFavoritesScreen INSTANCE = new OpenedFavoritesScreen();
}
