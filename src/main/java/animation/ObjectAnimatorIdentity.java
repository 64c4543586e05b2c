/*
 * Shared one-argument function that casts its argument to ObjectAnimator and returns it unchanged.
 * An argument of any other type throws ClassCastException.
 */
package animation;

import android.animation.ObjectAnimator;

import kotlin.jvm.functions.Function1;

import lambda.LambdaBase;

public final class ObjectAnimatorIdentity extends LambdaBase implements Function1 {
   public static final ObjectAnimatorIdentity INSTANCE = new ObjectAnimatorIdentity();

   public ObjectAnimatorIdentity() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ObjectAnimator animator = (ObjectAnimator) value;
      return animator;
   }
}
