/*
 * Stateless shared instance that builds a new RectViewModel.Factory on each call from
 * App.Companion.getInstance(). FlowPlayerFragment uses it as the RectViewModel factory producer.
 */
package app.player2;

import com.norrebex.gradientmusic.App;

import app.di.RectViewModel;
import kotlin.jvm.functions.Function0;

public final class PlayerFactoryProvider extends hg.k_2 implements Function0 {
   public static final PlayerFactoryProvider INSTANCE = new PlayerFactoryProvider();

   public PlayerFactoryProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new RectViewModel.Factory(App.Companion.getInstance());
   }
}
