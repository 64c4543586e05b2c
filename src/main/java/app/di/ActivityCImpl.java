/*
 * Activity-level component that fills MainActivity's fields from the providers and modules in
 * appComponent. It also hands out builders for fragment and view components, each carrying the
 * same appComponent, singletonCImpl and this component. a() pairs the single MainViewModel key
 * with a LifecycleHolder for the view-model layer.
 */
package app.di;

import com.norrebex.gradientmusic.MainActivity;

import java.util.Collections;
import java.util.Set;
import app.di.modules.ApiModule;

public final class ActivityCImpl extends BaseActivity {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponent appComponent;

    public final SingletonCImpl singletonCImpl;

    public ActivityCImpl(AppComponent appComponent, SingletonCImpl singletonCImpl) {
        this.appComponent = appComponent;
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public pf.a_2.c_2 a() {
        // Collections.singleton returns an immutable one-element set, so a receiver cannot add or
        // remove keys. A new LifecycleHolder over the same two components goes with it on every
        // call.
        Set<String> viewModelKeys = Collections.singleton("com.norrebex.gradientmusic.ui.main.MainViewModel");
        LifecycleHolder viewModelCBuilder = new LifecycleHolder(appComponent, singletonCImpl);
        return new pf.a_2.c_2(viewModelKeys, viewModelCBuilder);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // ioDispatcher is computed from configModule on each injection rather than read from a
        // provider field.
        mainActivity.ioDispatcher = c1.c_2.a(appComponent.configModule);
        ApiModule.provide(appComponent.configModule);
        mainActivity.router = appComponent.routerProvider.get();
        mainActivity.navigatorHolder = appComponent.navigatorHolderProvider.get();
        mainActivity.preferencesManager = appComponent.preferencesManagerProvider.get();
        mainActivity.favoritesManager = appComponent.favoritesManagerProvider.get();
        mainActivity.musicSource = appComponent.musicSourceProvider.get();
        mainActivity.appAnalytics = appComponent.appAnalyticsProvider.get();
        mainActivity.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
    }

    @Override
    public of.c_2 d() {
        // Each call returns a new FragmentCImpl; its build() is what creates the
        // ActivityInjectorImpl that fills fragment fields.
        return new FragmentCImpl(appComponent, singletonCImpl, activityCImpl);
    }

    @Override
    public of.e_2 viewComponentBuilder() {
        return new ViewHolder(appComponent, singletonCImpl, activityCImpl);
    }
}
