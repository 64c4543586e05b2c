/*
 * Zero-argument producer that passes its fragment and the label "requireActivity().viewModelStore"
 * to c_2.a and returns the result. FlowPlayerFragment hands it to u0_2.m as the RectViewModel
 * store producer.
 */
package app.player2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreGetter extends hg.k_2 implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      return android.support.v4.media.c_2.a(this.fragment, "requireActivity().viewModelStore");
   }

   public ActivityStoreGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
