/*
 * Animator listener that calls one callback with its view when the animation starts and another
 * when it ends. Cancel and repeat come from AnimatorListenerAdapter and do nothing.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStartEndListener extends AnimatorListenerAdapter {
   public final Function1<View, Unit> onEnd;
   public final Function1<View, Unit> onStart;
   public final View view;

   public ViewStartEndListener(Function1<? super View, Unit> onStart, View view, Function1<? super View, Unit> onEnd) {
      // Casting the wildcard-typed functions lets them be stored and invoked with the view as
      // their one argument.
      this.onStart = (Function1)onStart;
      this.view = view;
      this.onEnd = (Function1)onEnd;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      this.onEnd.invoke(this.view);
   }

   @Override
   public void onAnimationStart(Animator animation) {
      this.onStart.invoke(this.view);
   }
}
