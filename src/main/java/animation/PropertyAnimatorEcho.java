/*
 * Shared function that casts its single argument to ViewPropertyAnimator and returns the same
 * object. Any other type throws ClassCastException.
 */
package animation;

import android.view.ViewPropertyAnimator;

import kotlin.jvm.functions.Function1;

import lambda.LambdaBase;

public final class PropertyAnimatorEcho extends LambdaBase implements Function1 {
   public static final PropertyAnimatorEcho INSTANCE = new PropertyAnimatorEcho();

   public PropertyAnimatorEcho() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ViewPropertyAnimator animator = (ViewPropertyAnimator) value;
      return animator;
   }
}
