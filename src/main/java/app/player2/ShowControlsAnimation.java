/*
 * Runs the entrance of the FlowPlayerFragment controls and marks layout as ready. The separator
 * fades in over the platform's short animation time. The second frame slides to its resting place
 * at full opacity over the medium animation time.
 */
package app.player2;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import app.binding.VideoBinding;
import app.split.CoreHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowControlsAnimation extends hg.k_2 implements Function0 {
  public final View view;
  public final FlowPlayerFragment fragment;
  @Override
  public final Object invoke() {
    if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      // Set only when the fragment is at least STARTED. Otherwise the animation is skipped and the
      // flag keeps its old value.
      fragment.layoutReady = true;
      long mediumDuration = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
      long shortDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
      VideoBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // setListener(null) drops any listener that an earlier animation left on the view's reused
      // ViewPropertyAnimator.
      binding.separator.animate().alpha(1.0F).setDuration(shortDuration).setListener(null).start();
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.secondFrame.animate().translationX(0.0F).translationY(0.0F).alpha(1.0F)
          .setInterpolator(CoreHelpers.createSplineInterpolator()).setDuration(mediumDuration)
          .setListener(null).start();
    }
    return Unit.INSTANCE;
  }

  public ShowControlsAnimation(FlowPlayerFragment fragment, View view) {
    super(0);
    this.fragment = fragment;
    this.view = view;
  }
}
