/*
 * Passes its fragment and the label "requireActivity().viewModelStore" to c_2.a on each call.
 * FlowPlayerFragment uses it as the PlaybackViewModel store producer.
 */
package app.player2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class StoreGetter extends hg.k_2 implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      return android.support.v4.media.c_2.a(this.fragment, "requireActivity().viewModelStore");
   }

   public StoreGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
