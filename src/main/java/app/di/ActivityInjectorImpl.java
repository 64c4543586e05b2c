package app.di;

import app.di.modules.ApiModule;
import app.di.modules.ContextModule;
import app.di.modules.PreferencesModule;
import app.di.modules.StorageModule;
import navigation.HeartbeatCollector;

/**
 * Fills the fragments and dialogs of one activity. Values come from appComponent providers, from
 * AppComponent.createDownloadRepository on every call, or from module providers fed by
 * heartbeatCollector.
 */
public final class ActivityInjectorImpl extends BaseAppComponent {
    public final ActivityInjectorImpl activityInjectorImpl = this;

    public final AppComponent appComponent;

    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Every preferences and navigationHolder value this injector hands out is built from this one
     * collector.
     */
    public final HeartbeatCollector heartbeatCollector;

    /**
     * CollectionFragment and CollectionItemsFragment receive the same six fields; keep the two in
     * step.
     */
    @Override
    public void injectCollectionFragment(collection.CollectionFragment fragment) {
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    /**
     * preferences and navigationHolder both derive from heartbeatCollector, through
     * PreferencesModule and StorageModule respectively.
     */
    @Override
    public void injectTrackCardBottomSheet(app.menu.TrackCardBottomSheet sheet) {
        ContextModule.provide(appComponent.contextModule);
        sheet.router = appComponent.routerProvider.get();
        sheet.preferences = PreferencesModule.provide(heartbeatCollector);
        sheet.navigationHolder = StorageModule.provide(heartbeatCollector);
        sheet.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        sheet.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        sheet.favoritesManager = appComponent.favoritesManagerProvider.get();
        sheet.musicSource = appComponent.musicSourceProvider.get();
        sheet.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        sheet.appAnalytics = appComponent.appAnalyticsProvider.get();
    }

    /**
     * Same six fields as injectCollectionFragment.
     */
    @Override
    public void injectCollectionItemsFragment(collection.CollectionItemsFragment fragment) {
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    /**
     * MainFragment gets appContext but no musicSource.
     */
    @Override
    public void injectMainFragment(ui.main.MainFragment fragment) {
        fragment.appContext = ContextModule.provide(appComponent.contextModule);
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    /**
     * Eleven fields, including downloadRepository, preferences and navigationHolder.
     */
    @Override
    public void injectRadioMusicFragment(app.home.RadioMusicFragment fragment) {
        fragment.appContext = ContextModule.provide(appComponent.contextModule);
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        fragment.preferences = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * FlowPlayerFragment and PlayerFragment take the same nine fields; keep them matched.
     */
    @Override
    public void injectFlowPlayerFragment(app.player2.FlowPlayerFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.appContext = ContextModule.provide(appComponent.contextModule);
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * Only navigationHolder is taken from heartbeatCollector; this dialog gets no preferences
     * field.
     */
    @Override
    public void injectGenreCardDialog(app.menu.GenreCardDialog dialog) {
        ContextModule.provide(appComponent.contextModule);
        dialog.router = appComponent.routerProvider.get();
        PreferencesModule.provide(heartbeatCollector);
        dialog.navigationHolder = StorageModule.provide(heartbeatCollector);
        dialog.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        dialog.favoritesManager = appComponent.favoritesManagerProvider.get();
        dialog.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        dialog.musicSource = appComponent.musicSourceProvider.get();
        dialog.appAnalytics = appComponent.appAnalyticsProvider.get();
        dialog.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    /**
     * spotifyApi and networkChecker are both derived from configModule on each injection.
     * artist.ArtistFragment receives the same eleven fields.
     */
    @Override
    public void injectGenreFragment(app.genre.ui.GenreFragment fragment) {
        fragment.spotifyApi = c1.c_2.a(appComponent.configModule);
        fragment.networkChecker = ApiModule.provide(appComponent.configModule);
        fragment.appContext = ContextModule.provide(appComponent.contextModule);
        fragment.router = appComponent.routerProvider.get();
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * Same nine fields as injectFlowPlayerFragment.
     */
    @Override
    public void injectPlayerFragment(app.player2.PlayerFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.appContext = ContextModule.provide(appComponent.contextModule);
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * Twelve fields. This is the only injection that sets playlistRepository, trackRepository and
     * searchRepository.
     */
    @Override
    public void injectSearchFragment(search.SearchFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.playlistRepository = appComponent.playlistRepositoryProvider.get();
        fragment.trackRepository = appComponent.trackRepositoryProvider.get();
        fragment.searchRepository = appComponent.searchRepositoryProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        fragment.preferences = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * The dialog keeps only preferencesManager.
     */
    @Override
    public void injectRateAppDialog(app.ui.rateapp.RateAppDialog dialog) {
        appComponent.appAnalyticsProvider.get();
        dialog.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    /**
     * artist2.ArtistsFragment, artists.ArtistFragment and GenresFragment share these five fields.
     */
    @Override
    public void injectArtistsFragment(artist2.ArtistsFragment fragment) {
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.preferences = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * Overload for favorites.FavoritesFragment. The userfavorites overload takes a different set,
     * so the parameter type decides which fields are filled.
     */
    @Override
    public void injectFavoritesFragment(favorites.FavoritesFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * Same seven fields as favorites.FavoritesFragment.
     */
    @Override
    public void injectTracksLoadedFragment(tracks.TracksLoadedFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * MenuBottomSheetFragment gets navigationHolder but no preferences field.
     */
    @Override
    public void injectMenuBottomSheetFragment(app.menu.MenuBottomSheetFragment sheet) {
        ContextModule.provide(appComponent.contextModule);
        sheet.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        sheet.appAnalytics = appComponent.appAnalyticsProvider.get();
        sheet.preferencesManager = appComponent.preferencesManagerProvider.get();
        sheet.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        sheet.router = appComponent.routerProvider.get();
        PreferencesModule.provide(heartbeatCollector);
        sheet.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * Overload for artist.ArtistFragment. artists.ArtistFragment, further down, gets only five
     * fields.
     */
    @Override
    public void injectArtistFragment(artist.ArtistFragment fragment) {
        fragment.appContext = ContextModule.provide(appComponent.contextModule);
        fragment.spotifyApi = c1.c_2.a(appComponent.configModule);
        fragment.networkChecker = ApiModule.provide(appComponent.configModule);
        fragment.router = appComponent.routerProvider.get();
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * Together with SubscriptionFragment, the only target given yandexHelper.
     */
    @Override
    public void injectFavoritesFragment(userfavorites.FavoritesFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.yandexHelper = appComponent.yandexHelperProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
    }

    /**
     * Same five fields as artist2.ArtistsFragment.
     */
    @Override
    public void injectGenresFragment(app.genres.GenresFragment fragment) {
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.preferences = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * Sets only musicServiceConnection, preferencesManager and appAnalytics.
     */
    @Override
    public void injectOnboardingFragment(app.onboarding.OnboardingFragment fragment) {
        ContextModule.provide(appComponent.contextModule);
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        appComponent.routerProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
    }

    /**
     * Overload for artists.ArtistFragment, not artist.ArtistFragment.
     */
    @Override
    public void injectArtistFragment(artists.ArtistFragment fragment) {
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.preferences = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * Receives subscriptionsManager, router, yandexHelper, preferencesManager and appAnalytics.
     */
    @Override
    public void injectSubscriptionFragment(app.subscription.SubscriptionFragment fragment) {
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        ContextModule.provide(appComponent.contextModule);
        appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.yandexHelper = appComponent.yandexHelperProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
    }

    /**
     * Same eight fields as injectGenreCardDialog.
     */
    @Override
    public void injectArtistCardDialogFragment(app.menu.ArtistCardDialogFragment dialog) {
        ContextModule.provide(appComponent.contextModule);
        dialog.router = appComponent.routerProvider.get();
        PreferencesModule.provide(heartbeatCollector);
        dialog.navigationHolder = StorageModule.provide(heartbeatCollector);
        dialog.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        dialog.favoritesManager = appComponent.favoritesManagerProvider.get();
        dialog.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        dialog.musicSource = appComponent.musicSourceProvider.get();
        dialog.appAnalytics = appComponent.appAnalyticsProvider.get();
        dialog.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    public ActivityInjectorImpl(AppComponent appComponent, SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl,
            HeartbeatCollector heartbeatCollector) {
        this.appComponent = appComponent;
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        this.heartbeatCollector = heartbeatCollector;
    }

    /**
     * Delegates to the activity component, so fragments get the same view model keys as the
     * activity.
     */
    @Override
    public pf.a_2.c_2 a() {
        return activityCImpl.a();
    }
}
