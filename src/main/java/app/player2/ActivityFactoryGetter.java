/*
 * Returns the hosting activity's default view-model creation extras on each call. requireActivity
 * throws if the fragment is not attached to an activity.
 */
package app.player2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ActivityFactoryGetter extends hg.k_2 implements Function0 {
   public final Fragment fragment;

   public ActivityFactoryGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
