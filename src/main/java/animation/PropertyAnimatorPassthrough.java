/*
 * Reusable function object that checks its argument is a ViewPropertyAnimator by casting it, then
 * returns it. A mismatched type throws ClassCastException.
 */
package animation;

import android.view.ViewPropertyAnimator;

import kotlin.jvm.functions.Function1;

import lambda.LambdaBase;

public final class PropertyAnimatorPassthrough extends LambdaBase implements Function1 {
   public static final PropertyAnimatorPassthrough INSTANCE = new PropertyAnimatorPassthrough();

   public PropertyAnimatorPassthrough() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ViewPropertyAnimator animator = (ViewPropertyAnimator) value;
      return animator;
   }
}
