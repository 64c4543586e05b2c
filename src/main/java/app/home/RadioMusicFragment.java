/*
 * Drives the music home screen: a radio play control, a muted background video, horizontal lists
 * of playlists, genres and artists, and a two-page mood carousel. The constructor only prepares
 * seven lazily resolved view models, two tied to the hosting activity and five to this fragment.
 * Their factories read injected fields, so no view model is built until its delegate is first
 * read. onCreateView inflates the layout and checks every required view; onViewCreated then sets
 * up the lists, the video and the click targets; onActivityCreated attaches observers and the
 * carousel adapter, so binding must exist before either of those two runs. Clicks become router
 * navigation, a bottom sheet or calls on the radio view model, while onResume passes a transition
 * listener to navigationHolder and onPause calls navigationHolder again before pausing.
 */
package app.home;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import analytics.AnalyticsSource;
import analytics.events.ChoresMusicOpened;
import analytics.events.EventTracker;

import app.assets.MediaRepository;
import app.assets.MediaSourceType;
import app.assets.MusicController;
import app.binding.PlayerScreenBinding;
import app.di.MediaItemData;
import app.di.MusicViewModel;
import app.di.PlaybackViewModel;
import app.dispatch.CallbackDispatcher;
import app.dispatch.FlowDestinations;
import app.dispatch.TaskDispatcher;
import app.dispatch.MoodDestinations;
import app.dispatch.TaggedDispatcher;
import app.genres.GenreItemData;
import app.genres.GenreViewModel;
import app.menu.TrackCardBottomSheet;
import app.player2.NowPlayingViewModel;
import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;
import app.ui.LambdaClickListener;
import app.ui.SnapPositionScrollListener;

import artist2.ArtistItem;
import artist2.ArtistViewModel;

import billing.PurchasesFacade;

import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.ui.music.RadioMusicFragment$onViewCreated$9;
import com.norrebex.gradientmusic.view.CircleDotsIndicator;
import com.norrebex.gradientmusic.view.HorizontalFavoringNestedScrollView;
import com.norrebex.gradientmusic.view.video.MutedTextureVideoView;

import decoration.PaddingItemDecoration;
import decoration.SpacingItemDecoration;

import repository.DownloadRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import routes.RouteParams;

import util.ArrayUtils;

import app.split.u0_2;

/**
 * Receives item and menu clicks from the carousel adapter through MediaItemActionListener, and
 * mood card clicks from MoodAdapter through MoodClickListener; both adapters are given this
 * instance.
 */
