/*
 * Runs a mood player screen with two lists: a snapping category list on top and a list of chore
 * tracks below it. Three view models are obtained lazily through store, extras and factory
 * producers: playback, rect, and a chore model whose owner is this fragment. onCreateView binds
 * the views and observes the rect model; onViewCreated sets up both lists, the back button and the
 * chores observer. A category click renumbers that mood's tracks, swaps them into the lower list
 * and restores the highlight of the last chosen track. A track click pauses, resumes or starts
 * playback and records the result in playing and selectedItem.
 */
package mood;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.ui.mood.MoodPlayerFragment$onViewCreated$2;
import com.norrebex.gradientmusic.view.CenterLayoutManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.assets.MediaSourceType;
import app.assets.MusicController;
import app.assets.MediaRepository;
import app.binding.TwoListBinding;
import app.di.PlaybackViewModel;
import app.di.RectViewModel;
import app.dispatch.CallbackDispatcher;
import app.dispatch.TaggedDispatcher;
import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;
import app.ui.LambdaClickListener;
import analytics.events.ChoresMusicCategorySelected;
import analytics.events.ChoresMusicTaskSelected;
import analytics.events.EventTracker;
import animation.TouchScrollTracker;
import decoration.SpacingItemDecoration;
import g4.i_2;
import hg.Lambda;
import hg.Reflection;
import androidx.appcompat.view.ContextThemeWrapper;
import navigation.Router;
import uf.Lazy;
import uf.LazyKt;
import util.ArrayUtils;
import vf.o_2;
import vf.x_2;
import y.Intrinsics;
import app.split.u0_2;

/**
 * The injected public fields must be assigned before the view model factories or click handlers
 * read them; reading any of them while null ends in a throw, not a default.
 */
