/*
 * Fills the injectable fields of each fragment, dialog and bottom-sheet type it has an overload
 * for, at the moment that target is injected. Most values come from the providers held by
 * appComponent. applicationContext comes from contextModule, the dispatchers from configModule,
 * and downloadRepository from AppComponent.createDownloadRepository. Nested router and
 * navigation-holder fields are built on each call from the heartbeatCollector that
 * FragmentCImpl.build() gives this injector. a() forwards to the activity component, so fragments
 * get the same MainViewModel key as the activity.
 */
package app.di;

import app.di.modules.ApiModule;
import app.di.modules.ContextModule;
import app.di.modules.PreferencesModule;
import app.di.modules.StorageModule;
import navigation.HeartbeatCollector;

/**
 * Every injection method calls get() on the providers afresh, so whether two targets share an
 * instance is decided by the provider in appComponent, not by this class. Each right-hand side
 * reads only appComponent, the collector or a new SubscriptionConfig, never another field of the
 * target, so the order of assignments within a method does not change the values.
 */
public final class ActivityInjectorImpl extends BaseAppComponent {
    public final ActivityInjectorImpl activityInjectorImpl = this;

    /**
     * Source of every injected value except the collector-built routers and holders and the
     * SubscriptionConfig objects.
     */
    public final AppComponent appComponent;

    public final SingletonCImpl singletonCImpl;

    /**
     * Target of a(); the view-model key set is delegated to it rather than rebuilt here.
     */
    public final ActivityCImpl activityCImpl;

    /**
     * Every nested router and navigationHolder value this injector hands out is built from this one
     * collector.
     */
    public final HeartbeatCollector heartbeatCollector;

