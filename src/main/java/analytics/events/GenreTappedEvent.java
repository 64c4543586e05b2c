/*
 * Analytics event for a tapped genre that holds the genre id; the constructor refuses a null id.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class GenreTappedEvent implements AnalyticsEvent {
    public final String genreId;

    public GenreTappedEvent(String genreId) {
        Intrinsics.checkNotNullParameter(genreId, "genreId");
        this.genreId = genreId;
    }
}
