/*
 * Returns the fragment it was built with on every call. It is the first link of
 * FlowPlayerFragment's NowPlayingViewModel owner chain.
 */
package app.player2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentGetter extends hg.k_2 implements Function0 {
   public final Fragment fragment;

   public FragmentGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
