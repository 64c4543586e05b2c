/*
 * Puts the FlowPlayerFragment's separator and second frame straight back to full opacity and
 * returns the frame to zero translation, with no animation.
 */
package app.player2;

import androidx.lifecycle.Lifecycle;
import app.binding.VideoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResetControlsAnimation extends hg.k_2 implements Function0 {
  public final FlowPlayerFragment fragment;
  @Override
  public final Object invoke() {
    // Applied only while the fragment is at least STARTED. In any lower state the views keep
    // whatever values they had.
    if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      VideoBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.separator.setAlpha(1.0F);
      // Each property re-reads the binding, and an unset binding throws
      // UninitializedPropertyAccessException.
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.secondFrame.setAlpha(1.0F);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.secondFrame.setTranslationX(0.0F);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.secondFrame.setTranslationY(0.0F);
    }
    return Unit.INSTANCE;
  }

  public ResetControlsAnimation(FlowPlayerFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
