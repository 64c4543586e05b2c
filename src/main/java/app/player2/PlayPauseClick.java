/*
 * Click handler that works only when metadata is loaded. It records one of two analytics events
 * depending on whether the player is playing. It then calls PlaybackViewModel.playMediaItem with
 * the current id and the PLAYER source.
 */
package app.player2;

import android.view.View;

import analytics.events.LibraryOpenedEvent;
import analytics.events.ProfileOpenedEvent;
import app.assets.MediaSourceType;
import app.di.PlaybackViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClick extends hg.k_2 implements Function1 {
  public final FlowPlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    View it = (View) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    NowPlayingViewModel.NowPlayingMetadata it1 = fragment.getPlaylistViewModel().metadata.getValue();
    if (it1 != null) {
      // The event is chosen from the state before playMediaItem runs: if playing,
      // LibraryOpenedEvent is tracked, otherwise ProfileOpenedEvent.
      if (FlowPlayerFragment.access$getPlayerViewModel(fragment).isPlaying()) {
        fragment.getAppAnalytics().track(LibraryOpenedEvent.INSTANCE);
      } else {
        fragment.getAppAnalytics().track(ProfileOpenedEvent.INSTANCE);
      }

      PlaybackViewModel.playMediaItem(
        (PlaybackViewModel) fragment.playerViewModel$delegate.getValue(),
        it1.id,
        MediaSourceType.PLAYER
      );
    }
    return Unit.INSTANCE;
  }

  public PlayPauseClick(FlowPlayerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

}