    /**
     * PaywallFragment receives six fields.
     */
    @Override
    public void bindFragment(mood.PaywallFragment fragment) {
        // No applicationContext, dispatcher, downloadRepository or nested router is given; all six
        // values come from appComponent's provider fields.
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    /**
     * secondaryRouter and navigationHolder both derive from heartbeatCollector, through
     * PreferencesModule and StorageModule respectively.
     */
    @Override
    public void onFragmentSelected(app.menu.TrackCardBottomSheet sheet) {
        ContextModule.provide(appComponent.contextModule);
        // router comes from the shared routerProvider while secondaryRouter comes from this
        // injector's collector, so the sheet's two router fields have different sources.
        sheet.router = appComponent.routerProvider.get();
        sheet.secondaryRouter = PreferencesModule.provide(heartbeatCollector);
        sheet.navigationHolder = StorageModule.provide(heartbeatCollector);
        // downloadRepository is obtained by calling AppComponent.createDownloadRepository on each
        // injection, not from a provider field.
        sheet.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        sheet.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        sheet.favoritesManager = appComponent.favoritesManagerProvider.get();
        sheet.musicSource = appComponent.musicSourceProvider.get();
        sheet.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        sheet.appAnalytics = appComponent.appAnalyticsProvider.get();
    }

    /**
     * Six fields: applicationContext, musicServiceConnection, router, favoritesManager,
     * appAnalytics and preferencesManager. There is no musicSource, subscriptionsManager,
     * downloadRepository or nested router.
     */
    @Override
    public void inject(ui.main.MainFragment fragment) {
        fragment.applicationContext = ContextModule.provide(appComponent.contextModule);
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    /**
     * Eleven fields, including downloadRepository, routerNested and navigationHolder.
     */
    @Override
    public void inject(app.home.RadioMusicFragment fragment) {
        fragment.applicationContext = ContextModule.provide(appComponent.contextModule);
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        // routerNested and navigationHolder tie this fragment to the collector of the fragment
        // component that injects it.
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        fragment.routerNested = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * Nine fields, with no nested router or navigationHolder, so this player screen never reads
     * heartbeatCollector.
     */
    @Override
    public void applyToPlayer(app.player2.FlowPlayerFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.applicationContext = ContextModule.provide(appComponent.contextModule);
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * Only navigationHolder is taken from heartbeatCollector; this dialog gets no nested router
     * field.
     */
    @Override
    public void inject(app.menu.GenreCardDialog dialog) {
        ContextModule.provide(appComponent.contextModule);
        // The router provider's value goes into a field named navigationController here rather
        // than router.
        dialog.navigationController = appComponent.routerProvider.get();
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
     * ioDispatcher and defaultDispatcher are both derived from configModule on each injection.
     * artist.ArtistFragment receives the same eleven fields.
     */
    @Override
    public void inject(app.genre.ui.GenreFragment fragment) {
        fragment.ioDispatcher = c1.c_2.a(appComponent.configModule);
        // defaultDispatcher comes from ApiModule.provide with the same configModule that supplies
        // ioDispatcher.
        fragment.defaultDispatcher = ApiModule.provide(appComponent.configModule);
        fragment.applicationContext = ContextModule.provide(appComponent.contextModule);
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
     * Same nine fields as applyToPlayer(FlowPlayerFragment).
     */
    @Override
    public void applyToFragment(app.player2.PlayerFragment fragment) {
        // This method shares no code with applyToPlayer, so the two field lists have to be changed
        // one by one.
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.applicationContext = ContextModule.provide(appComponent.contextModule);
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * Twelve fields. This is the only injection that sets genresProvider, artistsProvider and
     * tracksProvider.
     */
    @Override
    public void inject(search.SearchFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        // Fields and providers pair by position, not by name: genresProvider takes
        // playlistRepositoryProvider, artistsProvider takes trackRepositoryProvider and
        // tracksProvider takes downloadRepositoryProvider.
        fragment.genresProvider = appComponent.playlistRepositoryProvider.get();
        fragment.artistsProvider = appComponent.trackRepositoryProvider.get();
        fragment.tracksProvider = appComponent.downloadRepositoryProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        // downloadRepository comes from createDownloadRepository, a separate source from the
        // downloadRepositoryProvider value given to tracksProvider.
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        fragment.routerNested = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * preferencesManager is the only field set on this dialog.
     */
    @Override
    public void inject(app.ui.rateapp.RateAppDialog dialog) {
        appComponent.appAnalyticsProvider.get();
        dialog.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    /**
     * artist2.ArtistsFragment, artist2.ArtistFragment and GenresFragment share these five fields.
     */
    @Override
    public void bindFragment(artist2.ArtistsFragment fragment) {
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        // The field is named nestedRouter here; artist2.ArtistFragment and GenresFragment receive
        // the same kind of value in routerNested.
        fragment.nestedRouter = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * app.favorites.FavoritesFragment. The ui.favorites one (onFragmentReady) takes a different set.
     */
    @Override
    public void injectFavoritesFragment(app.favorites.FavoritesFragment fragment) {
        // There is no musicSource, applicationContext or nested router. downloadRepository is the
        // only value not read from a provider field.
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * Same seven fields as app.favorites.FavoritesFragment.
     */
    @Override
    public void inject(tracks.TracksLoadedFragment fragment) {
        // No nested router or navigationHolder, so this fragment never reads heartbeatCollector.
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
    }

    /**
     * MenuBottomSheetFragment gets navigationHolder but no nested router field.
     */
    @Override
    public void inject(app.menu.MenuBottomSheetFragment sheet) {
        ContextModule.provide(appComponent.contextModule);
        sheet.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        sheet.appAnalytics = appComponent.appAnalyticsProvider.get();
        sheet.preferencesManager = appComponent.preferencesManagerProvider.get();
        // offerRepository is filled by createDownloadRepository, the call that fills
        // downloadRepository in the other targets.
        sheet.offerRepository = AppComponent.createDownloadRepository(appComponent);
        sheet.router = appComponent.routerProvider.get();
        PreferencesModule.provide(heartbeatCollector);
        sheet.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * artist.ArtistFragment. artist2.ArtistFragment, further down, gets only five fields.
     */
    @Override
    public void inject3(artist.ArtistFragment fragment) {
        fragment.applicationContext = ContextModule.provide(appComponent.contextModule);
        fragment.ioDispatcher = c1.c_2.a(appComponent.configModule);
        // The ApiModule value goes into computeDispatcher here, where GenreFragment stores it in
        // defaultDispatcher.
        fragment.computeDispatcher = ApiModule.provide(appComponent.configModule);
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
     * Together with SubscriptionFragment, the only target given a SubscriptionConfig.
     */
    @Override
    public void onFragmentReady(ui.favorites.FavoritesFragment fragment) {
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
        // libraryStore is a fresh SubscriptionConfig made with new on each injection, so no two
        // injected fragments share one. This target gets no router or preferencesManager.
        fragment.libraryStore = new config.SubscriptionConfig();
        fragment.downloadRepository = AppComponent.createDownloadRepository(appComponent);
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
    }

    /**
     * Five sources: three provider fields, plus routerNested and navigationHolder built from the
     * collector.
     */
    @Override
    public void injectGenresFragment(app.genres.GenresFragment fragment) {
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.routerNested = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * Three fields are set: musicServiceConnection, preferencesManager and appAnalytics.
     */
    @Override
    public void inject(app.onboarding.OnboardingFragment fragment) {
        ContextModule.provide(appComponent.contextModule);
        fragment.musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
        appComponent.routerProvider.get();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
    }

    /**
     * Overload for artist2.ArtistFragment, not artist.ArtistFragment.
     */
    @Override
    public void inject(artist2.ArtistFragment fragment) {
        fragment.router = appComponent.routerProvider.get();
        fragment.musicSource = appComponent.musicSourceProvider.get();
        fragment.favoritesManager = appComponent.favoritesManagerProvider.get();
        fragment.routerNested = PreferencesModule.provide(heartbeatCollector);
        fragment.navigationHolder = StorageModule.provide(heartbeatCollector);
    }

    /**
     * Receives subscriptionsManager, router, subscriptionConfig, preferencesManager and appAnalytics.
     */
    @Override
    public void onFragmentReady(app.subscription.SubscriptionFragment fragment) {
        fragment.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        ContextModule.provide(appComponent.contextModule);
        appComponent.musicServiceConnectionProvider.get();
        fragment.router = appComponent.routerProvider.get();
        // As with libraryStore in onFragmentReady(ui.favorites.FavoritesFragment), a new
        // SubscriptionConfig is created on each injection.
        fragment.subscriptionConfig = new config.SubscriptionConfig();
        fragment.preferencesManager = appComponent.preferencesManagerProvider.get();
        fragment.appAnalytics = appComponent.appAnalyticsProvider.get();
    }

    /**
     * Same eight fields as inject(GenreCardDialog).
     */
    @Override
    public void onArtistSelected(app.menu.ArtistCardDialogFragment dialog) {
        ContextModule.provide(appComponent.contextModule);
        // This dialog stores the router provider's value in router, where GenreCardDialog stores
        // it in navigationController.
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
     * All four references are fixed at construction. FragmentCImpl.build() passes a new
     * HeartbeatCollector each time, so each injector it builds owns its own collector.
     */
    public ActivityInjectorImpl(AppComponent appComponent, SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl,
            HeartbeatCollector heartbeatCollector) {
        this.appComponent = appComponent;
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        this.heartbeatCollector = heartbeatCollector;
    }

    /**
     * Delegates to activityCImpl.a(), which builds a new object on each call holding the single
     * MainViewModel key.
     */
    @Override
    public pf.a_2.c_2 a() {
        return activityCImpl.a();
    }
}