public final class PaywallFragment extends BaseFragment implements CategoryAdapter.CategoryClickListener, PlayerAdapter.PlayerClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Assigned in onCreateView only after every required view is found; each later use checks it
     * for null again and throws when it is missing.
     */
    public TwoListBinding binding;

    public Router router;

    public EventTracker appAnalytics;

    public PreferenceStore preferencesManager;

    public FavoritesRepository favoritesManager;

    public MediaRepository musicSource;

    public MusicController musicServiceConnection;

    /**
     * The three delegates resolve on the first getValue, not in the constructor, so the factory
     * lambdas read injected fields as they are at that moment.
     */
    public final ViewModelLazy playbackViewModel$delegate;

    public final ViewModelLazy moodViewModel$delegate;
    public final ViewModelLazy libraryViewModel$delegate;
    /**
     * The order of keys matters: onCategoryClick looks up a mood's track list by combining this
     * key set with the category index. Here it is only created empty.
     */
    public LinkedHashMap itemsByMood;
    /**
     * Result of the last onPlayerClick: true after play or playFromMediaId is sent, false after
     * pause or when resuming is not allowed.
     */
    public boolean playing;
    /**
     * The last clicked track, or null before any click; onCategoryClick matches it by itemId to
     * highlight it again when its mood is shown.
     */
    public ChoreItemData selectedItem;

    public static final class Companion {
    }

    /**
     * Invoked by the playback delegate when the view model is first created; it builds the factory
     * from the service connection, analytics and preferences, and throws if the connection or
     * preferences are still null.
     */
    final class PlaybackViewModelFactory extends Lambda implements Function0 {
        PlaybackViewModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MusicController it = PaywallFragment.this.musicServiceConnection;
            if (it == null) {
                Intrinsics.p("musicServiceConnection");
                throw null;
            }

            EventTracker appAnalytics = PaywallFragment.this.getAppAnalytics();
            PreferenceStore preferenceStore = PaywallFragment.this.preferencesManager;
            if (preferenceStore != null) {
                return new PlaybackViewModel.Factory(it, appAnalytics, preferenceStore);
            }
            Intrinsics.p("preferencesManager");
            throw null;
        }
    }

    /**
     * Builds the chore model factory from the favorites and music source repositories; if either
     * has not been injected when the model is first needed, it throws.
     */
    final class ChoreViewModelFactory extends Lambda implements Function0 {
        ChoreViewModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FavoritesRepository favorites = PaywallFragment.this.favoritesManager;
            if (favorites == null) {
                Intrinsics.p("favoritesManager");
                throw null;
            }
            MediaRepository source = PaywallFragment.this.musicSource;
            if (source == null) {
                Intrinsics.p("musicSource");
                throw null;
            }
            return new ChoreViewModel.ChoreViewModelFactory(favorites, source);
        }
    }

    /**
     * Each delegate gets a store producer, an extras producer and a factory producer, in that
     * order; none of them runs until the matching view model is first read.
     */
    public PaywallFragment() {
        PlaybackViewModelFactory playbackViewModelFactory = new PlaybackViewModelFactory();
        playbackViewModel$delegate = (ViewModelLazy) u0_2.m(this, Reflection.a(PlaybackViewModel.class),
                new FragmentStoreProvider(this), new FragmentActivityProvider(this), playbackViewModelFactory);

        ChoreViewModelFactory choreViewModelFactory = new ChoreViewModelFactory();
        final FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // The same Lazy goes to both the store and the extras producer, so both resolve one owner,
        // this fragment, at most once.
        final Lazy lazy = LazyKt.b(new OwnerSupplier(fragmentOwnerProvider));
        moodViewModel$delegate = (ViewModelLazy) u0_2.m(this, Reflection.a(ChoreViewModel.class), new OwnerViewModelStore(lazy),
                new OwnerCreationExtras(lazy), choreViewModelFactory);

        Function0 function = AppFactoryProvider.INSTANCE;
        // AppFactoryProvider builds the rect factory from the application instance;
        // DefaultFactoryProvider is built only if that callback is null.
        libraryViewModel$delegate = (ViewModelLazy) u0_2.m(this, Reflection.a(RectViewModel.class), new ActivityStoreProvider(this),
                new ActivityRegistryProvider(this), function == null ? new DefaultFactoryProvider(this) : function);

        itemsByMood = new LinkedHashMap();
    }

    /**
     * The first call creates the model through PlaybackViewModelFactory, so it needs
     * musicServiceConnection, appAnalytics and preferencesManager already set.
     */
    public final PlaybackViewModel getPlaybackViewModel() {
        return (PlaybackViewModel) playbackViewModel$delegate.getValue();
    }

    public final EventTracker getAppAnalytics() {
        EventTracker eventTracker = appAnalytics;
        if (eventTracker != null) {
            return eventTracker;
        }
        Intrinsics.p("appAnalytics");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        // The inflater is cloned with a theme wrapper, so the layout inflates under
        // Theme_GradientMusic whatever theme the host activity has.
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic));

        int layoutId = R.layout.fragment_mood_player;
        View root = localInflater.inflate(layoutId, container, false);

        // i always holds the ID of the last lookup, so the throw at the end names the view that
        // was missing; for example, if moodMenu is absent, the message names R.id.moodMenu.
        int i = R.id.back;
        ImageView back = (ImageView) i_2.i(root, i);
        if (back != null) {
            ConstraintLayout mainRoot = (ConstraintLayout) root;
            i = R.id.moodMenu;
            RecyclerView moodMenu = (RecyclerView) i_2.i(root, i);
            if (moodMenu != null) {
                i = R.id.moodPlaylists;
                RecyclerView moodPlaylists = (RecyclerView) i_2.i(root, i);
                if (moodPlaylists != null) {
                    // The title ID comes from another library's R class; title and topGuideline
                    // are checked to exist but are not passed into the binding.
                    i = com.appsflyer.R.id.title;
                    TextView title = (TextView) i_2.i(root, i);
                    if (title != null) {
                        i = R.id.topGuideline;
                        Guideline topGuideline = (Guideline) i_2.i(root, i);
                        if (topGuideline != null) {
                            // The root layout fills two constructor slots. On the next line, the
                            // rect model is observed with the view lifecycle owner, so the
                            // observer goes inactive when this view is destroyed.
                            binding = new TwoListBinding(mainRoot, back, mainRoot, moodMenu, moodPlaylists);
                            ((RectViewModel) libraryViewModel$delegate.getValue()).rect.observe(getViewLifecycleOwner(), new TaggedDispatcher(this, 18));
                            TwoListBinding getbinding = binding;
                            if (getbinding != null) {
                                ConstraintLayout result = getbinding.root;
                                Intrinsics.f(result, "binding.root");
                                return result;
                            }
                            Intrinsics.p("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; it throws instead of returning a partly bound
        // view.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.g(view, "view");
        TwoListBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        // The top list gets a CenterLayoutManager built from the fragment context before any
        // decoration or snapping is added.
        RecyclerView firstList = rootBinding.firstList;
        CenterLayoutManager layoutManager = new CenterLayoutManager(requireContext());
        layoutManager.setCenterThreshold(4);
        firstList.setLayoutManager(layoutManager);

        TwoListBinding getbinding = binding;
        if (getbinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        // The spacing values are converted from dp to pixels so the gaps scale with screen
        // density.
        getbinding.firstList.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(24), ArrayUtils.dpToPx(0)));

        TwoListBinding getbinding2 = binding;
        if (getbinding2 == null) {
            Intrinsics.p("binding");
            throw null;
        }
        RecyclerView recyclerView = getbinding2.firstList;
        Intrinsics.f(recyclerView, "binding.moodMenu");
        // One tracker object is added both as a touch listener and as a scroll listener, so it
        // sees the touches and the scrolling they cause.
        TouchScrollTracker touchScrollTracker = new TouchScrollTracker();
        recyclerView.addOnItemTouchListener(touchScrollTracker);
        recyclerView.addOnScrollListener(touchScrollTracker);

        // LinearSnapHelper makes the category list settle on the item nearest its center after a
        // fling.
        SnapHelper snapHelper = new LinearSnapHelper();
        TwoListBinding getbinding3 = binding;
        if (getbinding3 == null) {
            Intrinsics.p("binding");
            throw null;
        }
        snapHelper.attachToRecyclerView(getbinding3.firstList);

        TwoListBinding getbinding4 = binding;
        if (getbinding4 == null) {
            Intrinsics.p("binding");
            throw null;
        }
        // The track list gets its own spacing, 16 and 32 dp, converted to pixels.
        getbinding4.secondList.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(16), ArrayUtils.dpToPx(32)));

        TwoListBinding getbinding5 = binding;
        if (getbinding5 == null) {
            Intrinsics.p("binding");
            throw null;
        }
        RecyclerView playlists = getbinding5.secondList;
        Context context = requireContext();
        // The track list's layout manager is a separate class built from the fragment context.
        playlists.setLayoutManager(new MoodPlayerFragment$onViewCreated$2(context));

        TwoListBinding getbinding6 = binding;
        if (getbinding6 != null) {
            // The back click is routed through BackClickListener to the router. Then the chore
            // model is observed with the view lifecycle owner, so updates stop when the view is
            // destroyed.
            getbinding6.icon.setOnClickListener(new LambdaClickListener(new BackClickListener(this)));
            ((ChoreViewModel) moodViewModel$delegate.getValue()).chores.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 19));
        } else {
            Intrinsics.p("binding");
            throw null;
        }
    }

    /**
     * Updates the track list only when mood data exists. The category scrolling, highlight and
     * background below run in every case.
     */
    @Override
    public final void onCategoryClick(MoodCategory item) {
        Intrinsics.g(item, "item");
        getAppAnalytics().track(new ChoresMusicCategorySelected(item.title));

        // An empty map means no moods have arrived yet; then the track list keeps its content.
        if (!itemsByMood.isEmpty()) {
            Set keys = itemsByMood.keySet();
            int index = item.index;
            // The mood's list is found by combining the map's key set with the clicked category's
            // index; the lookup can return null, and then the track list is left as it is.
            List items = (List) itemsByMood.get(x_2.p(keys, index));
            if (items != null) {
                // Each track gets its position in this list as its index (0, 1, 2, ...), so the
                // later selection and animation indices match what is shown. The negative branch
                // is reachable only if the counter wraps past Integer.MAX_VALUE.
                int i = 0;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = i + 1;
                    if (i >= 0) {
                        ((ChoreItemData) next).index = i;
                        i = nextIndex;
                    } else {
                        o_2.i();
                        throw null;
                    }
                }
                TwoListBinding twoListBinding = binding;
                if (twoListBinding == null) {
                    Intrinsics.p("binding");
                    throw null;
                }
                // The layout animation is scheduled before the items are replaced, so it plays on
                // the next layout pass with the new rows.
                twoListBinding.secondList.scheduleLayoutAnimation();
                Iterator iterator2 = items.iterator();
                Object found;
                // Linear search for the track whose itemId equals the selected track's itemId;
                // when selectedItem is null, the compared value is null.
                while (true) {
                    if (!iterator2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator2.next();
                    if (Intrinsics.a(((ChoreItemData) found).itemId, selectedItem != null ? selectedItem.itemId : null)) {
                        break;
                    }
                }

                // Stays -1 when the selected track is not in this mood. For example, if it is the
                // third entry of the new list, the renumbering above gives it index 2.
                int selectedIndex = -1;
                if (found != null) {
                    Intrinsics.d(selectedItem);
                    selectedIndex = ((ChoreItemData) found).index;
                }
                TwoListBinding twoListBinding2 = binding;
                if (twoListBinding2 == null) {
                    Intrinsics.p("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = twoListBinding2.secondList.getAdapter();

                PlayerAdapter playerAdapter = null;
                if (adapter instanceof PlayerAdapter) {
                    playerAdapter = (PlayerAdapter) adapter;
                }
                if (playerAdapter != null) {
                    playerAdapter.setSelectedIndex(selectedIndex);
                }

                TwoListBinding twoListBinding3 = binding;
                if (twoListBinding3 == null) {
                    Intrinsics.p("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter2 = twoListBinding3.secondList.getAdapter();

                PlayerAdapter playerAdapter2 = null;
                if (adapter2 instanceof PlayerAdapter) {
                    playerAdapter2 = (PlayerAdapter) adapter2;
                }
                if (playerAdapter2 != null) {
                    playerAdapter2.setItems(items);
                }
                // Only a track present in the new list is animated; its state comes from the
                // playback model's isPlaying, not from the playing field.
                if (selectedIndex >= 0) {
                    TwoListBinding twoListBinding4 = binding;
                    if (twoListBinding4 == null) {
                        Intrinsics.p("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter3 = twoListBinding4.secondList.getAdapter();

                    PlayerAdapter playerAdapter3 = null;
                    if (adapter3 instanceof PlayerAdapter) {
                        playerAdapter3 = (PlayerAdapter) adapter3;
                    }
                    if (playerAdapter3 != null) {
                        playerAdapter3.setItemAnimated(selectedIndex, getPlaybackViewModel().isPlaying());
                    }
                }
            }
        }

        TwoListBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        // The category list scrolls smoothly to the clicked position, whether or not the mood data
        // was loaded.
        rootBinding.firstList.smoothScrollToPosition(item.index);

        TwoListBinding getbinding3 = binding;
        if (getbinding3 == null) {
            Intrinsics.p("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = getbinding3.firstList.getAdapter();

        CategoryAdapter categoryAdapter = null;
        if (adapter instanceof CategoryAdapter) {
            categoryAdapter = (CategoryAdapter) adapter;
        }
        if (categoryAdapter != null) {
            // selectedIndex is written straight into the adapter's field, so notifyDataSetChanged
            // below is needed to redraw the rows with the new highlight.
            categoryAdapter.selectedIndex = item.index;
        }

        TwoListBinding binding2;
        binding2 = binding;
        if (binding2 == null) {
            Intrinsics.p("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = binding2.firstList.getAdapter();

        CategoryAdapter categoryAdapter2 = null;
        if (adapter2 instanceof CategoryAdapter) {
            categoryAdapter2 = (CategoryAdapter) adapter2;
        }
        if (categoryAdapter2 != null) {
            categoryAdapter2.notifyDataSetChanged();
        }

        TwoListBinding binding3 = binding;
        if (binding3 != null) {
            // The clicked category's background resource is applied to the binding's secondRoot.
            binding3.secondRoot.setBackgroundResource(item.bg);
        } else {
            Intrinsics.p("binding");
            throw null;
        }
    }

    /**
     * Logs the task choice and then picks one of three actions: toggle the track that is already
     * loaded, do nothing if it cannot be resumed, or start the clicked track. The outcome drives
     * playing, selectedItem and the row highlight.
     */
    @Override
    public final void onPlayerClick(ChoreItemData item) {
        Intrinsics.g(item, "item");
        getAppAnalytics().track(new ChoresMusicTaskSelected(item.name));

        PlaybackViewModel playback = getPlaybackViewModel();

        String itemId = item.itemId;
        // Checks that the playback model from the delegate is not null before its connection is
        // used.
        Objects.requireNonNull(playback);
        MediaSourceType source = MediaSourceType.CHORES;

        Intrinsics.g(itemId, "choreId");

        MediaControllerCompat.TransportControls transportControls = playback.musicServiceConnection.transportControls();
        // A null state is treated the same as an idle player, so the start-new-playback branch is
        // taken.
        PlaybackStateCompat currentState = playback.musicServiceConnection.playbackState.d();
        boolean isPlaying = true;
        // The player counts as prepared while buffering, playing or paused
        boolean prepared = false;
        if (currentState != null) {
            int state = currentState.getState();
            prepared = state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PLAYING
                    || state == PlaybackStateCompat.STATE_PAUSED;
        }
        // All three conditions must hold for a toggle: the player is prepared, the selected source
        // type is CHORES, and the current media ID is this track; if any one fails, the track is
        // started fresh.
        if (prepared && playback.sourceTypeSelector.d() == source && Intrinsics.a(playback.currentMediaId, itemId)) {
            playback.currentMediaId = itemId;
            playback.sourceTypeLiveData.l(source);
            PlaybackStateCompat transportCompat = playback.musicServiceConnection.playbackState.d();
            if (transportCompat != null) {
                int pbState = transportCompat.getState();

                // Pause when playing or buffering; a paused track is resumed instead.
                final boolean pause = ((pbState == PlaybackStateCompat.STATE_PLAYING) || (pbState == PlaybackStateCompat.STATE_BUFFERING));

                if (pause) {
                    transportControls.pause();
                    isPlaying = false;
                } else {
                    // Resume only if the actions include ACTION_PLAY, or include ACTION_PLAY_PAUSE
                    // while paused. For example, a paused state that offers only ACTION_PLAY_PAUSE
                    // still calls play(); if neither holds, nothing is sent and playing becomes
                    // false.
                    boolean isPlayEnabled = ((transportCompat.getActions() & PlaybackStateCompat.ACTION_PLAY) != 0) || (((transportCompat.getActions() & PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0) && (pbState == PlaybackStateCompat.STATE_PAUSED));
                    if (isPlayEnabled) {
                        transportControls.play();
                    } else {
                        isPlaying = false;
                    }
                }
            } else {
                // No state to read, so no command is sent and the track is recorded as not
                // playing.
                isPlaying = false;
            }
        } else {
            // The ID and source are stored before playFromMediaId so a later click on the same
            // track can take the toggle branch. The extras mark both the playlist type and the ID
            // type as chores, and isPlaying stays true without waiting for the service to report a
            // state.
            playback.currentMediaId = itemId;
            playback.sourceTypeLiveData.l(source);
            transportControls.playFromMediaId(itemId, i_2.f(new Pair<>("com.norrebex.gradientmusic.PLAYLIST_TYPE", "chores"),
                    new Pair<>("com.norrebex.gradientmusic.ID_TYPE", "chores")));
        }

        // Both values are kept after every click; onCategoryClick uses selectedItem to find the
        // track again in another mood.
        playing = isPlaying;
        selectedItem = item;

        TwoListBinding binding2;
        binding2 = binding;
        if (binding2 == null) {
            Intrinsics.p("binding");
            throw null;
        }

        RecyclerView.Adapter adapter = binding2.secondList.getAdapter();

        PlayerAdapter playerAdapter = null;
        if (adapter instanceof PlayerAdapter) {
            playerAdapter = (PlayerAdapter) adapter;
        }
        if (playerAdapter != null) {
            // item.index is the position given by the last renumbering in onCategoryClick, so it
            // matches the row in the list currently shown.
            playerAdapter.setSelectedIndex(item.index);
        }

        binding2 = binding;
        if (binding2 == null) {
            Intrinsics.p("binding");
            throw null;
        }

        RecyclerView.Adapter adapter2 = binding2.secondList.getAdapter();

        PlayerAdapter playerAdapter2 = null;
        if (adapter2 instanceof PlayerAdapter) {
            playerAdapter2 = (PlayerAdapter) adapter2;
        }
        if (playerAdapter2 != null) {
            // The highlight animation uses the playing value just computed, so after a pause the
            // row shows as not playing.
            playerAdapter2.setItemAnimated(item.index, playing);
        }
    }

}
