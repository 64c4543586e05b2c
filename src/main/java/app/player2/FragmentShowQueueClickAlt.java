/*
 * Click handler used when the PlayerFragment has a current track. It hands a
 * FragmentOpenQueueItemCallback to the music source's whenReady, so the artist lookup runs with
 * the ready result.
 */
package app.player2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentShowQueueClickAlt extends hg.k_2 implements Function1 {
  public final View _view;

  public final PlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    View it = (View) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    // Captured at click time. The callback keeps this track even if the current track changes
    // before it runs.
    NowPlayingViewModel.NowPlayingMetadata tag = fragment.currentTrack;
    if (tag != null) {
      fragment.getMusicSource().whenReady(new FragmentOpenQueueItemCallback(fragment, _view, tag));
    }
    return Unit.INSTANCE;
  }

  public FragmentShowQueueClickAlt(PlayerFragment fragment, View _view) {
    super(1);
    this.fragment = fragment;
    this._view = _view;
  }
}
