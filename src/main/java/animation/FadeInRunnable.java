/*
 * Runnable that sets the stored view's alpha to a fixed value and then hands that view to a
 * callback. The callback therefore always sees the new opacity already applied.
 */
package animation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FadeInRunnable implements Runnable {
   public final Function1 afterAnimation;
   public final float alpha;
   public final View view;

   public FadeInRunnable(View view, float alpha, Function1 afterAnimation) {
      this.view = view;
      this.alpha = alpha;
      this.afterAnimation = afterAnimation;
   }

   @Override
   public final void run() {
      View view = this.view;
      float alpha = this.alpha;
      Function1 afterAnimation = this.afterAnimation;
      view.setAlpha(alpha);
      afterAnimation.invoke(view);
   }
}
