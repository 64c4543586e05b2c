/*
 * Click handler that toggles the current item's favorite flag and records a matching analytics
 * event. It does nothing when no metadata is loaded.
 */
package app.player2;

import android.view.View;

import analytics.events.PlaylistDisliked;
import analytics.events.PlaylistLiked;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggleClick extends hg.k_2 implements Function1 {
  public final FlowPlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    View it = (View) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    // Cleared on every click, even when no metadata is present.
    fragment.likeAnimated = false;
    NowPlayingViewModel.NowPlayingMetadata current = fragment.getPlaylistViewModel().metadata.getValue();
    if (current != null) {
      // Only an explicit TRUE counts as a favorite. A null result from getFavorite is treated as
      // not a favorite, so the click likes the item.
      boolean isFavorite = Intrinsics.areEqual(fragment.getFavoritesManager().getFavorite(current.id), Boolean.TRUE);
      // A missing genre is sent to analytics as an empty string.
      String genreId = current.genreId != null ? current.genreId : "";
      if (isFavorite) {
        fragment.getAppAnalytics().track(new PlaylistDisliked(fragment.playlistId, current.id, genreId));
        fragment.getFavoritesManager().clearFavorite(current.id);
      } else {
        fragment.getAppAnalytics().track(new PlaylistLiked(fragment.playlistId, current.id, genreId));
        fragment.getFavoritesManager().setFavorite(current.id, true);
      }
    }
    return Unit.INSTANCE;
  }

  public FavoriteToggleClick(FlowPlayerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
