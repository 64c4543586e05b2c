/*
 * Event holding a set of genre ids, kept as the given set.
 */
package analytics.events;

import java.util.Set;

import runtime.Intrinsics;

public final class GenreFilter implements AnalyticsEvent {
  public final Set<Integer> genreIds;

  public GenreFilter(Set<Integer> genreIds) {
    Intrinsics.checkNotNullParameter(genreIds, "genresIds");
    this.genreIds = genreIds;
  }
}
