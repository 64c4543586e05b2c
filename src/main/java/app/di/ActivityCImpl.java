package app.di;

import com.norrebex.gradientmusic.MainActivity;

import collections.m0_2;
import app.di.modules.ApiModule;

/**
 * Per-activity component. Children built by d() and b() receive this instance along with the app
 * and singleton components.
 */
public final class ActivityCImpl extends BaseActivity {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponent appComponent;

    public final SingletonCImpl singletonCImpl;

    public ActivityCImpl(AppComponent appComponent, SingletonCImpl singletonCImpl) {
        this.appComponent = appComponent;
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call builds a new key set naming only MainViewModel, and a new ViewModelCBuilder.
     */
    @Override
    public pf.a_2.c_2 a() {
        // Reading the static field makes sure its class is initialised.
        int ignored = jb.t_2.c;
        m0_2 viewModelKeys = new m0_2<>("com.norrebex.gradientmusic.ui.main.MainViewModel");
        ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, singletonCImpl);
        return new pf.a_2.c_2(viewModelKeys, viewModelCBuilder);
    }

    /**
     * Every call reads each field afresh from the appComponent providers; nothing is stored on
     * this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.spotifyApi = c1.c_2.a(appComponent.configModule);
        ApiModule.provide(appComponent.configModule);
        mainActivity.router = appComponent.routerProvider.get();
        mainActivity.navigatorHolder = appComponent.navigatorHolderProvider.get();
        mainActivity.preferencesManager = appComponent.preferencesManagerProvider.get();
        mainActivity.favoritesManager = appComponent.favoritesManagerProvider.get();
        mainActivity.musicSource = appComponent.musicSourceProvider.get();
        mainActivity.appAnalytics = appComponent.appAnalyticsProvider.get();
        mainActivity.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
    }

    /**
     * Returns a new FragmentCImpl on each call.
     */
    @Override
    public of.c_2 d() {
        return new FragmentCImpl(appComponent, singletonCImpl, activityCImpl);
    }

    @Override
    public of.e_2 b() {
        return new ViewHolderCBuilder(appComponent, singletonCImpl, activityCImpl);
    }
}
