/*
 * One-shot layout listener. On the first layout it passes FragmentResetControlsAnimation to
 * setupListeners, so the PlayerFragment controls are restored without an entrance animation.
 */
package app.player2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResetControlsOnLayout implements View.OnLayoutChangeListener {
  public final PlayerFragment fragment;

  public final View view;

  public FragmentResetControlsOnLayout(PlayerFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Unregistering first keeps the reset from being scheduled again on each later layout.
    view.removeOnLayoutChangeListener(this);
    PlayerFragment.setupListeners(fragment, this.view, new FragmentResetControlsAnimation(fragment));
  }

}