public final class RadioMusicFragment extends BaseHiltFragment implements MediaItemActionListener, MoodAdapter.MoodClickListener {
    public static final int DEFAULT_INDEX;
    /**
     * None of the dependency fields from here to subscriptionsManager is assigned in this class.
     * They are read only when a factory, click handler or lifecycle method needs them, and each
     * null-checked read throws UninitializedPropertyAccessException carrying the field name.
     */
    public EventTracker appAnalytics;
    public DownloadRepository downloadRepository;
    public FavoritesRepository favoritesManager;
    public MusicController musicServiceConnection;
    public MediaRepository musicSource;
    public PreferenceStore preferencesManager;
    /**
     * router carries the Subscription and MoodPlayer screens and is given to HomeViewModel's
     * factory; routerNested carries the FlowPlaylists, Genre and Artist screens.
     */
    public h5.o_2 router;
    public h5.o_2 routerNested;
    public PurchasesFacade subscriptionsManager;
    /**
     * Set at the end of onCreateView once every required view has been found; onViewCreated and
     * onActivityCreated re-check it before each use and throw if it is still null.
     */
    public PlayerScreenBinding binding;
    /**
     * Each delegate is assigned once in the constructor. It builds or fetches its view model on
     * the first getValue, and the matching factory producer runs at that moment.
     */
    public final ViewModelLazy radioViewModel$delegate;
    public final ViewModelLazy subscriptionViewModel$delegate;
    public final ViewModelLazy playlistsViewModel$delegate;
    public final ViewModelLazy moodsViewModel$delegate;
    public final ViewModelLazy playbackViewModel$delegate;
    public final ViewModelLazy genresViewModel$delegate;
    public final ViewModelLazy artistsViewModel$delegate;
    /**
     * Fixed id "__recommended__", handed to MediaListViewModel's factory as its playlist id.
     */
    public final String recommendedPlaylistId;
    /**
     * Adapter for carouselList. It is attached in onActivityCreated rather than onViewCreated, and
     * it reports item and menu clicks back to this fragment.
     */
    public final MediaItemAdapter playlistAdapter;
    /**
     * Never assigned in this class. onPause always dereferences it and throws if it is null, while
     * onResume touches it only once navigationListener exists.
     */
    public h5.i_2 navigationHolder;
    /**
     * Created in onActivityCreated; while it is still null, onResume skips the navigationHolder
     * call.
     */
    public HomeTransitionListener navigationListener;
    /**
     * Genre list adapter, bound to playlistList in onViewCreated; selecting a genre opens the
     * Genre screen on routerNested.
     */
    public final PlaylistAdapter genreAdapter;
    /**
     * Artist list adapter, bound to topList in onViewCreated; selecting an artist opens the Artist
     * screen on routerNested.
     */
    public final ArtistAdapter artistAdapter;
    public List<MediaItemData> tracks;
    /**
     * Must hold an Application instance, because NowPlayingViewModel's factory casts it to
     * Application and throws ClassCastException otherwise.
     */
    public Context applicationContext;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The source each mood card stands for, by source ordinal: 1 is the every-day mood (flow
     * playlists), 2 the chores mood; every other source is 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[MediaSourceType.values().length];
            mapping[MediaSourceType.FLOW.ordinal()] = 1;
            mapping[MediaSourceType.CHORES.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }

