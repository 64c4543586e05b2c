/*
 * Shows one artist's screen: it builds a view binding, reads the artist passed under the "data"
 * argument, loads the artist's image and title, and lists tracks through a MediaItemAdapter that
 * reports taps back to this fragment. Four ViewModels are created lazily from factories built out
 * of the injected fields; the playback one draws its creation extras from the hosting activity,
 * and the other three use this fragment as their store owner. The order of lifecycle calls
 * matters: onCreateView sets binding, onViewCreated derives artistKey and wires the buttons, and
 * onStart resolves the list ViewModels and attaches observers and the adapter. A track tap either
 * plays through the playback ViewModel or, for premium items, opens the subscription route.
 */
package artist;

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

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import analytics.AnalyticsSource;

import artist2.ArtistItem;
import artist2.ArtistViewModel;

import billing.PurchasesFacade;

import app.callbacks.SwitchingCallback;

import app.binding.ArtistBinding;

import decoration.SpacingItemDecoration;

import app.dispatch.CallbackDispatcher;
import app.dispatch.TaskDispatcher;

import repository.DownloadRepository;

import analytics.events.EventTracker;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.assets.MediaRepository;
import app.assets.MediaSourceType;
import app.assets.MusicController;

import navigation.NavigationEvent;

import app.player2.NowPlayingViewModel;

import observers.ObserverCallback;

import app.di.MediaItemData;
import app.di.PlaybackViewModel;

import router.Router;

import routes.RouteParams;

import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;

import stores.ViewModelStores;

import app.menu.TrackCardBottomSheet;

import app.home.MediaItemActionListener;
import app.home.MediaItemAdapter;
import app.home.MediaListViewModel;

import app.ui.LambdaClickListener;

import utils.ArrayUtils;

import viewmodels.ViewModelLazies;

import n4.ViewAnimations;

/**
 * Acts as the adapter's MediaItemActionListener and as a CoroutineScope whose whole context is the
 * injected I/O dispatcher.
 */
public final class ArtistFragment extends HiltBaseFragment implements MediaItemActionListener, CoroutineScope {
    /**
     * Holds no members; it exists only as this shared static instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * The injected fields below are read through null checks that throw
     * UninitializedPropertyAccessException naming the field, so every one used by a factory must
     * be set before that ViewModel is first resolved.
     */
    public FavoritesRepository favoritesManager;

    public PreferenceStore preferencesManager;

    public PurchasesFacade subscriptionsManager;

    public Router router;

    public DownloadRepository downloadRepository;

    public CoroutineDispatcher ioDispatcher;

    public CoroutineDispatcher computeDispatcher;

    public Context applicationContext;

    public EventTracker appAnalytics;

    public MusicController musicServiceConnection;

    public MediaRepository musicSource;

    /**
     * Set only by a successful onCreateView; onStart and onViewCreated throw
     * UninitializedPropertyAccessException if it was never assigned.
     */
    public ArtistBinding binding;

    /**
     * Playback ViewModel, read through getCardViewModel; its factory needs musicServiceConnection,
     * appAnalytics and preferencesManager.
     */
    public final ViewModelLazy cardViewModel;

    /**
     * Track-list ViewModel whose factory reads artistKey, so the key in place when this is first
     * resolved is the one it keeps.
     */
    public final ViewModelLazy artistViewModel;

    /**
     * Now-playing ViewModel; onStart observes its metadata.
     */
    public final ViewModelLazy tracksViewModel;

    /**
     * The artist taken from the arguments in onViewCreated, or null when none of the right type
     * was passed.
     */
    public ArtistItem artistData;

    /**
     * Artist ViewModel; onStart observes its artistsObservable.
     */
    public final ViewModelLazy artistDataViewModel;

    /**
     * Created once per fragment instance and set on the list again in each onStart.
     */
    public final MediaItemAdapter adapter;

    /**
     * Starts as "__artists__" and becomes "artist:" plus the artist id in onViewCreated when that
     * id is present.
     */
    public String artistKey;

