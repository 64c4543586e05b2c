/*
 * Shared function that sets the given view's alpha to 0, making it fully transparent, and returns
 * Unit. A non-View argument throws ClassCastException.
 */
package animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambda.LambdaBase;

public final class ViewAlphaZero extends LambdaBase implements Function1 {
   public static final ViewAlphaZero INSTANCE = new ViewAlphaZero();

   public ViewAlphaZero() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View) value;
      view.setAlpha(0.0F);
      return Unit.INSTANCE;
   }
}
