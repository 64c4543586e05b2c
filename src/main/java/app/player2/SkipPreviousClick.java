/*
 * Click handler that works only while metadata is loaded. It records ShareEvent2 and then sends
 * skipToPrevious through the player view model's music service transport controls.
 */
package app.player2;

import android.view.View;

import analytics.events.ShareEvent2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkipPreviousClick extends hg.k_2 implements Function1 {
  public final FlowPlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    View it = (View) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    if (fragment.getPlaylistViewModel().metadata.getValue() != null) {
      // The event is tracked before the skip command is sent.
      fragment.getAppAnalytics().track(ShareEvent2.INSTANCE);
      FlowPlayerFragment.access$getPlayerViewModel(fragment).musicServiceConnection.transportControls().skipToPrevious();
    }
    return Unit.INSTANCE;
  }

  public SkipPreviousClick(FlowPlayerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
