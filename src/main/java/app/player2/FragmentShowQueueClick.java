/*
 * Click handler used when the PlayerFragment has a current track. It passes a PlayTrackOnSuccess,
 * built from that track and the stored view, to the music source's whenReady.
 */
package app.player2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentShowQueueClick extends hg.k_2 implements Function1 {
  public final View _view;
  public final PlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    View it = (View) p1;
    Intrinsics.checkNotNullParameter(it, "it");

    // Read once at click time. A null track makes the click do nothing.
    NowPlayingViewModel.NowPlayingMetadata current = fragment.currentTrack;
    if (current != null) {
      fragment.getMusicSource().whenReady(new PlayTrackOnSuccess(fragment, _view, current));
    }

    return Unit.INSTANCE;
  }

  public FragmentShowQueueClick(PlayerFragment fragment, View _view) {
    super(1);
    this.fragment = fragment;
    this._view = _view;
  }
}
