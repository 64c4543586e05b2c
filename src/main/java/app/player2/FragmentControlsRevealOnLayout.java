/*
 * One-shot layout listener that sets up the start of the PlayerFragment controls' entrance. It
 * hides the dim view and pushes the container down by the view's measured height. It then passes
 * FragmentShowControlsAnimation to setupListeners, which brings both back.
 */
package app.player2;

import android.view.View;

import binding.FragmentPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentControlsRevealOnLayout implements View.OnLayoutChangeListener {
  public final PlayerFragment fragment;

  public final View view;

  public FragmentControlsRevealOnLayout(PlayerFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Removed at once, so only the first layout pass sets the start position.
    view.removeOnLayoutChangeListener(this);
    FragmentPlayerBinding binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.dimView.setAlpha(0f);
    binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The stored view, not the listener's argument, gives the offset, and its measured height is
    // valid because layout has finished. For example, a 900-pixel view starts the container 900
    // pixels down.
    binding.container.setTranslationY(this.view.getMeasuredHeight());
    PlayerFragment.setupListeners(fragment, this.view, new FragmentShowControlsAnimation(fragment, this.view));
  }

}
