/*
 * Shows one genre and its tracks. It reads the genre from the fragment arguments, loads its art
 * and title, and lists items through a MediaItemAdapter that reports item and menu clicks back
 * here. The constructor only sets up four lazy view models and reads nothing from them:
 * PlaybackViewModel uses the FragmentStoreGetter and ActivityStoreGetter producers, while
 * MediaListViewModel, NowPlayingViewModel and GenreViewModel each resolve this fragment as owner
 * through a Lazy. The lifecycle order matters. onCreateView builds the binding, onViewCreated
 * fixes genreId and decorates the views, and then onActivityCreated first touches the view models,
 * subscribes to their data and attaches the adapter.
 */
package app.genre.ui;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import analytics.events.EventTracker;
import analytics.events.GenreSelectedEvent;

import billing.PurchasesFacade;

import app.callbacks.SwitchingCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import androidx.appcompat.view.ContextThemeWrapper;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.binding.FragmentGenreBinding;

import decoration.SpacingItemDecoration;

import app.dispatch.CallbackDispatcher;
import app.dispatch.TaggedDispatcher;

import repository.DownloadRepository;


import app.genres.GenreItemData;
import app.genres.GenreViewModel;

import app.split.CoreHelpers;

import app.home.MediaItemActionListener;
import app.home.MediaItemAdapter;
import app.home.MediaListViewModel;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import lazy.Lazy;
import lazy.LazyKt;

import app.menu.TrackCardBottomSheet;

import app.assets.MediaRepository;
import app.assets.MediaSourceType;
import app.assets.MusicController;

import navigation.Router;

import app.player2.NowPlayingViewModel;

import observers.ObserverCallback;

import app.di.MediaItemData;
import app.di.PlaybackViewModel;

import com.bumptech.glide.request.BaseRequestOptions;

import runtime.LambdaBase;
import kotlin.jvm.internal.Reflection;

import screens.NavigationEvent;

import analytics.AnalyticsSource;

import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;

import routes.RouteParams;

import app.ui.LambdaClickListener;

import utils.ArrayUtils;

import androidx.viewbinding.ViewBindings;

import n4.ViewAnimations;

public final class GenreFragment extends HiltBaseFragment implements MediaItemActionListener, CoroutineScope {
    public static final Companion Companion = new Companion();

    /**
     * Built in onCreateView. Every later callback dereferences it without a null check, so those
     * callbacks rely on onCreateView having returned normally.
     */
    public FragmentGenreBinding binding;
    public EventTracker appAnalytics;
    public Context applicationContext;
    /**
     * Set to true when a free track is handed to PlaybackViewModel in onItemClicked.
     */
    public boolean awaitingTrackSelection;
    public CoroutineDispatcher ioDispatcher;
    public FavoritesRepository favoritesManager;
    public GenreItemData genreData;
    /**
     * Starts as "__genres__" and is replaced in onViewCreated when the arguments carry a genre id.
     * The MediaListViewModel factory reads it at creation time.
     */
    public String genreId;
    /**
     * Receives this fragment, which implements MediaItemActionListener. It is attached to the list
     * only in onActivityCreated.
     */
    public final MediaItemAdapter genreAdapter;
    /**
     * Despite the name, this holds PlaybackViewModel. It is read through getGenreViewModel.
     */
    public final ViewModelLazy genreViewModel;
    public PurchasesFacade subscriptionsManager;
    public MediaRepository musicSource;
    public MusicController musicServiceConnection;
    public PreferenceStore preferencesManager;
    public String pendingTitle;
    /**
     * Holds NowPlayingViewModel, whose metadata is observed in onActivityCreated.
     */
    public final ViewModelLazy favoritesViewModel;
    /**
     * Holds MediaListViewModel, whose displayTracks and tracks are observed in onActivityCreated.
     */
    public final ViewModelLazy subscribeViewModel;
    /**
     * Holds GenreViewModel, whose items are observed in onActivityCreated.
     */
    public final ViewModelLazy playlistViewModel;
    public DownloadRepository downloadRepository;
    public CoroutineDispatcher defaultDispatcher;
    public boolean shouldRefresh;
    public Router router;

    /**
     * Creates no view model here. Each ViewModelLazy runs its factory lambda only on its first
     * getValue, so fields read by those lambdas must be set before that first access, not before
     * construction.
     */
    public GenreFragment() {
        // Factory for PlaybackViewModel. It reads the music controller, analytics tracker and
        // preference store at invocation time, which is the first getGenreViewModel call.
        final class GenreViewModelFactory extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                MusicController musicController = GenreFragment.this.getMusicServiceConnection();
                EventTracker eventTracker = GenreFragment.this.getAppAnalytics();
                PreferenceStore preferenceStore = GenreFragment.this.preferencesManager;
                return new PlaybackViewModel.Factory(musicController, eventTracker, preferenceStore);
            }

