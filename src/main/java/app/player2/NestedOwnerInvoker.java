/*
 * Forwards each call to the wrapped producer and returns its result unchanged. FlowPlayerFragment
 * uses it to wrap OwnerFragmentGetter.
 */
package app.player2;

import kotlin.jvm.functions.Function0;

public final class NestedOwnerInvoker extends hg.k_2 implements Function0 {
   public final Function0 producer;

   public NestedOwnerInvoker(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public final Object invoke() {
      return this.producer.invoke();
   }
}
