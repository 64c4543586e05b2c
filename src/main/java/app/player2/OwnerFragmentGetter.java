/*
 * Returns its fragment on every call. FlowPlayerFragment uses it as the start of the
 * MediaListViewModel owner chain.
 */
package app.player2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OwnerFragmentGetter extends hg.k_2 implements Function0 {
   public final Fragment fragment;

   public OwnerFragmentGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
