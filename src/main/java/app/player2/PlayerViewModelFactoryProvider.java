/*
 * Supplies PlayerFragment's RectViewModel factory: each invoke builds a new RectViewModel.Factory
 * from the application object, through one shared instance.
 */
package app.player2;

import com.norrebex.gradientmusic.App;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;
import app.di.RectViewModel;

public final class PlayerViewModelFactoryProvider extends LambdaBase implements Function0 {
    public static final PlayerViewModelFactoryProvider instance = new PlayerViewModelFactoryProvider();

    public PlayerViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RectViewModel.Factory(App.companion.getApplication());
    }
}
