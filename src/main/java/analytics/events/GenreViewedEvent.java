/*
 * Analytics event for a viewed genre, keeping its id; passing null to the constructor throws.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class GenreViewedEvent implements AnalyticsEvent {
    public final String genreId;

    public GenreViewedEvent(String genreId) {
        Intrinsics.checkNotNullParameter(genreId, "genreId");
        this.genreId = genreId;
    }
}
