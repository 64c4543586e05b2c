/*
 * Animator listener that passes its stored view to its stored action when an animation ends.
 * Start, repeat and cancel callbacks do nothing.
 */
package animation;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class EndActionListener implements Animator.AnimatorListener {
   public final Function1 action;
   public final View view;

   public EndActionListener(Function1 action, View view) {
      this.action = action;
      this.view = view;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Android's Animator also calls onAnimationEnd after a cancel, so the action runs for
      // cancelled animations too.
      this.action.invoke(this.view);
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
   }
}
