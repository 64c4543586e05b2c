package analytics;

import java.util.Locale;

/**
 * Where a screen was opened from. value is the lower-case name sent with analytics events; the
 * enum name is what screens store in their arguments and parse back with valueOf.
 */
public enum AnalyticsSource {
    UNKNOWN,
    ONBOARDING,
    MAIN,
    SETTINGS,
    SETTINGS_OFFER,
    ARTIST,
    ARTIST_CARD,
    GENRE,
    GENRE_CARD,
    FAVORITES,
    SEARCH,
    LOADED,
    DEEPLINK;

    public final String value;

    AnalyticsSource() {
        this.value = name().toLowerCase(Locale.US);
    }
}
