/*
 * Click handler that takes the PlayerFragment's current playback metadata. It calls
 * PlaybackViewModel.playMediaItem with the actions view model, the metadata's id and the PLAYER
 * source.
 */
package app.player2;

import android.view.View;

import app.assets.MediaSourceType;
import app.di.PlaybackViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentPlayerActionClick extends hg.k_2 implements Function1 {
  public final PlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    View it = (View) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    NowPlayingViewModel.NowPlayingMetadata current = fragment.getPlaybackViewModel().metadata.getValue();
    // When no metadata is loaded yet, the click is ignored.
    if (current != null) {
      PlaybackViewModel.playMediaItem(
        fragment.getActionsViewModel(),
        current.id,
        MediaSourceType.PLAYER
      );
    }
    return Unit.INSTANCE;
  }
  public FragmentPlayerActionClick(PlayerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
