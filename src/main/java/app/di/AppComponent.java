/*
 * Builds the application's object graph on demand. The constructor stores three modules and gives
 * each provider field a case number. SwitchingProvider.get turns that number into an object,
 * reading the context, config and service modules and other provider fields when it is called. The
 * graph covers the Room database and its DAOs, the ExoPlayer DownloadManager and media cache, HTTP
 * clients, preferences, catalog sources, analytics trackers, subscriptions, the music service
 * connection and navigation. injectApp maps each download worker's class name to the provider of
 * its WorkerFactory and installs a DelegatingWorkerFactory over that map on the App.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.AssetManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Purchases;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.model.db.MusicDatabase;
import com.norrebex.gradientmusic.player.MusicService;
import com.norrebex.gradientmusic.player.downloader.workers.DownloadWorker;
import com.norrebex.gradientmusic.player.downloader.workers.PendingDownloadWorker;
import com.norrebex.gradientmusic.player.downloader.workers.RemoveDownloadWorker;
import com.norrebex.gradientmusic.player.downloader.workers.StartDownloadWorker;
import com.norrebex.gradientmusic.player.downloader.workers.StopDownloadWorker;
import com.norrebex.gradientmusic.player.downloader.workers.UpdateDownloadProgressWorker;
import com.norrebex.gradientmusic.player.downloader.workers.UpdateDownloadWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import analytics.events.AnalyticsTracker;
import analytics.events.CompositeTracker;
import analytics.events.EventTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import collections.ListUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import analytics.events.FirebaseTracker;
import analytics.events.YandexTracker;
import app.assets.CacheDataSourceFactory;
import app.assets.AssetsSource;
import app.assets.MediaRepository;
import app.assets.MusicServiceConnection;
import app.dao.ArtistDao;
import app.dao.DownloadDao;
import app.dao.FlowDao2;
import app.dao.GenreDao;
import app.database.DatabaseCallback;
import app.player.MusicSourceProvider;
import app.storage.AssetStreamSource;
import app.storage.FavoritesRepository;
import app.storage.KeyValueStore;
import app.storage.PreferenceStore;
import app.storage.RemoteFlags;
import app.di.modules.ContextModule;
import application.ApplicationModule;
import billing.PurchasesFacade;
import billing.RevenueCatSubscriptions;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import catalog.CatalogSource;
import catalog.FileCatalogSource;
import catalog.LocalCatalogSource;
import catalog.RemoteCatalogSource;
import components.ServiceComponentBuilder;
import components.ViewWithFragmentComponentBuilder;
import config.ConfigModule;
import com.google.android.exoplayer2.offline.DownloadManager;
import factories.DelegatingWorkerFactory;
import factories.WorkerFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import navigation.Navigation;
import navigation.NavigationBuffer;
import navigation.NavigationHolder;
import navigation.Router;
import notifications.DefaultNotificationHelper;
import notifications.NotificationHelper;
import okhttp3.OkHttpClient;
import okhttpsource.OkHttpSource;
import providers.ProvidesModule;
import repository.ArtistRepository;
import repository.DefaultArtistRepository;
import repository.DefaultFlowRepository;
import repository.DefaultGenreRepository;
import repository.DownloadRepository;
import repository.FlowRepository;
import repository.GenreRepository;
import services.ServiceModule;
import singletons.SingletonProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class AppComponent extends BaseActivityInjector {

  /**
   * Reference handed to the fragment and service component builders so they can reach this
   * component's providers.
   */
  public final AppComponent self = this;

  public final ApplicationModule contextModule;
  public final ConfigModule configModule;
  public final ServiceModule serviceModule;
  /**
   * Go by the switch case, not the field name: several names differ from what their cases build,
   * for example downloadDaoProvider (case 1) returns database.trackDao() and trackDaoProvider
   * (case 36) returns database.downloadDao().
   */
  public ProvidesModule<MusicDatabase> databaseProvider;
  public ProvidesModule<DownloadDao> downloadDaoProvider;
  /**
   * The seven worker factory providers are typed as Object so injectApp can put all of them as
   * values in one map keyed by worker class name.
   */
  public ProvidesModule<Object> downloadWorkerFactory;
  public ProvidesModule<DatabaseProvider> databaseFactoryProvider;
  public ProvidesModule<Cache> downloadCache;
  public ProvidesModule<HttpDataSource.Factory> httpDataSourceFactory;
  public ProvidesModule<DownloadManager> downloadManager;
  public ProvidesModule<Object> pendingDownloadWorkerFactory;
  public ProvidesModule<Object> removeDownloadWorkerFactory;
  public ProvidesModule<Object> startDownloadWorkerFactory;
  public ProvidesModule<Object> stopDownloadWorkerFactory;
  public ProvidesModule<Object> updateDownloadProgressWorkerFactory;
  public ProvidesModule<Object> updateDownloadWorkerFactory;
  public ProvidesModule<app.navigation.Router> routerProvider;
  public ProvidesModule<NavigationBuffer> navigatorHolderProvider;
  public ProvidesModule<KeyValueStore> remotePreferencesProvider;
  public ProvidesModule<PreferenceStore> preferencesManagerProvider;
  public ProvidesModule<FavoritesRepository> favoritesManagerProvider;
  public ProvidesModule<OkHttpClient> okHttpClientProvider;
  public ProvidesModule<CatalogSource> musicSourceNetworkApi;
  public ProvidesModule<CatalogSource> musicSourceFilesApi;
  public ProvidesModule<CatalogSource> musicSourceAssetsApi;
  public ProvidesModule<MusicSourceProvider> catalogSourceProvider;
  public ProvidesModule<MediaRepository> musicSourceProvider;
  public ProvidesModule<YandexTracker> yandexMetricaTracker;
  public ProvidesModule<FirebaseTracker> firebaseAnalyticsTracker;
  public ProvidesModule<CompositeTracker> analyticsManagerProvider;
  public ProvidesModule<EventTracker> appAnalyticsProvider;
  public ProvidesModule<RevenueCatSubscriptions> subscriptionsManagerProvider;
  public ProvidesModule<MusicServiceConnection> musicServiceConnectionProvider;
  public ProvidesModule<NotificationHelper> notificationProvider;
  public ProvidesModule<FlowDao2> downloadTrackDaoProvider;
  public ProvidesModule<FlowRepository> downloadRepositoryProvider;
  public ProvidesModule<GenreDao> playlistDaoProvider;
  public ProvidesModule<GenreRepository> playlistRepositoryProvider;
  public ProvidesModule<ArtistDao> trackDaoProvider;
  public ProvidesModule<ArtistRepository> trackRepositoryProvider;
  public ProvidesModule<DataSource.Factory> downloadCacheProvider;

  /**
   * Stores the three modules before assigning any provider, because SwitchingProvider cases read
   * contextModule, configModule and serviceModule through this component.
   */
  public AppComponent(ServiceModule serviceModule, ApplicationModule contextModule,
      ConfigModule configModule) {

    this.contextModule = contextModule;
    this.configModule = configModule;
    this.serviceModule = serviceModule;

    // Each provider is assigned after the providers its case reads, for example databaseProvider
    // (case 2) before downloadDaoProvider (case 1) and remotePreferencesProvider (case 16) before
    // preferencesManagerProvider (case 15). With this order, no case can find a dependency field
    // still null, so keep the order when adding providers.
    databaseProvider = ProviderFactory.create(this, 2);
    downloadDaoProvider = ProviderFactory.create(this, 1);
    // Case 0 yields a WorkerFactory for DownloadWorker; SwitchingProvider itself returns a new
    // factory object on every get().
    downloadWorkerFactory = SingletonProvider.of(new SwitchingProvider<>(this, 0));
    databaseFactoryProvider = ProviderFactory.create(this, 5);
    downloadCache = ProviderFactory.create(this, 6);
    httpDataSourceFactory = ProviderFactory.create(this, 7);
    // Assigned after its three inputs, cases 5, 6 and 7, which case 4 reads to build the
    // DownloadManager.
    downloadManager = ProviderFactory.create(this, 4);
    pendingDownloadWorkerFactory = SingletonProvider.of(new SwitchingProvider<>(this, 3));
    removeDownloadWorkerFactory = SingletonProvider.of(new SwitchingProvider<>(this, 8));
    startDownloadWorkerFactory = SingletonProvider.of(new SwitchingProvider<>(this, 9));
    stopDownloadWorkerFactory = SingletonProvider.of(new SwitchingProvider<>(this, 10));
    updateDownloadProgressWorkerFactory = SingletonProvider.of(new SwitchingProvider<>(this, 11));
    updateDownloadWorkerFactory = SingletonProvider.of(new SwitchingProvider<>(this, 12));
    routerProvider = ProviderFactory.create(this, 13);
    navigatorHolderProvider = ProviderFactory.create(this, 14);
    remotePreferencesProvider = ProviderFactory.create(this, 16);
    preferencesManagerProvider = ProviderFactory.create(this, 15);
    favoritesManagerProvider = ProviderFactory.create(this, 17);
    // Case 21 builds the client with a two-minute read timeout, and case 20 reads it for the
    // remote catalog.
    okHttpClientProvider = ProviderFactory.create(this, 21);
    musicSourceNetworkApi = ProviderFactory.create(this, 20);
    musicSourceFilesApi = ProviderFactory.create(this, 22);
    musicSourceAssetsApi = ProviderFactory.create(this, 23);
    // Case 19 combines the three catalog sources assigned just above, so they must be assigned
    // before it.
    catalogSourceProvider = ProviderFactory.create(this, 19);
    musicSourceProvider = ProviderFactory.create(this, 18);
    yandexMetricaTracker = ProviderFactory.create(this, 26);
    firebaseAnalyticsTracker = ProviderFactory.create(this, 27);
    // The composite tracker (case 25) reads the two trackers assigned on the previous lines, and
    // appAnalyticsProvider (case 24) then reads the composite.
    analyticsManagerProvider = ProviderFactory.create(this, 25);
    appAnalyticsProvider = ProviderFactory.create(this, 24);
    subscriptionsManagerProvider = ProviderFactory.create(this, 28);
    musicServiceConnectionProvider = ProviderFactory.create(this, 29);
    notificationProvider = ProviderFactory.create(this, 30);
    downloadTrackDaoProvider = ProviderFactory.create(this, 32);
    downloadRepositoryProvider = ProviderFactory.create(this, 31);
    playlistDaoProvider = ProviderFactory.create(this, 34);
    playlistRepositoryProvider = ProviderFactory.create(this, 33);
    trackDaoProvider = ProviderFactory.create(this, 36);
    trackRepositoryProvider = ProviderFactory.create(this, 35);
    downloadCacheProvider = ProviderFactory.create(this, 37);
  }

  @Override
  public final void injectApp(App app) {
    // The expected size 7 matches the seven entries put below; the check passes for any
    // non-negative size.
    Preconditions.checkArgument(7 >= 0, "expectedSize");
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(7);
    // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so each
    // worker class name may appear only once. A new worker needs both an entry here and a case in
    // SwitchingProvider.
    builder.put("com.norrebex.gradientmusic.player.downloader.workers.DownloadWorker", downloadWorkerFactory);
    builder.put("com.norrebex.gradientmusic.player.downloader.workers.PendingDownloadWorker", pendingDownloadWorkerFactory);
    builder.put("com.norrebex.gradientmusic.player.downloader.workers.RemoveDownloadWorker", removeDownloadWorkerFactory);
    builder.put("com.norrebex.gradientmusic.player.downloader.workers.StartDownloadWorker", startDownloadWorkerFactory);
    builder.put("com.norrebex.gradientmusic.player.downloader.workers.StopDownloadWorker", stopDownloadWorkerFactory);
    builder.put("com.norrebex.gradientmusic.player.downloader.workers.UpdateDownloadProgressWorker", updateDownloadProgressWorkerFactory);
    builder.put("com.norrebex.gradientmusic.player.downloader.workers.UpdateDownloadWorker", updateDownloadWorkerFactory);
    ImmutableMap workerFactories = builder.build();
    // No worker factory is built here, because the map holds the providers themselves; this
    // assignment replaces any workerFactory the App held before.
    app.workerFactory = new DelegatingWorkerFactory(workerFactories);
  }

  /**
   * Builds a new DownloadRepository on every call from the context module and downloadDaoProvider
   * (case 1). Every worker factory calls it, so each worker gets its own repository object.
   */
  public static DownloadRepository createDownloadRepository(AppComponent appComponent) {
    return new DownloadRepository(
        ContextModule.provide(appComponent.contextModule),
        appComponent.downloadDaoProvider.get()
    );
  }

  @Override
  public final ViewWithFragmentComponentBuilder viewWithFragmentBuilder() {
    // Each call returns a new builder bound to this component.
    return new ViewWithFragmentCBuilder(self);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Set<Boolean> emptyBooleanSet() {
    // The double cast only changes the static element type. The set is empty, and Guava's
    // ImmutableSet throws UnsupportedOperationException if a caller tries to add to it.
    return (Set<Boolean>) (Set) ImmutableSet.of();
  }

  @Override
  public final ServiceComponentBuilder serviceBuilder() {
    return new ServiceCBuilder(self);
  }

  /**
   * Builds objects on demand. get() switches on id and constructs the object for that case,
   * reading dependencies from the component's provider fields when get() runs rather than when the
   * SwitchingProvider is created.
   */
  public static final class SwitchingProvider<T> implements ProvidesModule<T> {

    public final AppComponent component;

    /**
     * Case number assigned in the AppComponent constructor; any value outside 0 to 37 makes get()
     * throw AssertionError.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // The switch keeps no state, so every get() builds a new object. Any reuse across calls
      // comes from outside this method, or for case 29 from the static instance field.
      switch (id) {
        case 0:
          // Case 0: a WorkerFactory whose createWorker makes a DownloadWorker with a fresh
          // DownloadRepository, passing the context and parameters it receives through unchanged.
          return (T) new WorkerFactory() {
            @Override
            public final ListenableWorker createWorker(Context appContext, WorkerParameters params) {
              return new DownloadWorker(appContext, params,
                  AppComponent.createDownloadRepository(SwitchingProvider.this.component));
            }
          };
        case 1:
          {
            // Case 1 takes the DAO from the Room database of case 2; requireNonNull turns a null
            // DAO into a NullPointerException with the given message.
            MusicDatabase database = component.databaseProvider.get();
            DownloadDao downloadDao = database.trackDao();
            Objects.requireNonNull(downloadDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) downloadDao;
          }
        case 2:
          {
            // Case 2 builds the Room database file music.db on the application context rather than
            // the given one, so the database is not tied to a shorter-lived context.
            RoomDatabase.Builder<MusicDatabase> builder = Room.databaseBuilder(
                ContextModule.provide(component.contextModule).getApplicationContext(),
                MusicDatabase.class, "music.db");
            // The callback is registered before build() so it is attached when Room creates or
            // opens the database.
            DatabaseCallback callback = new DatabaseCallback();
            builder.addCallback(callback);
            // recreate the database instead of requiring migrations
            builder.fallbackToDestructiveMigration();
            // The same rule applies when the stored schema version is higher than the code's: Room
            // drops and recreates the tables, so all stored rows are lost.
            builder.fallbackToDestructiveMigrationOnDowngrade();
            return (T) builder.build();
          }
        case 3:
          // Case 3 works like case 0, but PendingDownloadWorker also receives the DownloadManager
          // from case 4.
          return (T) new WorkerFactory() {
            @Override
            public final ListenableWorker createWorker(Context appContext, WorkerParameters params) {
              return new PendingDownloadWorker(appContext, params,
                  SwitchingProvider.this.component.downloadManager.get(),
                  AppComponent.createDownloadRepository(SwitchingProvider.this.component));
            }
          };
        case 4:
          {
            // Case 4 wires the DownloadManager from the database provider of case 5, the cache of
            // case 6 and the HTTP data source factory of case 7.
            Context context = ContextModule.provide(component.contextModule);
            DatabaseProvider databaseProvider = component.databaseFactoryProvider.get();
            Cache cache = component.downloadCache.get();
            HttpDataSource.Factory dataSourceFactory = component.httpDataSourceFactory.get();
            // The six-thread pool is the executor that the DownloadManager runs its download tasks
            // on, while the cap below still lets only two downloads run at once. Each pass through
            // this case creates a new pool.
            ExecutorService executor = Executors.newFixedThreadPool(6);
            DownloadManager manager = new DownloadManager(context, databaseProvider, cache,
                dataSourceFactory, executor);
            // run at most two downloads at once
            manager.setMaxParallelDownloads(2);
            return (T) manager;
          }
        case 5:
          {
            Context context = ContextModule.provide(component.contextModule);
            // Case 5: the database provider that the DownloadManager (case 4) and the SimpleCache
            // (case 6) both receive for their stored state.
            return (T) new StandaloneDatabaseProvider(context);
          }
        case 6:
          {
            Context context = ContextModule.provide(component.contextModule);
            DatabaseProvider databaseProvider = component.databaseFactoryProvider.get();
            File filesDir = context.getFilesDir();
            // Media is cached under filesDir/media, which is app-private internal storage kept
            // until the app's data is cleared.
            File file = new File(filesDir, "media");
            // NoOpCacheEvictor never evicts, so the cache keeps growing until content is removed
            // from it explicitly.
            NoOpCacheEvictor evictionPolicy = new NoOpCacheEvictor();
            // SimpleCache allows one live instance per folder in a process, and a second
            // SimpleCache on the same media folder throws IllegalStateException. This case must
            // therefore not build again while an earlier instance is still in use.
            return (T) new SimpleCache(file, evictionPolicy, databaseProvider);
          }
        case 7:
          {
            // Case 7 makes its own OkHttpClient with default settings, separate from case 21, so
            // requests made through this factory do not get that case's two-minute read timeout.
            OkHttpClient client = new OkHttpClient();
            return (T) new OkHttpSource.Factory(client);
          }
        case 8:
          // Cases 8, 9, 10 and 12 follow case 0: each createWorker builds its worker with only a
          // fresh DownloadRepository.
          return (T) new WorkerFactory() {
            @Override
            public final ListenableWorker createWorker(Context appContext, WorkerParameters params) {
              return new RemoveDownloadWorker(appContext, params,
                  AppComponent.createDownloadRepository(SwitchingProvider.this.component));
            }
          };
        case 9:
          return (T) new WorkerFactory() {
            @Override
            public final ListenableWorker createWorker(Context appContext, WorkerParameters params) {
              return new StartDownloadWorker(appContext, params,
                  AppComponent.createDownloadRepository(SwitchingProvider.this.component));
            }
          };
        case 10:
          return (T) new WorkerFactory() {
            @Override
            public final ListenableWorker createWorker(Context appContext, WorkerParameters params) {
              return new StopDownloadWorker(appContext, params,
                  AppComponent.createDownloadRepository(SwitchingProvider.this.component));
            }
          };
        case 11:
          // Case 11, like case 3, also passes the DownloadManager from case 4 to its worker.
          return (T) new WorkerFactory() {
            @Override
            public final ListenableWorker createWorker(Context appContext, WorkerParameters params) {
              return new UpdateDownloadProgressWorker(appContext, params,
                  SwitchingProvider.this.component.downloadManager.get(),
                  AppComponent.createDownloadRepository(SwitchingProvider.this.component));
            }
          };
        case 12:
          return (T) new WorkerFactory() {
            @Override
            public final ListenableWorker createWorker(Context appContext, WorkerParameters params) {
              return new UpdateDownloadWorker(appContext, params,
                  AppComponent.createDownloadRepository(SwitchingProvider.this.component));
            }
          };
        case 13:
          {
            // Case 13 reads the router from the serviceModule's navigation object; each cast
            // throws ClassCastException if the object is of another type.
            Router router = (Router) ((Navigation) component.serviceModule.navigation).router;
            Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
            return (T) router;
          }
        case 14:
          {
            // Case 14 returns the router's buffer. The null check covers only the buffer, so a
            // null router throws NullPointerException on the field access first.
            NavigationBuffer buffer = ((Navigation) component.serviceModule.navigation).router.buffer;
            Objects.requireNonNull(buffer, "Cannot return null from a non-@Nullable @Provides method");
            return (T) buffer;
          }
        case 15:
          {
            // Case 15: PreferenceStore is read by cases 17 to 21, 23, 26 and 28, so it sits near
            // the root of the graph. It is built from the context and the KeyValueStore of case
            // 16.
            Context context = ContextModule.provide(component.contextModule);
            KeyValueStore remotePreferences = component.remotePreferencesProvider.get();
            return (T) new PreferenceStore(context, remotePreferences);
          }
        case 16:
          {
            // Case 16 wraps the FirebaseRemoteConfig instance returned by getInstance() and
            // exposes it as a KeyValueStore.
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            return (T) new RemoteFlags(remoteConfig);
          }
        case 17:
          {
            PreferenceStore preferences = component.preferencesManagerProvider.get();
            return (T) new FavoritesRepository(preferences);
          }
        case 18:
          {
            // Case 18: the MediaRepository is an AssetsSource over the catalog provider of case 19
            // and the preferences.
            MusicSourceProvider sourceProvider = component.catalogSourceProvider.get();
            PreferenceStore preferences = component.preferencesManagerProvider.get();
            return (T) new AssetsSource(sourceProvider, preferences);
          }
        case 19:
          {
            PreferenceStore preferences = component.preferencesManagerProvider.get();
            CatalogSource networkApi = component.musicSourceNetworkApi.get();
            CatalogSource filesApi = component.musicSourceFilesApi.get();
            CatalogSource assetsApi = component.musicSourceAssetsApi.get();
            // Arguments go in the order network, files, assets. The files slot gets the
            // database-backed LocalCatalogSource (case 22) and the assets slot gets the
            // FileCatalogSource (case 23), so swapping fields here would swap the sources.
            return (T) new MusicSourceProvider(networkApi, filesApi, assetsApi, preferences);
          }
        case 20:
          {
            Context context = ContextModule.provide(component.contextModule);
            PreferenceStore preferences = component.preferencesManagerProvider.get();
            OkHttpClient client = component.okHttpClientProvider.get();
            // Case 20: the remote catalog uses the OkHttpClient of case 21 and therefore its
            // two-minute read timeout.
            return (T) new RemoteCatalogSource(context, preferences, client);
          }
        case 21:
          {
            ContextModule.provide(component.contextModule);
            PreferenceStore preferences = component.preferencesManagerProvider.get();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MINUTES;
            // two-minute timeout, validated as milliseconds
            long toMillis = unit.toMillis(2L);
            // Two minutes is 120,000 ms. That is far below Integer.MAX_VALUE (2,147,483,647) and
            // not zero, so neither check throws and the read timeout becomes 120,000 ms.
            if (toMillis > Integer.MAX_VALUE) {
              throw new IllegalArgumentException("timeout too large.");
            }
            if (toMillis == 0L) {
              throw new IllegalArgumentException("timeout too small.");
            }
            // Only the read timeout changes; connect and write timeouts keep OkHttp's defaults.
            builder.readTimeout(toMillis, TimeUnit.MILLISECONDS);
            return (T) builder.build();
          }
        case 22:
          {
            MusicDatabase database = component.databaseProvider.get();
            // Case 22: a catalog source backed by the Room database of case 2.
            return (T) new LocalCatalogSource(database);
          }
        case 23:
          {
            Context context = ContextModule.provide(component.contextModule);
            PreferenceStore preferences = component.preferencesManagerProvider.get();
            OkHttpClient client = component.okHttpClientProvider.get();
            AssetManager assets = context.getAssets();
            // Case 23 serves the catalog from the app's bundled assets through an
            // AssetStreamSource over the AssetManager.
            AssetStreamSource assetSource = new AssetStreamSource(assets);
            return (T) new FileCatalogSource(context, assetSource);
          }
        case 24:
          {
            CompositeTracker analyticsManager = component.analyticsManagerProvider.get();
            // The same CompositeTracker fills both constructor parameters.
            return (T) new EventTracker(analyticsManager, analyticsManager);
          }
        case 25:
          {
            YandexTracker yandexTracker = component.yandexMetricaTracker.get();
            FirebaseTracker firebaseTracker = component.firebaseAnalyticsTracker.get();
            // YandexTracker comes first, then FirebaseTracker; CompositeTracker receives them in
            // this order.
            List list = ListUtils.listOf(new AnalyticsTracker[]{yandexTracker, firebaseTracker});
            return (T) new CompositeTracker(list);
          }
        case 26:
          {
            // Cases 26 and 27 supply the two trackers that case 25 combines; the Yandex tracker
            // takes only the preferences.
            PreferenceStore preferences = component.preferencesManagerProvider.get();
            return (T) new YandexTracker(preferences);
          }
        case 27:
          {
            Context context = ContextModule.provide(component.contextModule);
            // FirebaseAnalytics.getInstance returns the process-wide analytics instance, and the
            // tracker also holds the reporter from CrashReporter.get().
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            crash.CrashReporter reporter = crash.CrashReporter.get();
            return (T) new FirebaseTracker(instance, reporter);
          }
        case 28:
          {
            PreferenceStore preferences = component.preferencesManagerProvider.get();
            EventTracker appAnalytics = component.appAnalyticsProvider.get();
            // Case 28 needs the RevenueCat Purchases shared instance, which getSharedInstance
            // returns only after Purchases has been configured. It also reads appAnalyticsProvider
            // (case 24), which builds the whole analytics chain.
            Purchases sharedInstance = Purchases.Companion.getSharedInstance();
            return (T) new RevenueCatSubscriptions(sharedInstance, preferences, appAnalytics);
          }
        case 29:
          {
            Context context = ContextModule.provide(component.contextModule);
            MusicServiceConnection.Companion companion = MusicServiceConnection.Companion;
            // The ComponentName targets MusicService in this app's package and is handed to the
            // connection on first creation.
            ComponentName name = new ComponentName(context, MusicService.class);
            // lazily created process-wide instance
            MusicServiceConnection connection = MusicServiceConnection.instance;
            // Double-checked creation: the unlocked read skips the lock once an instance exists,
            // and the second read under the companion's lock stops two threads from each creating
            // one. After the first call, later calls return that same connection and ignore their
            // own context.
            if (connection == null) {
              synchronized (companion) {
                connection = MusicServiceConnection.instance;
                if (connection == null) {
                  connection = new MusicServiceConnection(context, name);
                  MusicServiceConnection.instance = connection;
                }
              }
            }
            return (T) connection;
          }
        case 30:
          {
            Context context = ContextModule.provide(component.contextModule);
            // Case 30: a DefaultNotificationHelper on the context, exposed as a
            // NotificationHelper.
            return (T) new DefaultNotificationHelper(context);
          }
        case 31:
          {
            Context context = ContextModule.provide(component.contextModule);
            FlowDao2 flowDao = component.downloadTrackDaoProvider.get();
            // Case 31: DefaultFlowRepository over the FlowDao2 from case 32, which the database's
            // flowDao() returns.
            return (T) new DefaultFlowRepository(context, flowDao);
          }
        case 32:
          {
            MusicDatabase database = component.databaseProvider.get();
            FlowDao2 flowDao = database.flowDao();
            Objects.requireNonNull(flowDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) flowDao;
          }
        case 33:
          {
            // Cases 33 and 35 follow the same pattern: a repository built from the context and the
            // DAO of the next case number.
            Context context = ContextModule.provide(component.contextModule);
            GenreDao genreDao = component.playlistDaoProvider.get();
            return (T) new DefaultGenreRepository(context, genreDao);
          }
        case 34:
          {
            MusicDatabase database = component.databaseProvider.get();
            GenreDao genreDao = database.genreDao();
            Objects.requireNonNull(genreDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) genreDao;
          }
        case 35:
          {
            Context context = ContextModule.provide(component.contextModule);
            ArtistDao artistDao = component.trackDaoProvider.get();
            return (T) new DefaultArtistRepository(context, artistDao);
          }
        case 36:
          {
            MusicDatabase database = component.databaseProvider.get();
            ArtistDao artistDao = database.downloadDao();
            Objects.requireNonNull(artistDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) artistDao;
          }
        case 37:
          {
            Context context = ContextModule.provide(component.contextModule);
            // Case 37: a CacheDataSourceFactory over the downloadCache provider, the same one case
            // 4 passes to the DownloadManager, so reads through this factory come from the cache
            // that downloads fill.
            Cache cache = component.downloadCache.get();
            return (T) new CacheDataSourceFactory(context, cache);
          }
        default:
          // Any id not handled above fails fast with that id as the error message.
          throw new AssertionError(id);
      }
    }
  }
}
