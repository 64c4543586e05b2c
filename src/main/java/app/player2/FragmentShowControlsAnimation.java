/*
 * Runs the entrance of the PlayerFragment controls and marks layout as done. The dim view fades in
 * over the platform's short animation time. The container slides to its resting place at full
 * opacity over the medium animation time.
 */
package app.player2;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import binding.FragmentPlayerBinding;
import app.split.CoreHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentShowControlsAnimation extends hg.k_2 implements Function0 {
  public final View view;

  public final PlayerFragment fragment;
  @Override
  public final Object invoke() {
    if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      // Set only when the fragment is at least STARTED. Otherwise the whole animation is skipped
      // and the flag keeps its old value.
      fragment.layoutDone = true;
      long mediumDuration = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
      long shortDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
      FragmentPlayerBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // setListener(null) drops any listener that an earlier animation left on the view's reused
      // ViewPropertyAnimator.
      binding.dimView.animate().alpha(1.0F).setDuration(shortDuration).setListener(null).start();
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.container.animate().translationX(0.0F).translationY(0.0F).alpha(1.0F)
          .setInterpolator(CoreHelpers.createSplineInterpolator()).setDuration(mediumDuration)
          .setListener(null).start();
    }
    return Unit.INSTANCE;
  }

  public FragmentShowControlsAnimation(PlayerFragment fragment, View view) {
    super(0);
    this.fragment = fragment;
    this.view = view;
  }
}
