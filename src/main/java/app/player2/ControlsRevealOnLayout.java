/*
 * One-shot layout listener that starts the controls reveal for a FlowPlayerFragment. After the
 * first layout it hides the separator and hands ShowControlsAnimation to observeAndBind, which
 * fades the separator back in.
 */
package app.player2;

import android.view.View;

import app.binding.VideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ControlsRevealOnLayout implements View.OnLayoutChangeListener {
  public final FlowPlayerFragment fragment;
  public final View view;

  public ControlsRevealOnLayout(FlowPlayerFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right,
                                   int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
    Intrinsics.checkNotNullParameter(v, "view");
    // Removing itself first stops later layout passes from hiding the separator again and
    // restarting the reveal.
    v.removeOnLayoutChangeListener(this);
    VideoBinding binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.separator.setAlpha(0f);
    FlowPlayerFragment.observeAndBind(fragment, view, new ShowControlsAnimation(fragment, view));
  }
}
