/*
 * Returns the result of cf.ViewModelStoreHelper.b called with its owner object and the label
 * "owner.viewModelStore". It is the MediaListViewModel store producer.
 */
package app.player2;

import kotlin.jvm.functions.Function0;

public final class SecondOwnerStoreGetter extends hg.k_2 implements Function0 {
   public final uf.d_2 owner;

   @Override
   public final Object invoke() {
      return cf.ViewModelStoreHelper.b(this.owner, "owner.viewModelStore");
   }

   public SecondOwnerStoreGetter(uf.d_2 owner) {
      super(0);
      this.owner = owner;
   }
}
