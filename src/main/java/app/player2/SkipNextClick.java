/*
 * Click handler that works only while metadata is loaded. It records SearchOpenedEvent and then
 * asks the player view model to skip to the next item.
 */
package app.player2;

import android.view.View;

import analytics.events.SearchOpenedEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkipNextClick extends hg.k_2 implements Function1 {
  public final FlowPlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    View it = (View) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    // Checking for metadata keeps clicks made before anything is loaded from tracking or skipping.
    if (fragment.getPlaylistViewModel().metadata.getValue() != null) {
      fragment.getAppAnalytics().track(SearchOpenedEvent.INSTANCE);
      FlowPlayerFragment.access$getPlayerViewModel(fragment).skipToNext();
    }
    return Unit.INSTANCE;
  }

  public SkipNextClick(FlowPlayerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