    /**
     * Starts, pauses or resumes radio playback through the radio view model's transport controls,
     * basing the choice on the current playback state and the selected source type. A session
     * already prepared with RADIO selected is toggled. Anything else (no state, an unprepared
     * state or another source) gets prepare followed by play.
     */
    public static final void toggleRadioPlayback(RadioMusicFragment fragment) {
        PlaybackViewModel viewModel = fragment.getRadioViewModel();
        MediaSourceType radio = MediaSourceType.RADIO;
        MediaControllerCompat.TransportControls controls = viewModel.musicServiceConnection.transportControls();
        PlaybackStateCompat state = viewModel.musicServiceConnection.playbackState.d();
        // States 6, 3 and 2 are buffering, playing and paused
        boolean prepared;
        // A missing playback state counts as not prepared, which leads to the prepare-and-play
        // branch.
        if (state != null) {
            int stateCode = state.getState();
            prepared = stateCode == 6 || stateCode == 3 || stateCode == 2;
        } else {
            prepared = false;
        }
        if (prepared && viewModel.sourceTypeSelector.d() == radio) {
            // The state is read a second time here. If it is null by now, no control is sent,
            // though RADIO is still passed on below.
            PlaybackStateCompat current = viewModel.musicServiceConnection.playbackState.d();
            if (current != null) {
                int stateCode = current.getState();
                // Example: state 3 with RADIO selected sends pause, while state 2 falls through to
                // the action check below.
                if (stateCode == 6 || stateCode == 3) {
                    controls.pause();
                } else {
                    // 4 is the play action, 0x200 the play/pause action
                    long actions = current.getActions();
                    // Example: state 2 with actions 0x200 sends play, while state 2 with actions 0
                    // sends nothing and playback stays paused.
                    if ((actions & 4L) != 0L || ((actions & 0x200L) != 0L && stateCode == 2)) {
                        controls.play();
                    }
                }
            }
        } else {
            // prepare is sent before play so that the session is set up first. For example, state
            // 3 with another source selected still takes this path.
            controls.prepare();
            controls.play();
        }
        // Runs on every path, including those that sent no command, so RADIO is passed to
        // sourceTypeLiveData after each toggle.
        viewModel.sourceTypeLiveData.l(radio);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // Built here from the hosting activity, so the next onResume hands it to navigationHolder.
        this.navigationListener = new HomeTransitionListener(this, activity);
        ((HomeViewModel) this.moodsViewModel$delegate.getValue()).state.observe(getViewLifecycleOwner(), new PlayerStateObserver(this, 0));
        ((MediaListViewModel) this.playlistsViewModel$delegate.getValue()).tracks.observe(getViewLifecycleOwner(), new HomeStateObserver(this, 0));
        ((MediaListViewModel) this.playlistsViewModel$delegate.getValue()).playingMedia.observe(getViewLifecycleOwner(), new TaggedDispatcher(this, 19));
        ((GenreViewModel) this.genresViewModel$delegate.getValue()).genres.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 21));
        ((ArtistViewModel) this.artistsViewModel$delegate.getValue()).artistsObservable.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        ((NowPlayingViewModel) this.playbackViewModel$delegate.getValue()).radioIcon.observe(getViewLifecycleOwner(), new PlayerStateObserver(this, 1));
        getRadioViewModel().sourceTypeSelector.observe(getViewLifecycleOwner(), new HomeStateObserver(this, 1));
        PlayerScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // playlistAdapter is attached here, whereas the genre and artist adapters are attached in
        // onViewCreated.
        binding.carouselList.setAdapter(this.playlistAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // cloneInContext with a ContextThemeWrapper applies Theme_GradientMusic to the inflated
        // views whatever the activity's theme; the view is not attached to container.
        View view = inflater.cloneInContext(new androidx.appcompat.view.ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic))
                .inflate(R.layout.fragment_radio_music, container, false);
        // missingId is set just before each lookup, so when a lookup returns null it still holds
        // the id that failed.
        int missingId = R.id.artistRecyclerView;
        RecyclerView artistRecyclerView = (RecyclerView) g4.i_2.i(view, R.id.artistRecyclerView);
        if (artistRecyclerView != null) {
            missingId = R.id.artistSeeAll;
            TextView artistSeeAll = (TextView) g4.i_2.i(view, R.id.artistSeeAll);
            if (artistSeeAll != null) {
                missingId = R.id.artistTitle;
                TextView artistTitle = (TextView) g4.i_2.i(view, R.id.artistTitle);
                if (artistTitle != null) {
                    missingId = R.id.bgVideo;
                    MutedTextureVideoView bgVideo = (MutedTextureVideoView) g4.i_2.i(view, R.id.bgVideo);
                    if (bgVideo != null) {
                        // This id is taken from another package's R class rather than the app's
                        // own. It must be present but, like dimView, logo, scrollContent,
                        // stationText and tracksTitle, it is not kept in the binding.
                        missingId = com.appsflyer.R.id.content;
                        if ((FrameLayout) g4.i_2.i(view, com.appsflyer.R.id.content) != null) {
                            missingId = R.id.dimView;
                            if (g4.i_2.i(view, R.id.dimView) != null) {
                                missingId = R.id.list;
                                RecyclerView list = (RecyclerView) g4.i_2.i(view, R.id.list);
                                if (list != null) {
                                    missingId = R.id.loadingDimView;
                                    View loadingDimView = g4.i_2.i(view, R.id.loadingDimView);
                                    if (loadingDimView != null) {
                                        missingId = R.id.loadingSpinner;
                                        ProgressBar loadingSpinner = (ProgressBar) g4.i_2.i(view, R.id.loadingSpinner);
                                        if (loadingSpinner != null) {
                                            missingId = R.id.logo;
                                            if ((ImageView) g4.i_2.i(view, R.id.logo) != null) {
                                                missingId = R.id.moodPlaylists;
                                                RecyclerView moodPlaylists = (RecyclerView) g4.i_2.i(view, R.id.moodPlaylists);
                                                if (moodPlaylists != null) {
                                                    missingId = R.id.moodPlaylistsDots;
                                                    CircleDotsIndicator moodPlaylistsDots = (CircleDotsIndicator) g4.i_2.i(view, R.id.moodPlaylistsDots);
                                                    if (moodPlaylistsDots != null) {
                                                        missingId = R.id.networkError;
                                                        ImageView networkError = (ImageView) g4.i_2.i(view, R.id.networkError);
                                                        if (networkError != null) {
                                                            missingId = R.id.playControl;
                                                            ImageView playControl = (ImageView) g4.i_2.i(view, R.id.playControl);
                                                            if (playControl != null) {
                                                                missingId = R.id.playRadio;
                                                                View playRadio = g4.i_2.i(view, R.id.playRadio);
                                                                if (playRadio != null) {
                                                                    missingId = R.id.playRadioBg;
                                                                    ImageView playRadioBg = (ImageView) g4.i_2.i(view, R.id.playRadioBg);
                                                                    if (playRadioBg != null) {
                                                                        missingId = R.id.playlistRecyclerView;
                                                                        RecyclerView playlistRecyclerView = (RecyclerView) g4.i_2.i(view, R.id.playlistRecyclerView);
                                                                        if (playlistRecyclerView != null) {
                                                                            missingId = R.id.playlistSeeAll;
                                                                            TextView playlistSeeAll = (TextView) g4.i_2.i(view, R.id.playlistSeeAll);
                                                                            if (playlistSeeAll != null) {
                                                                                missingId = R.id.playlistTitle;
                                                                                TextView playlistTitle = (TextView) g4.i_2.i(view, R.id.playlistTitle);
                                                                                if (playlistTitle != null) {
                                                                                    missingId = R.id.scrollContent;
                                                                                    if ((HorizontalFavoringNestedScrollView) g4.i_2.i(view, R.id.scrollContent) != null) {
                                                                                        missingId = R.id.search;
                                                                                        ImageView search = (ImageView) g4.i_2.i(view, R.id.search);
                                                                                        if (search != null) {
                                                                                            missingId = R.id.stationText;
                                                                                            if ((TextView) g4.i_2.i(view, R.id.stationText) != null) {
                                                                                                missingId = R.id.tracksTitle;
                                                                                                if ((TextView) g4.i_2.i(view, R.id.tracksTitle) != null) {
                                                                                                    MotionLayout root;
                                                                                                    // The inflated root must be a MotionLayout; any
                                                                                                    // other root type fails this cast with
                                                                                                    // ClassCastException.
                                                                                                    this.binding = new PlayerScreenBinding(root = (MotionLayout) view,
                                                                                                            artistRecyclerView, artistSeeAll, artistTitle, bgVideo, list,
                                                                                                            loadingDimView, loadingSpinner, moodPlaylists, moodPlaylistsDots, networkError,
                                                                                                            playControl, playRadio, playRadioBg, playlistRecyclerView, playlistSeeAll,
                                                                                                            playlistTitle, search);
                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                    return root;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if playRadioBg is absent, the nesting stops at its check with missingId equal
        // to R.id.playRadioBg, so the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemClicked(MediaItemData item) {
        if (item.isPro) {
            h5.o_2 mainRouter = this.getRouter();
            AnalyticsSource source = AnalyticsSource.MAIN;
            mainRouter.f(new i5.e_2("Subscription", new RouteParams(source, "no_onbo", 6)));
        } else {
            this.getRadioViewModel().onItemClicked(item, MediaSourceType.TRENDING, null);
        }
    }

    @Override
    public final void onPause() {
        h5.i_2 navigationHolder = this.navigationHolder;
        if (navigationHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationHolder");
            throw null;
        }
        navigationHolder.a();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Runs after super.onResume(). If onActivityCreated has not yet created
        // navigationListener, navigationHolder is not touched, so a missing holder does not throw
        // here.
        super.onResume();
        HomeTransitionListener navigationListener = this.navigationListener;
        if (navigationListener != null) {
            h5.i_2 navigationHolder = this.navigationHolder;
            if (navigationHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHolder");
                throw null;
            }
            navigationHolder.b(navigationListener);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PlayerScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Builds an android.resource URI from this app's package name and a fixed numeric resource
        // id, so the clip is loaded from the app's own packaged resources.
        binding.videoView.setVideoURI(Uri.parse(android.support.v4.media.b_2.a("android.resource://").append(requireContext().getPackageName())
                .append("/2131755016").toString()));
        PlayerScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With a null controller, no playback control bar is shown over the video.
        binding2.videoView.setMediaController(null);
        PlayerScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.videoView.setOnPreparedListener(LoopingPreparedListener.INSTANCE);
        // The subscription view model's state is passed through androidx.lifecycle.t0_2.a before
        // being observed, and it is tied to the view lifecycle owner like the observers in
        // onActivityCreated.
        androidx.lifecycle.t0_2.a(((MusicViewModel) this.subscriptionViewModel$delegate.getValue()).state).observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        PlayerScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView playlistList = binding4.playlistList;
        // The bare requireContext() call only throws IllegalStateException if the fragment is not
        // attached; its result is discarded, here and again for topList.
        requireContext();
        playlistList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        PlayerScreenBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.playlistList.setAdapter(this.genreAdapter);
        PlayerScreenBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView playlistList2 = binding6.playlistList;
        // Both horizontal lists get the same PaddingItemDecoration, built from dp(16) and dp(0).
        playlistList2.addItemDecoration(new PaddingItemDecoration(ArrayUtils.dp(16), ArrayUtils.dp(0)));
        PlayerScreenBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView topList = binding7.topList;
        requireContext();
        topList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        PlayerScreenBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.topList.setAdapter(this.artistAdapter);
        PlayerScreenBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView topList2 = binding9.topList;
        topList2.addItemDecoration(new PaddingItemDecoration(ArrayUtils.dp(16), ArrayUtils.dp(0)));
        PlayerScreenBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView carouselList = binding10.carouselList;
        // The carousel gets a SpacingItemDecoration built from dp(0) and dp(54), instead of the
        // padding used by the other lists.
        carouselList.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dp(0), ArrayUtils.dp(54)));
        PlayerScreenBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of the five click targets wraps its action object in LambdaClickListener, and every
        // action object receives this fragment.
        binding11.overlay.setOnClickListener(new LambdaClickListener(new BackClickListener(this)));
        PlayerScreenBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.imageNext.setOnClickListener(new LambdaClickListener(new CloseClickListener(this)));
        PlayerScreenBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.imageHeader.setOnClickListener(new LambdaClickListener(new SearchClickListener(this)));
        PlayerScreenBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.nameView.setOnClickListener(new LambdaClickListener(new GenresClickListener(this)));
        PlayerScreenBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.titleView.setOnClickListener(new LambdaClickListener(new ArtistsClickAction(this)));
        PlayerScreenBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Two dots, one for each mood card added below; if the mood list changes size, this count
        // must change with it.
        binding16.dotsIndicator.setItemCount(2);
        PlayerScreenBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Dot transitions use the platform's short animation duration, and the first dot is
        // selected to match the pager's starting page.
        binding17.dotsIndicator.setAnimationDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        PlayerScreenBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.dotsIndicator.setCurrentItem(0);
        PlayerScreenBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView dotsList = binding19.dotsList;
        MoodAdapter moodAdapter = new MoodAdapter(this);
        // Two cards with ids 1 and 2, the every-day mood and chores, each with its own title
        // string and drawable.
        List moods = vf.o_2.f(new MoodItem[]{new MoodItem(1, R.string.mood_every_day, R.drawable.ic_personal_mood),
                new MoodItem(2, R.string.mood_chores, R.drawable.ic_chores_bg)});
        // The adapter's item list is replaced in place and notifyDataSetChanged is called before
        // the adapter is attached to dotsList.
        moodAdapter.items.clear();
        moodAdapter.items.addAll(moods);
        moodAdapter.notifyDataSetChanged();
        dotsList.setAdapter(moodAdapter);
        PlayerScreenBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView dotsList2 = binding20.dotsList;
        Context context = requireContext();
        dotsList2.setLayoutManager(new RadioMusicFragment$onViewCreated$9(context));
        PlayerScreenBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView dotsList3 = binding21.dotsList;
        dotsList3.addItemDecoration(new PaddingItemDecoration(ArrayUtils.dp(12), ArrayUtils.dp(0)));
        // PagerSnapHelper makes dotsList settle on one card at a time. The same helper instance is
        // attached to the list and also given to SnapPositionScrollListener together with
        // pagerListener.
        SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        PlayerScreenBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView moodPlaylists = binding22.dotsList;
        Intrinsics.checkNotNullExpressionValue(moodPlaylists, "binding.moodPlaylists");
        PagerListener pagerListener = new PagerListener(this);
        snapHelper.attachToRecyclerView(moodPlaylists);
        moodPlaylists.addOnScrollListener(new SnapPositionScrollListener(snapHelper, 1, pagerListener));
    }

    @Override
    public final void onItemMenuClicked(MediaItemData item) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", item);
        arguments.putString("source", "MAIN");
        TrackCardBottomSheet trackCardBottomSheet = new TrackCardBottomSheet();
        trackCardBottomSheet.setArguments(arguments);
        trackCardBottomSheet.show(getParentFragmentManager(), "TrackCardBottomSheet");
    }

    @Override
    public final void onMoodClick(MoodItem moodItem) {
        Intrinsics.checkNotNullParameter(moodItem, "item");
        int index = s.g_2.b(moodItem.id);
        h5.o_2 targetRouter;
        i5.e_2 screen;
        if (index != 0) {
            if (index != 1) {
                return;
            }
            EventTracker tracker = this.appAnalytics;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                throw null;
            }
            // The event is tracked before navigation, so it has already been sent if the router
            // call throws.
            tracker.track(ChoresMusicOpened.INSTANCE);
            targetRouter = this.getRouter();
            screen = new i5.e_2("MoodPlayer", MoodDestinations.PLAYER);
        } else {
            targetRouter = this.getRouterNested();
            screen = new i5.e_2("FlowPlaylists", FlowDestinations.PLAYLISTS);
        }
        targetRouter.f(screen);
    }

    /**
     * Builds the seven ViewModelLazy delegates and the three adapters. Nothing here reads an
     * injected field: each factory producer is a local class whose invoke reads those fields
     * later, when its delegate is first resolved.
     */
    public RadioMusicFragment() {
        final class RadioViewModelFactory extends hg.k_2 implements Function0 {
            @Override
            public final Object invoke() {
                // Reads the connection, the analytics tracker and the preferences when the view
                // model is first requested; any of them still unassigned throws
                // UninitializedPropertyAccessException.
                MusicController connection = RadioMusicFragment.this.getMusicServiceConnection();
                RadioMusicFragment fragment = RadioMusicFragment.this;
                EventTracker tracker = fragment.appAnalytics;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                    throw null;
                }
                PreferenceStore preferences = fragment.getPreferencesManager();
                return new PlaybackViewModel.Factory(connection, tracker, preferences);
            }

            public RadioViewModelFactory() {
                super(0);
            }
        }
        RadioViewModelFactory radioFactory = new RadioViewModelFactory();
        // Both producers of the radio view model go through the hosting activity: the store
        // producer gets the label for the activity's view-model store, and the extras come from
        // requireActivity().
        this.radioViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(PlaybackViewModel.class),
                new ActivityStoreProvider(this), new ActivityFactoryProvider(this), radioFactory);
        final class SubscriptionViewModelFactory extends hg.k_2 implements Function0 {
            @Override
            public final Object invoke() {
                Application application = App.Companion.getInstance();
                MediaRepository source = RadioMusicFragment.this.getMusicSource();
                FavoritesRepository favorites = RadioMusicFragment.this.getFavoritesManager();
                PurchasesFacade purchases = RadioMusicFragment.this.subscriptionsManager;
                if (purchases == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionsManager");
                    throw null;
                }
                return new MusicViewModel.Factory(application, source, favorites, purchases);
            }

            public SubscriptionViewModelFactory() {
                super(0);
            }
        }
        SubscriptionViewModelFactory subscriptionFactory = new SubscriptionViewModelFactory();
        // The subscription view model follows the same activity-based pattern, with its own pair
        // of producer instances.
        this.subscriptionViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(MusicViewModel.class),
                new ActivityStoreLookup(this), new ActivityFactoryLookup(this), subscriptionFactory);
        final class PlaylistsViewModelFactory extends hg.k_2 implements Function0 {
            @Override
            public final Object invoke() {
                FavoritesRepository favorites = RadioMusicFragment.this.getFavoritesManager();
                RadioMusicFragment fragment = RadioMusicFragment.this;
                PurchasesFacade purchases = fragment.subscriptionsManager;
                if (purchases == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionsManager");
                    throw null;
                }
                DownloadRepository downloads = fragment.downloadRepository;
                if (downloads == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
                    throw null;
                }
                String playlistId = fragment.recommendedPlaylistId;
                MusicController connection = fragment.getMusicServiceConnection();
                return new MediaListViewModel.Factory(favorites, purchases, downloads, playlistId, connection);
            }

            public PlaylistsViewModelFactory() {
                super(0);
            }
        }
        PlaylistsViewModelFactory playlistsFactory = new PlaylistsViewModelFactory();
        // Fragment-scoped chain: FragmentOwnerSupplier returns this fragment and LazyOwnerSupplier
        // casts it to ViewModelStoreOwner. The single value from uf.e_2.b is given to both the
        // store and the extras producer, so they resolve the same owner.
        FragmentOwnerSupplier playlistsOwner = new FragmentOwnerSupplier(this);
        uf.d_2 playlistsOwnerLazy = uf.e_2.b(new LazyOwnerSupplier(playlistsOwner));
        this.playlistsViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(MediaListViewModel.class),
                new LazyStoreProvider(playlistsOwnerLazy), new LazyExtrasProvider(playlistsOwnerLazy), playlistsFactory);
        final class MoodViewModelFactory extends hg.k_2 implements Function0 {
            public MoodViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new HomeViewModel.Factory(RadioMusicFragment.this.getRouter());
            }
        }
        MoodViewModelFactory moodFactory = new MoodViewModelFactory();
        FragmentOwnerProvider moodsOwner = new FragmentOwnerProvider(this);
        // Same fragment-scoped chain for HomeViewModel, whose factory needs only the main router.
        uf.d_2 moodsOwnerLazy = uf.e_2.b(new OwnerCastProvider(moodsOwner));
        this.moodsViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(HomeViewModel.class),
                new ViewModelStoreProvider(moodsOwnerLazy), new CreationExtrasProvider(moodsOwnerLazy), moodFactory);
        final class PlaybackViewModelFactory extends hg.k_2 implements Function0 {
            @Override
            public final Object invoke() {
                RadioMusicFragment fragment = RadioMusicFragment.this;
                Context context = fragment.applicationContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                    throw null;
                }
                // The stored context is cast to Application, so a non-Application context fails
                // here when NowPlayingViewModel is first resolved.
                Application application = (Application) context;
                MusicController connection = fragment.getMusicServiceConnection();
                FavoritesRepository favorites = RadioMusicFragment.this.getFavoritesManager();
                return new NowPlayingViewModel.Factory(application, connection, favorites);
            }

            public PlaybackViewModelFactory() {
                super(0);
            }
        }
        PlaybackViewModelFactory playbackFactory = new PlaybackViewModelFactory();
        FragmentOwnerLookup playbackOwner = new FragmentOwnerLookup(this);
        uf.d_2 playbackOwnerLazy = uf.e_2.b(new LazyOwnerCastProvider(playbackOwner));
        this.playbackViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(NowPlayingViewModel.class),
                new LazyStoreLookup(playbackOwnerLazy), new LazyExtrasLookup(playbackOwnerLazy), playbackFactory);
        // The genre and artist view models use the same fragment-scoped chain and the same two
        // dependencies, favorites and music source.
        final class GenreViewModelFactory extends hg.k_2 implements Function0 {
            public GenreViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new GenreViewModel.Factory(RadioMusicFragment.this.getFavoritesManager(), RadioMusicFragment.this.getMusicSource());
            }
        }
        GenreViewModelFactory genreFactory = new GenreViewModelFactory();
        FragmentOwnerHolder genresOwner = new FragmentOwnerHolder(this);
        uf.d_2 genresOwnerLazy = uf.e_2.b(new LazyOwnerResolver(genresOwner));
        this.genresViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(GenreViewModel.class),
                new LazyStoreResolver(genresOwnerLazy), new LazyExtrasResolver(genresOwnerLazy), genreFactory);
        final class ArtistViewModelFactory extends hg.k_2 implements Function0 {
            public ArtistViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ArtistViewModel.ArtistViewModelFactory(RadioMusicFragment.this.getFavoritesManager(), RadioMusicFragment.this.getMusicSource());
            }
        }
        ArtistViewModelFactory artistFactory = new ArtistViewModelFactory();
        FragmentOwnerSource artistsOwner = new FragmentOwnerSource(this);
        uf.d_2 artistsOwnerLazy = uf.e_2.b(new LazyOwnerWrapper(artistsOwner));
        this.artistsViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(ArtistViewModel.class),
                new LazyStoreSupplier(artistsOwnerLazy), new LazyExtrasSupplier(artistsOwnerLazy), artistFactory);
        this.recommendedPlaylistId = "__recommended__";
        this.playlistAdapter = new MediaItemAdapter(this);
        // Called with the tapped genre. It opens the Genre screen on routerNested with the genre
        // wrapped in a TaggedDispatcher, and returns Unit as Function1 requires.
        final class GenreSelectListener extends hg.k_2 implements Function1 {
            @Override
            public final Object invoke(Object value) {
                GenreItemData genre = (GenreItemData) value;
                Intrinsics.checkNotNullParameter(genre, "it");
                RadioMusicFragment.this.getRouterNested().f(new i5.e_2("Genre", new TaggedDispatcher(genre, 13)));
                return Unit.INSTANCE;
            }

            public GenreSelectListener() {
                super(1);
            }
        }
        this.genreAdapter = new PlaylistAdapter(new GenreSelectListener());
        // Same for artists: the tapped ArtistItem is wrapped in a TaskDispatcher and passed to the
        // Artist screen on routerNested.
        final class ArtistSelectListener extends hg.k_2 implements Function1 {
            @Override
            public final Object invoke(Object value) {
                ArtistItem artist = (ArtistItem) value;
                Intrinsics.checkNotNullParameter(artist, "it");
                RadioMusicFragment.this.getRouterNested().f(new i5.e_2("Artist", new TaskDispatcher(artist, 15)));
                return Unit.INSTANCE;
            }

            public ArtistSelectListener() {
                super(1);
            }
        }
        this.artistAdapter = new ArtistAdapter(new ArtistSelectListener());
    }

    /**
     * Each getter below returns its field or throws UninitializedPropertyAccessException naming
     * it, so a missing assignment surfaces at first use.
     */
    public final FavoritesRepository getFavoritesManager() {
        FavoritesRepository favoritesManager = this.favoritesManager;
        if (favoritesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
            throw null;
        }
        return favoritesManager;
    }

    /**
     * Resolves the activity-based radio view model on the first call; later calls return the
     * instance cached by the ViewModelLazy.
     */
    public final PlaybackViewModel getRadioViewModel() {
        return (PlaybackViewModel) this.radioViewModel$delegate.getValue();
    }

    public final MusicController getMusicServiceConnection() {
        MusicController musicServiceConnection = this.musicServiceConnection;
        if (musicServiceConnection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
            throw null;
        }
        return musicServiceConnection;
    }

    public final MediaRepository getMusicSource() {
        MediaRepository musicSource = this.musicSource;
        if (musicSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicSource");
            throw null;
        }
        return musicSource;
    }

    public final PreferenceStore getPreferencesManager() {
        PreferenceStore preferencesManager = this.preferencesManager;
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
        return preferencesManager;
    }

    public final h5.o_2 getRouter() {
        h5.o_2 router = this.router;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return router;
    }

    public final h5.o_2 getRouterNested() {
        h5.o_2 routerNested = this.routerNested;
        if (routerNested == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routerNested");
            throw null;
        }
        return routerNested;
    }
}
