/*
 * Click handler used when the FlowPlayerFragment has a current track. It hands an
 * OpenQueueItemCallback to the music source's whenReady, so the genre lookup runs with the ready
 * result.
 */
package app.player2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowQueueClick extends hg.k_2 implements Function1 {
  public final View view;
  public final FlowPlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    View it = (View) p1;
    Intrinsics.checkNotNullParameter(it, "it");

    // A null current track makes the click do nothing.
    NowPlayingViewModel.NowPlayingMetadata current = fragment.currentTrack;
    if (current != null) {
      fragment.getMusicSource().whenReady(new OpenQueueItemCallback(fragment, view, current));
    }

    return Unit.INSTANCE;
  }

  public ShowQueueClick(FlowPlayerFragment fragment, View view) {
    super(1);
    this.fragment = fragment;
    this.view = view;
  }
}
