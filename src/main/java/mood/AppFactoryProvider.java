/*
 * A stateless singleton callback that builds a new RectViewModel factory around the application
 * instance on every call; PaywallFragment passes it as the rect model's factory producer.
 */
package mood;

import com.norrebex.gradientmusic.App;

import kotlin.jvm.functions.Function0;

import app.di.RectViewModel;
import hg.Lambda;

public final class AppFactoryProvider extends Lambda implements Function0 {
    public static final AppFactoryProvider INSTANCE = new AppFactoryProvider();

    public AppFactoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RectViewModel.Factory(App.Companion.getInstance());
    }
}
