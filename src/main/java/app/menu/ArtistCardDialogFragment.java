/*
 * Bottom-sheet dialog that shows one artist card. It reads an ArtistItem from its arguments, binds
 * the title, artwork and row click handlers, and keeps a tracks count listener registered on the
 * music source while the view exists. The constructor only wires three lazily built view models:
 * ArtistViewModel and NowPlayingViewModel are scoped to this fragment, and PlaybackViewModel to
 * the activity. Their factories read fields that must be set before the models are first read in
 * onViewCreated. onResume adds this fragment as a subscriptions listener and hands the
 * ArtistNavigator made in onActivityCreated to the navigation holder, and onPause undoes both.
 */
package app.menu;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import java.io.Serializable;
import java.util.Locale;

import analytics.events.EventTracker;
import app.assets.MediaRepository;
import app.assets.MusicController;
import app.binding.ScreenContentBinding;
import app.callbacks.SwitchingCallback;
import app.di.PlaybackViewModel;
import app.dispatch.CallbackDispatcher;
import app.player2.NowPlayingViewModel;
import app.split.CoreHelpers;
import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;
import app.ui.LambdaClickListener;
import artist2.ArtistItem;
import artist2.ArtistViewModel;
import billing.CompletionListener;
import billing.PurchasesFacade;
import cf.ViewModelStoreHelper;
import androidx.lifecycle.viewmodel.CreationExtras;
import g4.ViewBindings;
import h5.NavigationHolder;
import h5.Router;
import hg.LambdaBase;
import hg.Reflection;
import kotlin.jvm.functions.Function0;
import n4.ViewAnimations;
import s4.ArrayUtils;
import uf.Lazy;
import uf.LazyKt;
import analytics.AnalyticsSource;
import y.Intrinsics;

public final class ArtistCardDialogFragment extends CallbackInjectedSheet implements CompletionListener {
    public ArtistCardDialogFragment() {
        // Builds the ArtistViewModel factory from the favorites and media repositories. It runs
        // only when the view model is first created, and either getter ends in a throw if its
        // field is still null at that moment.
        final class ArtistFactoryProvider extends LambdaBase implements Function0 {
            public ArtistFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FavoritesRepository favoritesManager = ArtistCardDialogFragment.this.getFavoritesManager();
                MediaRepository musicSource = ArtistCardDialogFragment.this.getMusicSource();

                return new ArtistViewModel.ArtistViewModelFactory(favoritesManager, musicSource);
            }
        }

        // The provider is created now but invoked only when the view model is first needed, which
        // is why injected fields can still be null during construction.
        final ArtistFactoryProvider artistFactoryProvider = new ArtistFactoryProvider();
        // The fragment itself acts as the view model store owner, resolved lazily.
        final Function0 ownerProducer = new Function0() {

            @Override
            public final Object invoke() {
                return ArtistCardDialogFragment.this;
            }
        };
        final Lazy owner = LazyKt.b(new Function0() {

            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });

