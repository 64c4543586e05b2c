/*
 * Hosts the main screen: a themed view holding a pager, tabs and a mini player, whose callbacks
 * and Checkable query it implements. The constructor only wires four lazy view models
 * (RectViewModel, PlaybackViewModel, NowPlayingViewModel, MainViewModel). Each is built on first
 * access from fields that must be assigned before then; BaseHiltFragment runs the injection during
 * attach. onCreateView builds the binding, onViewCreated logs an event and starts a coroutine, and
 * onStart subscribes observers to the view models' live data. Player callbacks read the
 * now-playing metadata to like, play or navigate.
 */
package ui.main;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import analytics.events.DefaultEvent;
import analytics.events.EventTracker;
import analytics.events.LikedSong;

import app.callbacks.SwitchingCallback;

import collection.CollectionUtils2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.j_2;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.ui.main.MainViewModel;
import com.norrebex.gradientmusic.view.SimplePlayerView;

import databinding.FragmentMainBinding;

import app.dispatch.CallbackDispatcher;
import dispatch.MoodPlayerArgs;
import app.dispatch.TaggedDispatcher;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lazy.Lazy;
import lazy.LazyKt;

import app.assets.MediaSourceType;
import app.assets.MusicController;

import navigation.Router;

import playback.PlayerArgs;

import app.player2.NowPlayingViewModel;

import runtime.LambdaBase;
import kotlin.jvm.internal.Reflection;

import screens.NavigationEvent;

import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;

import androidx.appcompat.view.ContextThemeWrapper;

import app.ui.Checkable;

import util.ArrayUtils;

import androidx.viewbinding.ViewBindings;

import app.split.CoreHelpers;

import app.di.PlaybackViewModel;
import app.di.RectViewModel;

public final class MainFragment extends BaseHiltFragment implements SimplePlayerView.PlayerListener, Checkable {
    public static final Companion Companion = new Companion();
    /**
     * Null until assigned; read through getAppAnalytics, which throws while it is null.
     */
    public EventTracker appAnalytics;
    /**
     * Must hold an Application, because PlayerScreenFactoryProducer casts it; any other Context
     * fails with ClassCastException when the now-playing model is first built.
     */
    public Context applicationContext;
    /**
     * Set in onCreateView; code that reads it earlier throws UninitializedPropertyAccessException.
     */
    public FragmentMainBinding binding;
    /**
     * Read from the is_from_onbo argument in onCreateView. Without arguments it keeps its current
     * value, initially false.
     */
    public boolean isFromOnboarding;
    public MusicController musicServiceConnection;
    /**
     * Each lazy holder creates its model on the first getValue and returns the cached one
     * afterwards, so nothing is built in the constructor.
     */
    public final ViewModelLazy playerScreenViewModel$delegate;
    public final ViewModelLazy playerViewModel$delegate;
    public PreferenceStore preferencesManager;
    public final ViewModelLazy mainViewModel$delegate;
    public final ViewModelLazy mainScreenViewModel$delegate;
    /**
     * Playback position in milliseconds. onLikeClicked floors it to whole seconds, so 61999
     * becomes 61.
     */
    public long positionMillis;
    public Router router;
    public FavoritesRepository favoritesManager;