            public GenreViewModelFactory() {
                super(0);
            }
        }
        GenreViewModelFactory genreViewModelFactory = new GenreViewModelFactory();
        // Scopes PlaybackViewModel through FragmentStoreGetter for the store and
        // ActivityStoreGetter for the creation extras, unlike the other three, which use this
        // fragment as owner.
        this.genreViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), new FragmentStoreGetter(this), new ActivityStoreGetter(this), genreViewModelFactory);
        // Factory for MediaListViewModel. Because it reads genreId when invoked, a first access
        // after onViewCreated sees the resolved "genre:<id>" value rather than the "__genres__"
        // default.
        final class SubscriptionViewModelFactory extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                FavoritesRepository favoritesRepository = GenreFragment.this.getFavoritesManager();
                GenreFragment fragment = GenreFragment.this;
                PurchasesFacade purchasesFacade = fragment.subscriptionsManager;
                DownloadRepository repository = fragment.downloadRepository;
                String id = fragment.genreId;
                MusicController musicController = fragment.getMusicServiceConnection();
                return new MediaListViewModel.Factory(favoritesRepository, purchasesFacade, repository, id, musicController);
            }

            public SubscriptionViewModelFactory() {
                super(0);
            }
        }
        SubscriptionViewModelFactory subscriptionViewModelFactory = new SubscriptionViewModelFactory();
        FragmentHolder fragmentHolder = new FragmentHolder(this);
        // FragmentHolder yields this fragment and StoreOwnerProvider casts it to
        // ViewModelStoreOwner. One Lazy feeds both the store and the extras producer, so they
        // resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentHolder));
        this.subscribeViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaListViewModel.class), new OwnerStoreFetcher(ownerLazy), new OwnerCreationExtrasFetcher(ownerLazy), subscriptionViewModelFactory);
        // Factory for NowPlayingViewModel. It casts applicationContext to Application, so a
        // context that is not an Application fails here with ClassCastException at first access.
        final class FavoritesViewModelFactory extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                GenreFragment fragment = GenreFragment.this;
                Context context = fragment.applicationContext;
                Application application = (Application) context;
                MusicController musicController = fragment.getMusicServiceConnection();
                FavoritesRepository favoritesRepository = GenreFragment.this.getFavoritesManager();
                return new NowPlayingViewModel.Factory(application, musicController, favoritesRepository);
            }

            public FavoritesViewModelFactory() {
                super(0);
            }
        }
        FavoritesViewModelFactory favoritesViewModelFactory = new FavoritesViewModelFactory();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Same owner chain as for MediaListViewModel, built from FragmentProvider and
        // StoreOwnerLookup. It serves NowPlayingViewModel.
        Lazy ownerLazy2 = LazyKt.lazy(new StoreOwnerLookup(fragmentProvider));
        this.favoritesViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new OwnerStoreLookup(ownerLazy2), new OwnerExtrasLookup(ownerLazy2), favoritesViewModelFactory);
        // Factory for GenreViewModel, built from the favorites repository and the media repository
        // read at invocation time.
        final class PlaylistViewModelFactory extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                FavoritesRepository favoritesRepository = GenreFragment.this.getFavoritesManager();
                MediaRepository mediaRepository = GenreFragment.this.musicSource;
                return new GenreViewModel.Factory(favoritesRepository, mediaRepository);
            }

            public PlaylistViewModelFactory() {
                super(0);
            }
        }
        PlaylistViewModelFactory playlistViewModelFactory = new PlaylistViewModelFactory();
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // Owner chain for GenreViewModel, built from FragmentGetter and StoreOwnerInvoker.
        // OwnerStoreGetter and OwnerCreationExtras both read this Lazy.
        Lazy ownerLazy3 = LazyKt.lazy(new StoreOwnerInvoker(fragmentGetter));
        this.playlistViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GenreViewModel.class), new OwnerStoreGetter(ownerLazy3), new OwnerCreationExtras(ownerLazy3), playlistViewModelFactory);
        this.genreAdapter = new MediaItemAdapter(this);
        // Fallback id kept when onViewCreated finds no genre id in the arguments.
        this.genreId = "__genres__";
        this.shouldRefresh = true;
    }

    public final EventTracker getAppAnalytics() {
        return this.appAnalytics;
    }

    public final FavoritesRepository getFavoritesManager() {
        return this.favoritesManager;
    }

    /**
     * The first call runs GenreViewModelFactory. Later calls return the instance held by the lazy.
     */
    public final PlaybackViewModel getGenreViewModel() {
        return (PlaybackViewModel) this.genreViewModel.getValue();
    }

    public final MusicController getMusicServiceConnection() {
        return this.musicServiceConnection;
    }

    /**
     * Coroutines launched from this scope get ioDispatcher as their whole context, so they run on
     * that dispatcher.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.ioDispatcher;
    }

    /**
     * This is the first point where the three fragment-owned view models are requested, which
     * creates them if the store lacks them. Observers are bound to the view lifecycle owner, so
     * they stop when the view is destroyed. The adapter is attached last, after the subscriptions.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MediaListViewModel) this.subscribeViewModel.getValue()).displayTracks.observe(getViewLifecycleOwner(), new ObserverCallback(this, 13));
        ((MediaListViewModel) this.subscribeViewModel.getValue()).tracks.observe(getViewLifecycleOwner(), new TaggedDispatcher(this, 16));
        ((GenreViewModel) this.playlistViewModel.getValue()).items.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 17));
        ((NowPlayingViewModel) this.favoritesViewModel.getValue()).metadata.observe(getViewLifecycleOwner(), new SwitchingCallback(this, 21));
        // The play control click is wrapped so that GenrePlayClick receives this fragment.
        this.binding.playControl.setOnClickListener(new LambdaClickListener(new GenrePlayClick(this)));
        this.binding.list.setAdapter(this.genreAdapter);
    }

    /**
     * Builds the view and the binding. It looks up each required child in turn and throws naming
     * the first one that is absent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning the inflater with a ContextThemeWrapper applies Theme_GradientMusic to this
        // layout whatever the activity's theme is.
        View viewInflate = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic))
                .inflate(R.layout.fragment_genre, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.back;
        // missingId is updated just before each lookup, so on failure it holds the id of the child
        // that was not found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.back);
        if (imageView != null) {
            missingId = R.id.background;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.background);
            if (appCompatImageView != null) {
                missingId = R.id.background_holder;
                View backgroundHolder = ViewBindings.findChildViewById(viewInflate, R.id.background_holder);
                if (backgroundHolder != null) {
                    missingId = R.id.cardTopIndicator;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.cardTopIndicator);
                    if (imageView2 != null) {
                        // The root is cast to MotionLayout only after four children are found; a
                        // root of another type fails with ClassCastException.
                        MotionLayout motionLayout = (MotionLayout) viewInflate;
                        missingId = R.id.dimView;
                        View dimView = ViewBindings.findChildViewById(viewInflate, R.id.dimView);
                        if (dimView != null) {
                            missingId = R.id.img;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.img);
                            if (appCompatImageView2 != null) {
                                missingId = R.id.like;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.like);
                                if (imageView3 != null) {
                                    missingId = R.id.likeText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.likeText);
                                    if (textView != null) {
                                        missingId = R.id.list;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.list);
                                        if (recyclerView != null) {
                                            missingId = R.id.more;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.more);
                                            if (imageView4 != null) {
                                                missingId = R.id.playControl;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.playControl);
                                                if (imageView5 != null) {
                                                    missingId = R.id.playControlText;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.playControlText);
                                                    if (textView2 != null) {
                                                        missingId = R.id.share;
                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.share);
                                                        if (imageView6 != null) {
                                                            missingId = R.id.shareText;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.shareText);
                                                            if (textView3 != null) {
                                                                missingId = com.appsflyer.R.id.title;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, com.appsflyer.R.id.title);
                                                                if (textView4 != null) {
                                                                    missingId = R.id.toolbar;
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                                                                    if (constraintLayout != null) {
                                                                        // Only some of the found views go into the binding.
                                                                        // background_holder, cardTopIndicator, dimView,
                                                                        // likeText, shareText and toolbar are checked for
                                                                        // presence but not kept.
                                                                        this.binding = new FragmentGenreBinding(motionLayout, imageView, appCompatImageView, appCompatImageView2, imageView3, recyclerView, imageView4, imageView5, textView2, imageView6, textView4);
                                                                        return motionLayout;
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
        // Reached only when a lookup returned null. For example, if the list view is absent,
        // missingId is R.id.list and the message carries that resource's full name.
        String strResourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    /**
     * Decides between paywall and playback from the item's isPro flag.
     */
    @Override
    public final void onItemClicked(MediaItemData item) {
        if (item.isPro) {
            Router router = this.router;
            AnalyticsSource source = AnalyticsSource.GENRE;
            // Pro items open the "Subscription" route with GENRE as analytics source, and the
            // track is not played.
            router.navigateTo(new NavigationEvent("Subscription", new RouteParams(source, "no_onbo", 6)));
        } else {
            this.awaitingTrackSelection = true;
            // A free item marks the fragment as awaiting selection and passes the item to
            // PlaybackViewModel with GENRE as source and no extra argument.
            getGenreViewModel().onItemClicked(item, MediaSourceType.GENRE, null);
        }
    }

    /**
     * Opens the track card sheet on the parent fragment manager. The item is serialized under
     * "data", with "GENRE" as source text.
     */
    @Override
    public final void onItemMenuClicked(MediaItemData item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        bundle.putString("source", "GENRE");
        TrackCardBottomSheet trackCardBottomSheet = new TrackCardBottomSheet();
        trackCardBottomSheet.setArguments(bundle);
        trackCardBottomSheet.show(getParentFragmentManager(), "TrackCardBottomSheet");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments, or a "data" value of another type, both leave genreData null.
        Serializable serializable = arguments != null ? arguments.getSerializable("data") : null;
        GenreItemData genreItemData = serializable instanceof GenreItemData ? (GenreItemData) serializable : null;
        this.genreData = genreItemData;
        String id;
        String newGenreId;
        // Derives the screen id. Data with id "rock" gives "genre:rock". Null data or a null id
        // keep the current genreId, "__genres__" on a first pass.
        if (genreItemData == null || (id = genreItemData.id) == null || (newGenreId = Intrinsics.stringPlus("genre:", id)) == null) {
            newGenreId = this.genreId;
        }
        this.genreId = newGenreId;
        // Analytics are tracked with the resolved id, after the fallback has been applied.
        getAppAnalytics().track(new GenreSelectedEvent(this.genreId));
        AppCompatImageView appCompatImageView = this.binding.img;
        // Both the art image and the list get 16dp corners converted to pixels.
        ViewAnimations.setRoundedCorners(appCompatImageView, ArrayUtils.dpToPx(16.0f), 1);

        RecyclerView recyclerView = this.binding.list;
        ViewAnimations.setRoundedCorners(recyclerView, ArrayUtils.dpToPx(16.0f), 2);

        // Without genre data, the art, background and title are left as the layout defines them.
        GenreItemData genreData = this.genreData;
        if (genreData != null) {
            RequestManager requestManager = Glide.with(this.binding.img);
            String albumArtUri = genreData.albumArtUri;
            App.Companion companion = App.Companion;
            // The art uri goes through a helper together with the App instance before Glide loads
            // it into the image view.
            RequestBuilder<Drawable> requestBuilder = requestManager.load(com.google.gson.internal.j_2.i(albumArtUri, companion.getInstance()));
            requestBuilder.into(this.binding.img);

            // SRC_IN keeps the background's alpha but paints it entirely in the given color.
            this.binding.background.setColorFilter(Color.parseColor("#311C6C"), PorterDuff.Mode.SRC_IN);
            BaseRequestOptions requestOptions = Glide.with(this.binding.background).asBitmap().load(Uri.parse(com.google.gson.internal.j_2.i(genreData.albumArtUri, companion.getInstance())));
            int measuredWidth = this.binding.background.getMeasuredWidth();
            // The measured width is used for both sides, making the request square. It is whatever
            // the last measure pass produced, zero if the view has not been measured.
            RequestBuilder sizedRequest = (RequestBuilder) requestOptions.override(measuredWidth, measuredWidth);
            // The sized bitmap goes to AlbumArtTarget, which receives this fragment.
            sizedRequest.into(new AlbumArtTarget(this));

            this.binding.title.setText(genreData.title);
        }
        // Each header button wraps a handler that receives this fragment.
        this.binding.back.setOnClickListener(new LambdaClickListener(new BackPressClick(this)));
        this.binding.like.setOnClickListener(new LambdaClickListener(new SaveToggleClick(this)));
        this.binding.share.setOnClickListener(new LambdaClickListener(new ShareClick(this)));
        this.binding.more.setOnClickListener(new LambdaClickListener(new InfoClick(this)));
        // Adds list item spacing of 0dp and 54dp, converted to pixels.
        this.binding.list.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(0), ArrayUtils.dpToPx(54)));
    }

    public static final class Companion {}
}