    public String pendingSource;

    public boolean firstLoad;

    /**
     * Only declares the lazies; no factory or owner producer runs until a ViewModel's value is
     * first read, which lets the factories use fields that are injected after construction.
     */
    public ArtistFragment() {
        // Builds the playback factory on demand from the music connection, analytics and
        // preferences.
        final class CardViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MusicController connection = ArtistFragment.this.getMusicServiceConnection();
                ArtistFragment fragment = ArtistFragment.this;
                EventTracker analytics = fragment.appAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                    throw null;
                }
                PreferenceStore preferences = fragment.preferencesManager;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                    throw null;
                }
                // Each of the three dependencies is null-checked first, so a missing one fails
                // here with its field name instead of inside the factory.
                return new PlaybackViewModel.Factory(connection, analytics, preferences);
            }

            public CardViewModelFactoryProducer() {
                super(0);
            }
        }
        // The store comes from ActivityStoreProducer and the extras from the hosting activity's
        // defaults, so this ViewModel is not tied to this fragment's own store.
        CardViewModelFactoryProducer cardFactoryProducer = new CardViewModelFactoryProducer();
        cardViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), new ActivityStoreProducer(this),
                new ActivityExtrasProducer(this), cardFactoryProducer);
        // Builds the track-list factory; it passes artistKey as it is at the moment of resolution.
        final class ArtistViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FavoritesRepository favorites = ArtistFragment.this.getFavoritesManager();
                ArtistFragment fragment = ArtistFragment.this;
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
                // Holds "artist:<id>" only if onViewCreated ran before the first read; the first
                // read of artistViewModel in this class is in onStart, which comes after
                // onViewCreated.
                String key = fragment.artistKey;
                MusicController connection = fragment.getMusicServiceConnection();
                return new MediaListViewModel.Factory(favorites, purchases, downloads, key, connection);
            }

            public ArtistViewModelFactoryProducer() {
                super(0);
            }
        }
        ArtistViewModelFactoryProducer artistFactoryProducer = new ArtistViewModelFactoryProducer();
        // The producer returns this fragment, and the lazy wrapping it resolves the owner once, so
        // the store and extras producers below share one owner.
        ArtistFragmentProducer artistFragmentProducer = new ArtistFragmentProducer(this);
        Lazy artistOwner = LazyKt.lazy(new ArtistOwnerProducer(artistFragmentProducer));
        // Store and extras both come from the fragment-owned lazy, so this ViewModel lives and
        // dies with the fragment.
        artistViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MediaListViewModel.class), new ArtistStoreProducer(artistOwner),
                new ArtistExtrasProducer(artistOwner), artistFactoryProducer);
        // Builds the now-playing factory; it casts applicationContext to Application, so that
        // field must hold the Application object or a ClassCastException follows.
        final class TracksViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ArtistFragment fragment = ArtistFragment.this;
                Context context = fragment.applicationContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                    throw null;
                }
                Application application = (Application) context;
                MusicController connection = fragment.getMusicServiceConnection();
                FavoritesRepository favorites = ArtistFragment.this.getFavoritesManager();
                return new NowPlayingViewModel.Factory(application, connection, favorites);
            }

            public TracksViewModelFactoryProducer() {
                super(0);
            }
        }
        TracksViewModelFactoryProducer tracksFactoryProducer = new TracksViewModelFactoryProducer();
        // Same owner pattern as for the track list: this fragment, resolved once and shared by
        // store and extras.
        TracksFragmentProducer tracksFragmentProducer = new TracksFragmentProducer(this);
        Lazy tracksOwner = LazyKt.lazy(new TracksOwnerProducer(tracksFragmentProducer));
        tracksViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new TracksStoreProducer(tracksOwner),
                new TracksExtrasProducer(tracksOwner), tracksFactoryProducer);
        // Builds the artist factory from the favorites repository and the injected media source.
        final class ArtistDataViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FavoritesRepository favorites = ArtistFragment.this.getFavoritesManager();
                MediaRepository source = ArtistFragment.this.musicSource;
                if (source == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicSource");
                    throw null;
                }
                return new ArtistViewModel.ArtistViewModelFactory(favorites, source);
            }

            public ArtistDataViewModelFactoryProducer() {
                super(0);
            }
        }
        ArtistDataViewModelFactoryProducer artistDataFactoryProducer = new ArtistDataViewModelFactoryProducer();
        // Same owner pattern again, giving the artist ViewModel this fragment's store.
        ArtistDataFragmentProducer artistDataFragmentProducer = new ArtistDataFragmentProducer(this);
        Lazy artistDataOwner = LazyKt.lazy(new ArtistDataOwnerProducer(artistDataFragmentProducer));
        artistDataViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ArtistViewModel.class), new ArtistDataStoreProducer(artistDataOwner),
                new ArtistDataExtrasProducer(artistDataOwner), artistDataFactoryProducer);
        // The adapter gets this fragment as its listener, so item and menu taps come back to
        // onItemClicked and onItemMenuClicked.
        adapter = new MediaItemAdapter(this);
        // Fallback key kept when no artist, or an artist with a null id, is passed in.
        artistKey = "__artists__";
        firstLoad = true;
    }

    /**
     * Used by three factories; throws UninitializedPropertyAccessException if favoritesManager was
     * never set.
     */
    public final FavoritesRepository getFavoritesManager() {
        FavoritesRepository favorites = this.favoritesManager;
        if (favorites == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
            throw null;
        }
        return favorites;
    }

    /**
     * The first call runs the playback factory; later calls return the same instance.
     */
    public final PlaybackViewModel getCardViewModel() {
        return (PlaybackViewModel) this.cardViewModel.getValue();
    }

    /**
     * Shared null-checked read of the music connection used by three factories.
     */
    public final MusicController getMusicServiceConnection() {
        MusicController connection = this.musicServiceConnection;
        if (connection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
            throw null;
        }
        return connection;
    }

    /**
     * Needs binding from onCreateView and reads the ViewModels for the first time, which also
     * builds the track-list ViewModel with the artistKey set in onViewCreated.
     */
    @Override
    public final void onStart() {
        // For each LiveData the observers on the view lifecycle owner are removed before one is
        // added, so a stop followed by a start does not leave two observers reacting to the same
        // value.
        super.onStart();
        ((MediaListViewModel) this.artistViewModel.getValue()).displayTracks.removeObservers(this.getViewLifecycleOwner());
        ((MediaListViewModel) this.artistViewModel.getValue()).displayTracks.observe(this.getViewLifecycleOwner(),
                new CallbackDispatcher(this, 11));
        ((MediaListViewModel) this.artistViewModel.getValue()).tracks.removeObservers(this.getViewLifecycleOwner());
        ((MediaListViewModel) this.artistViewModel.getValue()).tracks.observe(this.getViewLifecycleOwner(),
                new SwitchingCallback(this, 15));
        ((ArtistViewModel) this.artistDataViewModel.getValue()).artistsObservable.removeObservers(this.getViewLifecycleOwner());
        ((ArtistViewModel) this.artistDataViewModel.getValue()).artistsObservable.observe(this.getViewLifecycleOwner(),
                new TaskDispatcher(this, 16));
        ArtistBinding playBinding = this.binding;
        if (playBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The play button is wired here, on each start, unlike the other buttons, which are wired
        // once in onViewCreated.
        playBinding.playControl.setOnClickListener(new LambdaClickListener(new PlayArtistClick(this)));
        ((NowPlayingViewModel) this.tracksViewModel.getValue()).metadata.removeObservers(this.getViewLifecycleOwner());
        ((NowPlayingViewModel) this.tracksViewModel.getValue()).metadata.observe(this.getViewLifecycleOwner(),
                new ObserverCallback(this, 11));
        ArtistBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attached after the observers are in place.
        listBinding.list.setAdapter(this.adapter);
    }

    /**
     * Inflates the layout with a theme wrapper over the activity, then checks every required child
     * before building the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning the inflater under a ContextThemeWrapper applies the fragment's style resource
        // to this layout alone.
        View view = inflater.cloneInContext(new ContextThemeWrapper(this.requireActivity(), R.style.Theme_GradientMusic))
                .inflate(R.layout.fragment_artist, container, false);
        // missingId always holds the id being checked, so when a check fails the exception below
        // names that view; for example, if back is found but background is not, the message names
        // background.
        int missingId = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.background;
            AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.background);
            if (background != null) {
                missingId = R.id.background_holder;
                // Some children, such as this one, are checked only for presence and are not
                // stored in the binding.
                if (ViewBindings.findChildViewById(view, R.id.background_holder) != null) {
                    missingId = R.id.cardTopIndicator;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.cardTopIndicator) != null) {
                        // The inflated root must be a MotionLayout; any other root type fails this
                        // cast with a ClassCastException instead of the missing-view error.
                        MotionLayout root = (MotionLayout) view;
                        missingId = R.id.dimView;
                        if (ViewBindings.findChildViewById(view, R.id.dimView) != null) {
                            missingId = R.id.img;
                            AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
                            if (img != null) {
                                missingId = R.id.like;
                                ImageView like = (ImageView) ViewBindings.findChildViewById(view, R.id.like);
                                if (like != null) {
                                    missingId = R.id.likeText;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.likeText) != null) {
                                        missingId = R.id.list;
                                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                                        if (list != null) {
                                            missingId = R.id.more;
                                            ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                                            if (more != null) {
                                                missingId = R.id.playControl;
                                                ImageView playControl = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.playControl);
                                                if (playControl != null) {
                                                    missingId = R.id.playControlText;
                                                    TextView playControlText = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.playControlText);
                                                    if (playControlText != null) {
                                                        missingId = R.id.share;
                                                        ImageView share = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.share);
                                                        if (share != null) {
                                                            missingId = R.id.shareText;
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.shareText) != null) {
                                                                missingId = com.appsflyer.R.id.title;
                                                                TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                                        com.appsflyer.R.id.title);
                                                                if (title != null) {
                                                                    missingId = R.id.toolbar;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.toolbar) != null) {
                                                                        // Reached only when all fourteen lookups succeed;
                                                                        // the binding keeps ten of those views plus the
                                                                        // root.
                                                                        this.binding = new ArtistBinding(root, back,
                                                                                background, img, like, list, more,
                                                                                playControl, playControlText, share, title);
                                                                        // The binding's root is returned as the fragment
                                                                        // view.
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
        // Turns the failing id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called by the adapter when a track is tapped.
     */
    @Override
    public final void onItemClicked(MediaItemData item) {
        if (item.isPro) {
            // Premium items open the subscription screen instead of playing
            Router router = this.router;
            if (router == null) {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
            // The subscription route carries the artist analytics source and the fixed arguments
            // passed here.
            AnalyticsSource source = AnalyticsSource.ARTIST;
            router.navigateTo(new NavigationEvent("Subscription", new RouteParams(source, "no_onbo", 6)));
        } else {
            // Non-premium items are played through the playback ViewModel, tagged with the artist
            // media source type.
            this.getCardViewModel().onItemClicked(item, MediaSourceType.ARTIST, null);
        }
    }

    /**
     * Reads the artist argument, derives artistKey, and sets up the image, title, buttons and list
     * spacing; the track-list ViewModel is resolved later, in onStart, so the key set here is the
     * one its factory sees.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing argument bundle is treated the same as a missing "data" entry.
        Bundle arguments = this.getArguments();
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("data");
        } else {
            serializable = null;
        }
        ArtistItem item;
        // Any value that is not an ArtistItem, including null, leaves artistData null and skips
        // all the artist-specific setup below.
        if (serializable instanceof ArtistItem) {
            item = (ArtistItem) serializable;
        } else {
            item = null;
        }
        this.artistData = item;
        String key;
        // For an id of "42" the key becomes "artist:42"; a null artist or a null id keeps the
        // previous key, which starts as "__artists__".
        if (item != null && item.id != null) {
            key = "artist:" + item.id;
        } else {
            key = this.artistKey;
        }
        this.artistKey = key;
        ArtistBinding cornerBinding = this.binding;
        if (cornerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView img = cornerBinding.img;
        // Rounds the cover image's corners by 16dp converted to pixels.
        ViewAnimations.roundCorners(img, ArrayUtils.dpToPx(16.0F), 1);
        ArtistItem artist = this.artistData;
        // Image loading, background tint and title are done only when an artist was passed; the
        // button listeners below are set either way.
        if (artist != null) {
            ArtistBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The cover is loaded by Glide into img from a value built out of albumArtUri and the
            // application context.
            RequestManager requestManager = Glide.with(imageBinding.img);
            String imageUrl = artist.albumArtUri;
            App.Companion appCompanion = App.Companion;
            RequestBuilder<Drawable> imageRequest = requestManager.load(
                    com.google.gson.internal.j_2.i(imageUrl, appCompanion.getContext()));
            ArtistBinding targetBinding = this.binding;
            if (targetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageRequest.into(targetBinding.img);
            ArtistBinding tintBinding = this.binding;
            if (tintBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // SRC_IN keeps the background drawable's shape but replaces its colour with this fixed
            // colour.
            tintBinding.background.setColorFilter(Color.parseColor("#311C6C"), PorterDuff.Mode.SRC_IN);
            ArtistBinding backgroundBinding = this.binding;
            if (backgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A second Glide request loads the same source as a Bitmap for the background.
            BaseRequestOptions backgroundOptions = Glide.with(backgroundBinding.background).asBitmap()
                    .load(Uri.parse(com.google.gson.internal.j_2.i(artist.albumArtUri, appCompanion.getContext())));
            ArtistBinding sizeBinding = this.binding;
            if (sizeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Loads a square image sized to the background width
            int measuredWidth = sizeBinding.background.getMeasuredWidth();
            RequestBuilder backgroundRequest = (RequestBuilder) backgroundOptions.override(measuredWidth, measuredWidth);
            // The bitmap goes to a PaletteTintTarget tied to this fragment, not straight into an
            // ImageView.
            backgroundRequest.into(new PaletteTintTarget(this));
            ArtistBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the artist's title in the header.
            titleBinding.title.setText(artist.title);
        }
        ArtistBinding backBinding = this.binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back, more, follow and share each get a LambdaClickListener wrapping a callback that
        // holds this fragment.
        backBinding.back.setOnClickListener(new LambdaClickListener(new BackPressClick(this)));
        ArtistBinding moreBinding = this.binding;
        if (moreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        moreBinding.more.setOnClickListener(new LambdaClickListener(new ShowArtistSheetClick(this)));
        ArtistBinding likeBinding = this.binding;
        if (likeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        likeBinding.like.setOnClickListener(new LambdaClickListener(new FollowClick(this)));
        ArtistBinding shareBinding = this.binding;
        if (shareBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shareBinding.share.setOnClickListener(new LambdaClickListener(new ShareClick(this)));
        ArtistBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Adds list spacing from 0dp and 54dp, converted to pixels; the list is new with each
        // created view, so the decoration is added once per view.
        listBinding.list.addItemDecoration(new SpacingItemDecoration(ArrayUtils.dpToPx(0), ArrayUtils.dpToPx(54)));
    }

    /**
     * Called by the adapter for an item's menu; it opens the track bottom sheet for that item.
     */
    @Override
    public final void onItemMenuClicked(MediaItemData item) {
        Bundle bundle = new Bundle();
        // Uses the same "data" argument key that this fragment reads its own artist from.
        bundle.putSerializable("data", item);
        // Marks the sheet as opened from the artist screen.
        bundle.putString("source", "ARTIST");
        TrackCardBottomSheet sheet = new TrackCardBottomSheet();
        sheet.setArguments(bundle);
        // Shown through the parent fragment manager under a fixed tag.
        sheet.show(this.getParentFragmentManager(), "TrackCardBottomSheet");
    }

    /**
     * The I/O dispatcher is returned as the whole context, so coroutines launched from this scope
     * run on it; it throws if ioDispatcher was never set.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = this.ioDispatcher;
        if (dispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ioDispatcher");
            throw null;
        }
        return dispatcher;
    }

    /**
     * Empty; its only instance is the static Companion field.
     */
    public static final class Companion {
    }

    /**
     * Store producer for the playback ViewModel; it hands the fragment and a label string to a
     * helper.
     */
    public static final class ActivityStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return android.support.v4.media.c_2.a(fragment, "requireActivity().viewModelStore");
        }
    }

    /**
     * Extras producer for the playback ViewModel.
     */
    public static final class ActivityExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the ViewModel is first resolved.
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Returns the fragment it was given; the artist ViewModel uses this fragment as its owner.
     */
    public static final class ArtistDataFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArtistDataFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts whatever the wrapped producer returns to ViewModelStoreOwner, so a non-owner would
     * fail with ClassCastException.
     */
    public static final class ArtistDataOwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public ArtistDataOwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * Gets the store from the shared lazy owner through a helper, passing a label string.
     */
    public static final class ArtistDataStoreProducer extends Lambda implements Function0 {
        public final Lazy lazyOwner;

        public ArtistDataStoreProducer(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {
            return ViewModelStores.storeOf(lazyOwner, "owner.viewModelStore");
        }
    }

    /**
     * Extras for the artist ViewModel, taken from the shared lazy owner.
     */
    public static final class ArtistDataExtrasProducer extends Lambda implements Function0 {
        public final Lazy lazyOwner;

        public ArtistDataExtrasProducer(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ViewModelLazies.ownerOf(lazyOwner);
            boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            // An owner that does not offer default extras, or returns null for them, gets
            // CreationExtras.Empty; a Fragment owner offers its own default extras.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Returns the fragment it was given; the track-list ViewModel uses this fragment as its owner.
     */
    public static final class ArtistFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArtistFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the wrapped producer's result to ViewModelStoreOwner, for the track-list lazy owner.
     */
    public static final class ArtistOwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public ArtistOwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * Store for the track-list ViewModel, taken from the shared lazy owner.
     */
    public static final class ArtistStoreProducer extends Lambda implements Function0 {
        public final Lazy lazyOwner;

        public ArtistStoreProducer(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {
            return ViewModelStores.storeOf(lazyOwner, "owner.viewModelStore");
        }
    }

    /**
     * Extras for the track-list ViewModel; it falls back to CreationExtras.Empty in the same way
     * as the artist version.
     */
    public static final class ArtistExtrasProducer extends Lambda implements Function0 {
        public final Lazy lazyOwner;

        public ArtistExtrasProducer(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ViewModelLazies.ownerOf(lazyOwner);
            boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Returns the fragment it was given; the now-playing ViewModel uses this fragment as its
     * owner.
     */
    public static final class TracksFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public TracksFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the wrapped producer's result to ViewModelStoreOwner, for the now-playing lazy owner.
     */
    public static final class TracksOwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public TracksOwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * Store for the now-playing ViewModel, taken from the shared lazy owner.
     */
    public static final class TracksStoreProducer extends Lambda implements Function0 {
        public final Lazy lazyOwner;

        public TracksStoreProducer(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {
            return ViewModelStores.storeOf(lazyOwner, "owner.viewModelStore");
        }
    }

    /**
     * Extras for the now-playing ViewModel; it falls back to CreationExtras.Empty when the owner
     * has no default extras.
     */
    public static final class TracksExtrasProducer extends Lambda implements Function0 {
        public final Lazy lazyOwner;

        public TracksExtrasProducer(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ViewModelLazies.ownerOf(lazyOwner);
            boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }
}
