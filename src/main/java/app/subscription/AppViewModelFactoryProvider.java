/*
 * Hands out, each time it is invoked, a new RectViewModel.Factory built around the application
 * singleton. SubscriptionFragment passes the shared INSTANCE as the factory producer for its
 * lazily created view model.
 */
package app.subscription;

import com.norrebex.gradientmusic.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.di.RectViewModel;

public final class AppViewModelFactoryProvider extends Lambda implements Function0 {
    public static final AppViewModelFactoryProvider INSTANCE = new AppViewModelFactoryProvider();

    public AppViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RectViewModel.Factory(App.Companion.getInstance());
    }
}