        // No view model is created here. ViewModelLazy calls the store, extras and factory
        // producers only on the first getValue, using this fragment as the store owner.
        artistViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(
                ArtistCardDialogFragment.this,
                Reflection.a(ArtistViewModel.class),
                new Function0() {

                    @Override
                    public final Object invoke() {
                        return ViewModelStoreHelper.b(owner, "owner.viewModelStore");
                    }
                },
                new Function0() {

                    @Override
                    public final Object invoke() {
                        boolean isInterface;
                        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                        ViewModelStoreOwner viewModelStoreOwner = CoreHelpers.unwrapViewModel(owner);
                        CreationExtras extras;

                        // Uses the owner's default creation extras when it offers a default
                        // factory. It falls back to CreationExtras.Empty when the owner has none
                        // or returns null, so the factory always gets non-null extras.
                        if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
                            isInterface = false;
                        } else {
                            isInterface = true;
                        }

                        if (isInterface) {
                            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                        } else {
                            hasDefaultViewModelProviderFactory = null;
                        }

                        if (hasDefaultViewModelProviderFactory != null) {
                            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                        } else {
                            extras = null;
                        }

                        if (extras == null) {
                            extras = CreationExtras.Empty.INSTANCE;
                        }

                        return extras;
                    }
                },
                artistFactoryProvider);

        // Builds the NowPlayingViewModel factory from the application, the music service
        // connection and the favorites repository. An unset musicServiceConnection ends in a throw
        // at creation time, not at construction.
        final class NowPlayingFactoryProvider extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                final Application application = App.d.a();

                final MusicController musicServiceConnection = ArtistCardDialogFragment.this.musicServiceConnection;

                if (musicServiceConnection == null) {
                    Intrinsics.p("musicServiceConnection");
                    throw null;
                }

                final FavoritesRepository favoritesManager = ArtistCardDialogFragment.this.getFavoritesManager();

                return new NowPlayingViewModel.Factory(application, musicServiceConnection, favoritesManager);
            }

            public NowPlayingFactoryProvider() {
                super(0);
            }
        }

        final NowPlayingFactoryProvider nowPlayingFactoryProvider = new NowPlayingFactoryProvider();
        final Function0 fragmentOwnerProducer = new Function0() {

            @Override
            public final Object invoke() {
                return ArtistCardDialogFragment.this;
            }
        };
        final Lazy fragmentOwner = LazyKt.b(new Function0() {

            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentOwnerProducer.invoke();
            }
        });

        // Same wiring as artistViewModel, with its own owner and extras producers, still scoped to
        // this fragment's store.
        playbackViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(
                ArtistCardDialogFragment.this,
                Reflection.a(NowPlayingViewModel.class),
                new Function0() {

                    @Override
                    public final Object invoke() {
                        return ViewModelStoreHelper.b(fragmentOwner, "owner.viewModelStore");
                    }
                },
                new Function0() {

                    @Override
                    public final Object invoke() {
                        boolean isInterface;
                        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                        ViewModelStoreOwner viewModelStoreOwner = CoreHelpers.unwrapViewModel(fragmentOwner);
                        CreationExtras extras;

                        if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
                            isInterface = false;
                        } else {
                            isInterface = true;
                        }

                        if (isInterface) {
                            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                        } else {
                            hasDefaultViewModelProviderFactory = null;
                        }

                        if (hasDefaultViewModelProviderFactory != null) {
                            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                        } else {
                            extras = null;
                        }

                        if (extras == null) {
                            extras = CreationExtras.Empty.INSTANCE;
                        }

                        return extras;
                    }
                },
                nowPlayingFactoryProvider);

        // Builds the PlaybackViewModel factory. musicServiceConnection, appAnalytics and
        // preferencesManager must all be set by the first read, or this path ends in a throw.
        final class PlaybackFactoryProvider extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                final MusicController musicServiceConnection = ArtistCardDialogFragment.this.musicServiceConnection;

                if (musicServiceConnection == null) {
                    Intrinsics.p("musicServiceConnection");
                    throw null;
                }

                final EventTracker appAnalytics = ArtistCardDialogFragment.this.getAppAnalytics();
                final PreferenceStore preferencesManager = ArtistCardDialogFragment.this.preferencesManager;

                if (preferencesManager != null) {
                    return new PlaybackViewModel.Factory(musicServiceConnection, appAnalytics, preferencesManager);
                }

                Intrinsics.p("preferencesManager");
                throw null;
            }

            public PlaybackFactoryProvider() {
                super(0);
            }
        }

        final PlaybackFactoryProvider playbackFactoryProvider = new PlaybackFactoryProvider();

        // Shared with the hosting activity.
        favoritesViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(
                ArtistCardDialogFragment.this,
                Reflection.a(PlaybackViewModel.class),
                new Function0() {

                    @Override
                    public final Object invoke() {
                        return android.support.v4.media.c_2.a(ArtistCardDialogFragment.this,
                                "requireActivity().viewModelStore");
                    }
                },
                new Function0() {

                    @Override
                    public final Object invoke() {
                        // Extras come from the activity as well, so they match the activity-scoped
                        // store used for this view model.
                        return ArtistCardDialogFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    }
                },
                playbackFactoryProvider);
    }

    /**
     * Builds a configured instance. The artist goes under "data" and the fixed source "ARTIST"
     * under "source", the two keys onViewCreated reads back.
     */
    public static final class Factory {
        public final ArtistCardDialogFragment newInstance(ArtistItem artistData) {
            Bundle args = new Bundle();
            args.putSerializable("data", artistData);
            args.putString("source", "ARTIST");

            ArtistCardDialogFragment fragment = new ArtistCardDialogFragment();
            fragment.setArguments(args);

            return fragment;
        }
    }

    public static final Factory FACTORY = new Factory();
    public final ViewModelLazy artistViewModel;
    public final ViewModelLazy playbackViewModel;
    public MediaRepository musicSource;
    /**
     * Assigned in onCreateView. Every use in onViewCreated re-reads it and ends in a throw if it
     * is null.
     */
    public ScreenContentBinding binding;
    public FavoritesRepository favoritesManager;
    public MusicController musicServiceConnection;
    public EventTracker appAnalytics;
    public h5.o_2 router;
    public NavigationHolder navigationHolder;
    public PreferenceStore preferencesManager;
    public final ViewModelLazy favoritesViewModel;
    public PurchasesFacade subscriptionsManager;
    /**
     * Created in onActivityCreated. onResume registers it with the navigation holder only once it
     * is non-null.
     */
    public ArtistNavigator commandListener;
    /**
     * Holds the last flag passed to onResult.
     */
    public boolean isExpanded;
    /**
     * The "data" argument, or null when the bundle is missing or holds another type.
     */
    public ArtistItem artistData;
    /**
     * Registered with the music source in onViewCreated and unregistered in onDestroyView. It
     * stays null when no artist was passed.
     */
    public ArtistTracksCountBinder tracksCountBinder;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();

        // Uses the transparent bottom-sheet theme and dims the background to half. A dialog
        // without a window is returned undimmed.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppTheme_BottomSheetDialog_Transparent);
        final Window window = dialog.getWindow();

        if (window == null) {
            return dialog;
        }

        window.setDimAmount(0.5F);
        return dialog;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException from the superclass is caught and dropped, so the call
            // returns without showing the dialog instead of crashing.
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
        }

    }

    @Override
    public final void dismiss() {
        try {
            // Same handling as show: an IllegalStateException during dismissal is dropped, and the
            // dialog may stay visible.
            super.dismiss();
        } catch (IllegalStateException exception) {
        }

    }

    /**
     * Returns the music source, ending in a throw when it is null. The tracks count registration
     * and the ArtistViewModel factory both depend on it.
     */
    public final MediaRepository getMusicSource() {
        MediaRepository available = musicSource;

        if (available == null) {
            Intrinsics.p("musicSource");
            throw null;
        }

        return available;
    }

    /**
     * Returns the favorites repository or ends in a throw. Two factory providers call this, so it
     * must be set before either view model is created.
     */
    public final FavoritesRepository getFavoritesManager() {
        FavoritesRepository favorites = favoritesManager;

        if (favorites == null) {
            Intrinsics.p("favoritesManager");
            throw null;
        }

        return favorites;
    }

    /**
     * Returns the analytics tracker or ends in a throw. It is read when the PlaybackViewModel
     * factory runs.
     */
    public final EventTracker getAppAnalytics() {
        EventTracker tracker = appAnalytics;

        if (tracker == null) {
            Intrinsics.p("appAnalytics");
            throw null;
        }

        return tracker;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = requireActivity();
        // The navigator needs the activity, so it is built here rather than in the constructor.
        commandListener = new ArtistNavigator(this, activity);
    }

    @Override
    public final void onResult(boolean fullLoad) {
        isExpanded = fullLoad;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");

        final Context context = requireActivity();
        // Inflates through a clone of the inflater themed with Theme_GradientMusic on top of the
        // activity. The card then gets that theme whatever the container's theme is.
        LayoutInflater contextInflater = inflater.cloneInContext(new androidx.appcompat.view.ContextThemeWrapper(context, R.style.Theme_GradientMusic));

        View root = contextInflater.inflate(R.layout.dialog_artist_card, container, false);

        // Each required view is looked up in turn, and id is updated before each lookup. When a
        // lookup returns null, the nested ifs fall through with id naming the view that was not
        // found.
        int id = R.id.background;
        final View background = ViewBindings.i(root, id);

        if (background != null) {
            id = R.id.cardContainer;
            final NestedScrollView scrollView = (NestedScrollView) ViewBindings.i(root, id);

            if (scrollView != null) {
                id = R.id.cardTopIndicator;
                final ImageView topIndicator = (ImageView) ViewBindings.i(root, id);

                if (topIndicator != null) {
                    // The root itself must be a ConstraintLayout. Any other root type throws
                    // ClassCastException at this cast.
                    final ConstraintLayout contentLayout = (ConstraintLayout) root;

                    id = R.id.close;
                    final ImageView closeButton = (ImageView) ViewBindings.i(root, id);

                    if (closeButton != null) {
                        id = R.id.description;
                        final TextView description = (TextView) ViewBindings.i(root, id);

                        if (description != null) {
                            id = R.id.dislike;
                            final LinearLayout dislikeLayout = (LinearLayout) ViewBindings.i(root, id);

                            if (dislikeLayout != null) {
                                id = R.id.dislike_icon;
                                final ImageView dislikeIcon = (ImageView) ViewBindings.i(root, id);

                                if (dislikeIcon != null) {
                                    id = R.id.img;
                                    final ImageView img = (ImageView) ViewBindings.i(root, id);

                                    if (img != null) {
                                        id = R.id.like;
                                        final LinearLayout likeLayout = (LinearLayout) ViewBindings.i(root, id);

                                        if (likeLayout != null) {
                                            id = R.id.like_icon;
                                            final ImageView likeIcon = (ImageView) ViewBindings.i(root, id);

                                            if (likeIcon != null) {
                                                id = R.id.play;
                                                final LinearLayout playLayout = (LinearLayout) ViewBindings.i(root, id);

                                                if (playLayout != null) {
                                                    id = R.id.play_icon;
                                                    final ImageView playIcon = (ImageView) ViewBindings.i(root, id);

                                                    if (playIcon != null) {
                                                        id = R.id.play_text;
                                                        final TextView playText = (TextView) ViewBindings.i(root, id);

                                                        if (playText != null) {
                                                            id = R.id.share;
                                                            final LinearLayout shareLayout = (LinearLayout) ViewBindings.i(root, id);

                                                            if (shareLayout != null) {
                                                                id = com.appsflyer.R.id.title;
                                                                final TextView title = (TextView) ViewBindings.i(root, id);

                                                                if (title != null) {
                                                                    // The binding keeps every view found above, and
                                                                    // onViewCreated relies on it being assigned before
                                                                    // it runs.
                                                                    binding = new ScreenContentBinding(contentLayout,
                                                                            background, closeButton, description, dislikeLayout,
                                                                            dislikeIcon, img, likeLayout, likeIcon, playLayout,
                                                                            playIcon, playText, shareLayout, title);

                                                                    return contentLayout;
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

        // Example: if the lookup for R.id.close returns null, id still holds R.id.close, and the
        // message ends with that view's resource name.
        String errorMessage = root.getResources().getResourceName(id);
        String exceptionText = "Missing required view with ID: ".concat(errorMessage);

        throw new NullPointerException(exceptionText);
    }

    @Override
    public final void onPause() {
        // Removes this fragment as a subscriptions listener and calls the navigation holder before
        // the superclass pause. If either field is null, this path ends in a throw before
        // super.onPause runs.
        final PurchasesFacade subscriptions = subscriptionsManager;

        if (subscriptions != null) {
            subscriptions.removeListener(this);
            final NavigationHolder navHolder = navigationHolder;

            if (navHolder != null) {
                navHolder.a();
                super.onPause();
            } else {
                Intrinsics.p("navigationHolder");
                throw null;
            }
        } else {
            Intrinsics.p("subscriptionsManager");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the music source no longer calls back
        // into a destroyed view. The null check covers the case with no artist data, where nothing
        // was registered.
        if (this.tracksCountBinder != null) {
            this.getMusicSource().unregisterListener(this.tracksCountBinder);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Adds this fragment as a subscriptions listener and hands the navigator to the navigation
        // holder. onPause reverses both, so the two methods must stay paired.
        final PurchasesFacade subscriptions = subscriptionsManager;

        if (subscriptions != null) {
            subscriptions.addListener(this);
            final ArtistNavigator commands = commandListener;

            // If commandListener is still null, navigator registration is skipped, but the
            // subscriptions listener has already been added.
            if (commands != null) {
                final NavigationHolder navHolder = navigationHolder;

                if (navHolder != null) {
                    navHolder.b(commands);
                } else {
                    Intrinsics.p("navigationHolder");
                    throw null;
                }
            }
        } else {
            Intrinsics.p("subscriptionsManager");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.g(view, "view");

        // A missing bundle, or a "data" value of another type, leaves artistData null. That skips
        // the artwork, title and tracks count binding below.
        final Serializable rawData = getArguments() == null ? null : getArguments().getSerializable("data");
        this.artistData = rawData instanceof ArtistItem ? (ArtistItem) rawData : null;
        final String source = getArguments() == null ? null : getArguments().getString("source");

        if (source != null) {
            try {
                final Locale usEnglish = Locale.US;
                Intrinsics.f(usEnglish, "US");
                // Uppercasing with Locale.US keeps the name stable under any default locale, e.g.
                // "artist" becomes "ARTIST". An unknown name makes valueOf throw
                // IllegalArgumentException, which is caught and ignored.
                String uppercase = source.toUpperCase(usEnglish);
                Intrinsics.f(uppercase, "this as java.lang.String).toUpperCase(locale)");
                AnalyticsSource.valueOf(uppercase);
            } catch (Exception ignored) {
            }

        }

        final ScreenContentBinding contentBinding = this.binding;

        if (contentBinding != null) {
            View separator = contentBinding.separator;
            Intrinsics.f(separator, "binding.background");
            ViewAnimations.s(separator, ArrayUtils.l(16.0F), 2);

            final ScreenContentBinding contentBinding2 = this.binding;

            if (contentBinding2 != null) {
                // Each handler is given this fragment and wrapped in LambdaClickListener before
                // being attached to its row or icon.
                contentBinding2.firstIcon.setOnClickListener(new LambdaClickListener(new DismissClickListener(this)));
                final ScreenContentBinding contentBinding3 = this.binding;

                if (contentBinding3 != null) {
                    contentBinding3.sixthRow.setOnClickListener(new LambdaClickListener(new ArtistShareClickListener(this)));
                    final ScreenContentBinding contentBinding4 = this.binding;

                    if (contentBinding4 != null) {
                        contentBinding4.thirdRow.setOnClickListener(new LambdaClickListener(new ArtistOpenClickListener(this)));
                        final ScreenContentBinding contentBinding5 = this.binding;

                        if (contentBinding5 != null) {
                            contentBinding5.firstRow.setOnClickListener(new LambdaClickListener(new ArtistBookmarkClickListener(this)));
                            final ScreenContentBinding contentBinding6 = this.binding;

                            if (contentBinding6 != null) {
                                final ImageView imageView = contentBinding6.thirdIcon;
                                Intrinsics.f(imageView, "binding.img");
                                ViewAnimations.s(imageView, ArrayUtils.l(4.0F), 1);
                                final ArtistItem data = this.artistData;

                                // The artwork, title and tracks count binder are set up only when
                                // artist data was passed.
                                if (data != null) {
                                    final ScreenContentBinding contentBinding7 = this.binding;

                                    if (contentBinding7 != null) {
                                        // Glide loads an image built from albumArtSmallUri and the
                                        // application into the same image view the request was
                                        // started with.
                                        RequestBuilder<Drawable> imageLoader = Glide.with(contentBinding7.thirdIcon)
                                                .load(com.google.gson.internal.j_2.i(data.albumArtSmallUri, App.d.a()));
                                        final ScreenContentBinding contentBinding8 = this.binding;

                                        if (contentBinding8 != null) {
                                            imageLoader.into(contentBinding8.thirdIcon);
                                            final ScreenContentBinding contentBinding9 = this.binding;

                                            if (contentBinding9 != null) {
                                                contentBinding9.sixthLabel.setText(data.title);
                                                MediaRepository mediaRepository = this.getMusicSource();
                                                // The binder is kept in a field so onDestroyView can
                                                // unregister the same instance.
                                                this.tracksCountBinder = new ArtistTracksCountBinder(this, data);

                                                mediaRepository.registerListener(this.tracksCountBinder);
                                            } else {
                                                Intrinsics.p("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.p("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.p("binding");
                                        throw null;
                                    }
                                }

                                // This first getValue creates the view model, so every field its
                                // factory reads must be set by this point.
                                final ArtistViewModel artistViewModelValue = (ArtistViewModel) this.artistViewModel.getValue();

                                // Both observers use the view lifecycle owner, so they are tied to
                                // the current view rather than to the fragment.
                                artistViewModelValue.artistsObservable.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 12));
                                final NowPlayingViewModel playbackViewModelValue =
                                        (NowPlayingViewModel) this.playbackViewModel.getValue();

                                playbackViewModelValue.metadata.observe(this.getViewLifecycleOwner(), new SwitchingCallback(this, 16));
                            } else {
                                Intrinsics.p("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.p("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.p("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.p("binding");
                    throw null;
                }
            } else {
                Intrinsics.p("binding");
                throw null;
            }
        } else {
            Intrinsics.p("binding");
            throw null;
        }
    }
}
