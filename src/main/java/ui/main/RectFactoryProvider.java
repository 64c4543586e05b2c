/*
 * Factory producer for RectViewModel. Each invoke builds a new RectViewModel.Factory around
 * App.Companion.getInstance(), and MainFragment uses the shared INSTANCE.
 */
package ui.main;

import com.norrebex.gradientmusic.App;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

import app.di.RectViewModel;

public final class RectFactoryProvider extends LambdaBase implements Function0 {
    public static final RectFactoryProvider INSTANCE = new RectFactoryProvider();

    public RectFactoryProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new RectViewModel.Factory(App.Companion.getInstance());
    }
}
