/*
 * Produces view-model creation extras from an owner object shared with OwnerStoreGetter. The owner
 * obtained through u0_2.a is asked for its default creation extras when it implements
 * HasDefaultViewModelProviderFactory. FlowPlayerFragment uses it for NowPlayingViewModel.
 */
package app.player2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import app.split.u0_2;

public final class CreationExtrasGetter extends hg.k_2 implements Function0 {
   public final uf.d_2 ownerLazy;

   public CreationExtrasGetter(uf.d_2 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = u0_2.a(this.ownerLazy);
      boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
      androidx.lifecycle.viewmodel.CreationExtras extras = null;
      HasDefaultViewModelProviderFactory defaults;
      if (hasDefaults) {
         defaults = (HasDefaultViewModelProviderFactory) owner;
      } else {
         defaults = null;
      }

      if (defaults != null) {
         extras = defaults.getDefaultViewModelCreationExtras();
      }

      // Two cases end here with no extras: an owner that does not implement the interface, and one
      // that returns null. Both fall back to f1.a_2.a_3.b.
      return extras == null ? f1.a_2.a_3.b : extras;
   }
}
