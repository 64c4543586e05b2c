/*
 * One-shot layout listener. On the first layout it passes ResetControlsAnimation to
 * observeAndBind, so the FlowPlayerFragment controls are restored without an entrance animation.
 */
package app.player2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ResetControlsOnLayout implements View.OnLayoutChangeListener {
  public final FlowPlayerFragment fragment;
  public final View view;

  public ResetControlsOnLayout(FlowPlayerFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }
  @Override
  public final void onLayoutChange(View v, int left, int top, int right,
                                   int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
    Intrinsics.checkNotNullParameter(v, "view");
    // Unregistered before scheduling, so later layout passes do not queue the reset again.
    v.removeOnLayoutChangeListener(this);
    FlowPlayerFragment.observeAndBind(fragment, view, new ResetControlsAnimation(fragment));
  }

}
