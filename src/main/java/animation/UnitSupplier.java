/*
 * Shared no-argument function that always returns Unit.INSTANCE and has no other effect.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

public final class UnitSupplier extends LambdaBase implements Function0 {
   public static final UnitSupplier INSTANCE = new UnitSupplier();

   public UnitSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
