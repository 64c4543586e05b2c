/*
 * Animator listener that passes its stored view to its stored action as soon as an animation
 * starts. End, repeat and cancel callbacks are ignored.
 */
package animation;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class StartActionListener implements Animator.AnimatorListener {
   public final Function1 action;
   public final View view;

   public StartActionListener(Function1 action, View view) {
      this.action = action;
      this.view = view;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.action.invoke(this.view);
   }
}
