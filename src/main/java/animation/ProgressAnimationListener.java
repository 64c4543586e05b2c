/*
 * Animator listener tied to one ProgressBar: the start callback receives the bar when the
 * animation starts, and the end callback receives it when the animation ends. Repeat and cancel
 * are inherited as no-ops from AnimatorListenerAdapter.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressAnimationListener extends AnimatorListenerAdapter {
   public final Function1<View, Unit> onEnd;
   public final Function1<View, Unit> onStart;
   public final ProgressBar progressBar;

   public ProgressAnimationListener(Function1<? super View, Unit> onStart, ProgressBar progressBar, Function1<? super View, Unit> onEnd) {
      // The unchecked casts narrow Function1<? super View> to the field type. Passing the
      // ProgressBar later stays valid because a ProgressBar is a View.
      this.onStart = (Function1)onStart;
      this.progressBar = progressBar;
      this.onEnd = (Function1)onEnd;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      this.onEnd.invoke(this.progressBar);
   }

   @Override
   public void onAnimationStart(Animator animation) {
      this.onStart.invoke(this.progressBar);
   }
}