    public MainFragment() {
        // RectViewModel: the store comes from ActivityStoreProvider, the extras from the host
        // activity, and the factory from RectFactoryProvider.
        Function0 parameters = RectFactoryProvider.INSTANCE;
        final Function0 from = new ActivityStoreProvider(this);
        final Function0 from2 = new ActivityFactoryProvider(this);
        if (parameters == null) {
            parameters = new ActivityDefaultFactoryProvider(this);
        }
        this.mainViewModel$delegate = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RectViewModel.class), from, from2, parameters);

        // Builds the factory for the playback view model from the injected dependencies.
        final class PlayerFactoryProducer extends LambdaBase implements Function0 {
            PlayerFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MusicController musicController = musicServiceConnection;
                // Fails fast with the property name instead of passing null into the factory.
                if (musicController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "musicServiceConnection");
                    throw null;
                }
                EventTracker eventTracker = getAppAnalytics();
                PreferenceStore preferenceStore = preferencesManager;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "preferencesManager");
                    throw null;
                }
                return new PlaybackViewModel.Factory(
                        musicController, eventTracker, preferenceStore);
            }
        }
        // PlaybackViewModel: the store comes from ChildStoreProvider and the extras from the
        // activity. The factory producer reads the injected fields only on first access, not here.
        Function0 parameters2 = new PlayerFactoryProducer();
        final Function0 from3 = new ChildStoreProvider(this);
        final Function0 from4 = new ChildFactoryProvider(this);
        this.playerViewModel$delegate =
                (ViewModelLazy)
                        CoreHelpers.createViewModelLazy(
                                this,
                                Reflection.getOrCreateKotlinClass(PlaybackViewModel.class),
                                from3,
                                from4,
                                parameters2);

        // Builds the factory for the now-playing view model from the injected dependencies.
        final class PlayerScreenFactoryProducer extends LambdaBase implements Function0 {
            PlayerScreenFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = applicationContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "applicationContext");
                    throw null;
                } else {
                    // The cast requires an Application instance.
                    Application application = (Application) context;
                    MusicController musicController = musicServiceConnection;
                    if (musicController != null) {
                        return new NowPlayingViewModel.Factory(
                                application, musicController, getFavoritesManager());
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "musicServiceConnection");
                    throw null;
                }
            }
        }
        final Function0 parameters3 = new PlayerScreenFactoryProducer();
        final Function0 from5 = new FragmentProvider(this);
        // NowPlayingViewModel is owned by this fragment. FragmentProvider returns the fragment and
        // StoreOwnerProvider casts it to ViewModelStoreOwner. One Lazy is handed to both the store
        // and extras producers, so both read the same owner holder.
        final Lazy lazy = LazyKt.lazy(new StoreOwnerProvider(from5));
        this.playerScreenViewModel$delegate =
                (ViewModelLazy)
                        CoreHelpers.createViewModelLazy(
                                this,
                                Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class),
                                new OwnerStoreProvider(lazy),
                                new OwnerExtrasProvider(lazy),
                                parameters3);
        // ActivityProvider also returns this fragment, not its activity, so MainViewModel is owned
        // by the fragment. OwnerFactoryProvider takes the owner's default factory, which for this
        // class is BaseHiltFragment's Hilt-wrapped override.
        final Function0 from6 = new ActivityProvider(this);
        final Lazy lazy2 = LazyKt.lazy(new ViewModelOwnerProvider(from6));
        this.mainScreenViewModel$delegate =
                (ViewModelLazy)
                        CoreHelpers.createViewModelLazy(
                                this,
                                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                                new ViewModelStoreProvider(lazy2),
                                new ViewModelExtrasProvider(lazy2),
                                new OwnerFactoryProvider(this, lazy2));
    }

    /**
     * Returns the injected tracker, or throws UninitializedPropertyAccessException naming the
     * field; getFavoritesManager and getRouter follow the same pattern.
     */
    public final EventTracker getAppAnalytics() {
        EventTracker eventTracker = this.appAnalytics;
        if (eventTracker != null) {
            return eventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
        throw null;
    }

    public final FavoritesRepository getFavoritesManager() {
        FavoritesRepository favoritesRepository = this.favoritesManager;
        if (favoritesRepository != null) {
            return favoritesRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
        throw null;
    }

    public final PlaybackViewModel getPlayerViewModel() {
        // The first call runs PlayerFactoryProducer, so musicServiceConnection, appAnalytics and
        // preferencesManager must be set by then; later calls return the cached model.
        return (PlaybackViewModel) this.playerViewModel$delegate.getValue();
    }

    public final NowPlayingViewModel getPlayerScreenViewModel() {
        // The first call needs applicationContext, musicServiceConnection and favoritesManager to
        // be set.
        return (NowPlayingViewModel) this.playerScreenViewModel$delegate.getValue();
    }

    public final Router getRouter() {
        Router router = this.router;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    @Override // com.norrebex.gradientmusic.view.SimplePlayerView.PlayerListener
    public final void onLikeClicked() {
        // Nothing happens until the now-playing model has published metadata.
        NowPlayingViewModel.NowPlayingMetadata nowPlayingParams = getPlayerScreenViewModel().metadata.getValue();
        if (nowPlayingParams != null) {
            // Acts as a toggle: a stored TRUE clears the favourite, while false or no entry (null)
            // tracks a LikedSong and then marks the item as favourite.
            if (!Intrinsics.areEqual(getFavoritesManager().getFavorite(nowPlayingParams.id), Boolean.TRUE)) {
                EventTracker eventTracker = getAppAnalytics();
                String mediaId = nowPlayingParams.id;
                // The event gets empty strings for a missing id or genre, while setFavorite still
                // receives the raw id.
                String mediaIdOrEmpty = mediaId == null ? "" : mediaId;
                String genreId = nowPlayingParams.genreId;
                String genreIdOrEmpty = genreId == null ? "" : genreId;
                FragmentMainBinding fragmentMainBinding = this.binding;
                if (fragmentMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The position is floored to whole seconds, so 61999 ms gives 61, and the player's
                // progress is passed to j_2.d. This needs binding, so a like before onCreateView
                // throws.
                eventTracker.track(new LikedSong("player", mediaIdOrEmpty, genreIdOrEmpty, j_2.d(fragmentMainBinding.player.getProgress()), j_2.e((int) Math.floor(((double) this.positionMillis) / 1000.0d))));
                getFavoritesManager().setFavorite(nowPlayingParams.id, true);
                return;
            }
            getFavoritesManager().clearFavorite(nowPlayingParams.id);
        }
    }

    @Override // com.norrebex.gradientmusic.view.SimplePlayerView.PlayerListener
    public final void onPlayClicked() {
        NowPlayingViewModel.NowPlayingMetadata nowPlayingParams = getPlayerScreenViewModel().metadata.getValue();
        if (nowPlayingParams != null) {
            // Plays the current item's id with source PLAYER; playMediaItem is static and takes
            // the model as its first argument.
            PlaybackViewModel.playMediaItem(getPlayerViewModel(), nowPlayingParams.id, MediaSourceType.PLAYER);
        }
    }

    @Override // com.norrebex.gradientmusic.view.SimplePlayerView.PlayerListener
    public final void onSkipClicked() {
        Router router;
        NavigationEvent navigationEvent;
        // Picks the destination from the player model's current source type: FLOW opens
        // FlowPlayer, CHORES opens MoodPlayer, and any other value, null included, opens Player.
        if (getPlayerViewModel().sourceTypeSelector.getValue() == MediaSourceType.FLOW) {
            router = getRouter();
            navigationEvent = new NavigationEvent("FlowPlayer", new PlayerArgs("", null, 9));
        } else if (getPlayerViewModel().sourceTypeSelector.getValue() == MediaSourceType.CHORES) {
            router = getRouter();
            navigationEvent = new NavigationEvent("MoodPlayer", MoodPlayerArgs.INSTANCE);
        } else {
            router = getRouter();
            navigationEvent = new NavigationEvent("Player", new CallbackDispatcher(null, 10));
        }
        router.navigateTo(navigationEvent);
    }

    @Override
    public final boolean isChecked() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Scans child fragments in the manager's list order and stops at the first visible one;
        // later visible fragments are never asked.
        List<Fragment> fragments = childFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "fm.fragments");
        Iterator iterator = CollectionUtils2.asIterable(fragments).iterator();
        Fragment visibleFragment;
        do {
            if (!iterator.hasNext()) {
                visibleFragment = null;
                break;
            }
            visibleFragment = (Fragment) iterator.next();
        } while (!visibleFragment.isVisible());
        // A visible Checkable child that answers true consumes the check. A child that is not
        // Checkable, or answers false, falls through to the pager.
        if (visibleFragment != null && visibleFragment instanceof Checkable &&
                ((Checkable) visibleFragment).isChecked()) {
            return true;
        }
        FragmentMainBinding fragmentMainBinding = this.binding;
        if (fragmentMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Otherwise the pager scrolls smoothly back to page 0 and the check counts as consumed. On
        // page 2, the first call returns true and moves to page 0, and the next call returns
        // false.
        if (fragmentMainBinding.pager.getCurrentItem() != 0) {
            FragmentMainBinding fragmentMainBinding2 = this.binding;
            if (fragmentMainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentMainBinding2.pager.setCurrentItem(0, true);
            return true;
        }
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This is the only use of mainScreenViewModel in the class, so MainViewModel's owner and
        // factory producers run on the first onStart.
        MainViewModel mainViewModel = (MainViewModel) this.mainScreenViewModel$delegate.getValue();
        // Each LiveData first drops observers tied to the view lifecycle owner, so a repeated
        // onStart after onStop does not stack duplicate observers. getViewLifecycleOwner throws
        // IllegalStateException when there is no view, so this relies on onCreateView having
        // returned one.
        mainViewModel.messages.removeObservers(getViewLifecycleOwner());
        mainViewModel.messages.observe(getViewLifecycleOwner(), new MainObserver(this, 0));
        NowPlayingViewModel playerScreenViewModel = getPlayerScreenViewModel();
        playerScreenViewModel.metadata.removeObservers(getViewLifecycleOwner());
        // Each observer receives this fragment and its own integer code.
        playerScreenViewModel.metadata.observe(getViewLifecycleOwner(), new TaggedDispatcher(this, 17));
        NowPlayingViewModel playerScreenViewModel2 = getPlayerScreenViewModel();
        playerScreenViewModel2.duration.removeObservers(getViewLifecycleOwner());
        playerScreenViewModel2.duration.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 18));
        NowPlayingViewModel playerScreenViewModel3 = getPlayerScreenViewModel();
        playerScreenViewModel3.miniPlayIcon.removeObservers(getViewLifecycleOwner());
        playerScreenViewModel3.miniPlayIcon.observe(getViewLifecycleOwner(), new SwitchingCallback(this, 22));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater is cloned over a ContextThemeWrapper on the activity. Views here are
        // therefore inflated against the activity with the theme resource, not against the wrapper
        // from onGetLayoutInflater.
        LayoutInflater cloneInContext = layoutInflater.cloneInContext(new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic));
        View inflate = cloneInContext.inflate(R.layout.fragment_main, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i tracks the ID to report if a view is missing, checked in order pager, playerView,
        // tab_layout. If only tab_layout is absent, i ends as R.id.tab_layout.
        int i = R.id.pager;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.pager);
        if (viewPager2 != null) {
            int i2 = R.id.playerView;
            SimplePlayerView simplePlayerView = (SimplePlayerView) ViewBindings.findChildViewById(inflate, R.id.playerView);
            if (simplePlayerView != null) {
                i2 = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                if (tabLayout != null) {
                    FragmentMainBinding fragmentMainBinding = new FragmentMainBinding(constraintLayout, constraintLayout, viewPager2, simplePlayerView, tabLayout);
                    this.binding = fragmentMainBinding;
                    Bundle bundle2 = this.getArguments();
                    if (bundle2 != null) {
                        // Reads the is_from_onbo flag with a default of false.
                        this.isFromOnboarding = bundle2.getBoolean("is_from_onbo", false);
                    }
                    ConstraintLayout constraintLayout2 = fragmentMainBinding.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                    return constraintLayout2;
                }
            }
            i = i2;
        }
        // Reached only when a required view is absent; the message names its resource and binding
        // stays unset.
        String concat =
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Logs a DefaultEvent every time a view is created, so a recreated view logs again.
        getAppAnalytics().track(new DefaultEvent());
        // Runs in the fragment's lifecycleScope; launchWhenStarted suspends the body while the
        // fragment is below STARTED, and a new coroutine is launched on each onViewCreated.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> MainFragmentViewCreatedCoroutineKt.MainFragmentViewCreatedCoroutine(this, continuation));
    }

    /** The view model that MainFragmentViewCreatedCoroutine reads as mainViewModel. */
    public final RectViewModel getMainViewModel() {
        // The first call creates the model through RectFactoryProvider's factory; later calls
        // reuse it.
        return (RectViewModel) this.mainViewModel$delegate.getValue();
    }

    /** Gives the home and favourites tabs their icons; the favourites tab is tagged 1 so that its icon swaps on selection. */
    public final void configureTab(TabLayout.Tab tab, int position) {
        // Every tab's tag is its position. The tab at position 1 is the only one given the
        // favourites icon; all others, including positions past 1, get the music icon.
        tab.setTag(position);
        tab.setIcon(position == 1 ? R.drawable.ic_favorites : R.drawable.ic_music);
    }

    public static final class Companion {
    }
}
