/*
 * A shared no-argument callback that builds a new RectViewModel.Factory from the application
 * instance on each call; OnboardingFragment uses its static instance as the RectViewModel factory
 * source.
 */
package app.onboarding;

import com.norrebex.gradientmusic.App;

import hg.LambdaBase;
import kotlin.jvm.functions.Function0;

import app.di.RectViewModel;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public static final ViewModelFactoryProvider instance;

    @Override
    public final Object invoke() {
        return new RectViewModel.Factory(App.Companion.getInstance());
    }

    public ViewModelFactoryProvider() {
        super(0);
    }

    static {
        instance = new ViewModelFactoryProvider();
    }
}
