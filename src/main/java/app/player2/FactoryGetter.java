/*
 * Returns the hosting activity's default view-model creation extras on each call.
 * FlowPlayerFragment pairs it with StoreGetter for the PlaybackViewModel lazy.
 */
package app.player2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FactoryGetter extends hg.k_2 implements Function0 {
   public final Fragment fragment;

   public FactoryGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
