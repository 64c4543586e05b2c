/*
 * One-argument function that swallows any input, null included, and returns Unit.INSTANCE.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambda.LambdaBase;

public final class ViewNoOpSink extends LambdaBase implements Function1 {
   public static final ViewNoOpSink INSTANCE = new ViewNoOpSink();

   public ViewNoOpSink() {
      super(1);
   }

   @Override
   public final Object invoke(Object view) {
      return Unit.INSTANCE;
   }
}
