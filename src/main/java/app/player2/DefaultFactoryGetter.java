/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each call.
 * FlowPlayerFragment passes it only as the fallback, used when its own RectViewModel factory
 * producer is null.
 */
package app.player2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryGetter extends hg.k_2 implements Function0 {
   public final Fragment fragment;

   public DefaultFactoryGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      return factory;
   }
}
