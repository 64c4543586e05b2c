/*
 * Shows one genre as a card in a transparent bottom-sheet dialog. Factory puts the genre into the
 * arguments under "data"; onViewCreated reads it back, loads its artwork and title into the views
 * bound in onCreateView, and sets four click handlers. While the view exists, a GenreTracksUpdater
 * for that genre is registered with the media source, and the genre list and now-playing metadata
 * are observed. Between onResume and onPause the dialog listens for purchase results and its
 * GenreCardNavigator is installed in the navigation holder. Three view models are built lazily;
 * their factories read injected collaborators, so those must be set before the view models are
 * first read.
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
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import analytics.events.EventTracker;
import app.assets.MediaRepository;
import app.assets.MusicController;
import app.binding.WideScreenContentBinding;
import app.dispatch.CallbackDispatcher;
import app.dispatch.TaggedDispatcher;
import app.di.PlaybackViewModel;
import app.genres.GenreItemData;
import app.genres.GenreViewModel;
import app.navigation.NavigationHolder;
import app.navigation.Router;
import app.player2.NowPlayingViewModel;
import app.split.CoreHelpers;
import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;
import app.ui.LambdaClickListener;
import app.utils.ArrayUtils;
import app.viewmodel.ViewModelStoreHelper;
import n4.ViewAnimations;
import billing.CompletionListener;
import billing.PurchasesFacade;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import y.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GenreCardDialog extends ListenerInjectedSheet implements CompletionListener {
    /**
     * Use newInstance rather than the constructor so the genre arrives in the arguments; without
     * them genre stays null.
     */
    public static final Factory companion = new Factory();

    /**
     * Built in onActivityCreated and handed to navigationHolder on each resume; while it is still
     * null, onResume leaves the holder alone.
     */
    public GenreCardNavigator navigator;
    public NavigationHolder navigationHolder;
    /**
     * Set by onCreateView once every required view is found; each later use re-checks it and
     * throws if onCreateView has not run.
     */
    public WideScreenContentBinding binding;
    /**
     * The fields from here through subscriptionsManager are never assigned in this class; wherever
     * it reads one of them, a null value ends in a thrown exception rather than a default.
     */
    public EventTracker appAnalytics;
    public FavoritesRepository favoritesManager;
    public MusicController musicServiceConnection;
    public Router navigationController;
    public MediaRepository musicSource;
    public PreferenceStore preferencesManager;
    public PurchasesFacade subscriptionsManager;
    /**
     * Holds the latest hasPurchases value passed to onResult while the dialog is registered as a
     * purchases listener.
     */
    public boolean changed;
    /**
     * Each of the three lazies builds its view model on the first getValue(), which onViewCreated
     * triggers for the first two; see the constructor for owner, extras and factory.
     */
    public final ViewModelLazy genreViewModel;
    public final ViewModelLazy playerViewModel;
    public final ViewModelLazy settingsViewModel;
    /**
     * Null when the arguments lack a GenreItemData under "data"; then artwork, title and the
     * tracks listener are all skipped.
     */
    public GenreItemData genre;
    /**
     * Created only for a non-null genre; onDestroyView unregisters it.
     */
    public GenreTracksUpdater tracksUpdater;

    /**
     * Each of the three getters returns its field or, while the field is still null, ends in a
     * throw, so callers never receive null.
     */
    public final EventTracker getAppAnalytics() {
        EventTracker analytics = this.appAnalytics;
        if (analytics != null) {
            return analytics;
        } else {
            Intrinsics.p("appAnalytics");
            throw null;
        }
    }

    public final FavoritesRepository getFavoritesManager() {
        FavoritesRepository favorites = this.favoritesManager;
        if (favorites != null) {
            return favorites;
        } else {
            Intrinsics.p("favoritesManager");
            throw null;
        }
    }

    public final MediaRepository getMusicSource() {
        MediaRepository source = this.musicSource;
        if (source != null) {
            return source;
        } else {
            Intrinsics.p("musicSource");
            throw null;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        // Needs the host activity, so it cannot be built in the constructor; each call replaces
        // the previous navigator with a new one.
        this.navigator = new GenreCardNavigator(this, activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        // Cloning the inflater with Theme_GradientMusic makes the layout's theme attributes
        // resolve against the app theme rather than the dialog's own style.
        LayoutInflater localInflater = inflater.cloneInContext(new androidx.appcompat.view.ContextThemeWrapper(this.requireActivity(), R.style.Theme_GradientMusic));
        View view = localInflater.inflate(R.layout.dialog_genre_card, container, false);
        // Id of the view currently being looked up, reported if it is missing.
        int missingId = R.id.background;
        // Views are looked up in a fixed order, each only if all earlier ones were found.
        // cardContainer and cardTopIndicator are only checked for presence and are not kept.
        View background = g4.i_2.i(view, R.id.background);
        if (background != null) {
            missingId = R.id.cardContainer;
            if ((NestedScrollView) g4.i_2.i(view, R.id.cardContainer) != null) {
                missingId = R.id.cardTopIndicator;
                if ((ImageView) g4.i_2.i(view, R.id.cardTopIndicator) != null) {
                    // The inflated root itself is the ConstraintLayout, cast only after the first
                    // three lookups succeed.
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.close;
                    ImageView close = (ImageView) g4.i_2.i(view, R.id.close);
                    if (close != null) {
                        missingId = R.id.description;
                        TextView description = (TextView) g4.i_2.i(view, R.id.description);
                        if (description != null) {
                            missingId = R.id.dislike;
                            LinearLayout dislike = (LinearLayout) g4.i_2.i(view, R.id.dislike);
                            if (dislike != null) {
                                missingId = R.id.dislike_icon;
                                ImageView dislikeIcon = (ImageView) g4.i_2.i(view, R.id.dislike_icon);
                                if (dislikeIcon != null) {
                                    missingId = R.id.img;
                                    ImageView img = (ImageView) g4.i_2.i(view, R.id.img);
                                    if (img != null) {
                                        missingId = R.id.like;
                                        LinearLayout like = (LinearLayout) g4.i_2.i(view, R.id.like);
                                        if (like != null) {
                                            missingId = R.id.like_icon;
                                            ImageView likeIcon = (ImageView) g4.i_2.i(view, R.id.like_icon);
                                            if (likeIcon != null) {
                                                missingId = R.id.play;
                                                LinearLayout play = (LinearLayout) g4.i_2.i(view, R.id.play);
                                                if (play != null) {
                                                    missingId = R.id.play_icon;
                                                    ImageView playIcon = (ImageView) g4.i_2.i(view, R.id.play_icon);
                                                    if (playIcon != null) {
                                                        missingId = R.id.play_text;
                                                        TextView playText = (TextView) g4.i_2.i(view, R.id.play_text);
                                                        if (playText != null) {
                                                            missingId = R.id.share;
                                                            LinearLayout share = (LinearLayout) g4.i_2.i(view, R.id.share);
                                                            if (share != null) {
                                                                missingId = com.appsflyer.R.id.title;
                                                                TextView title = (TextView) g4.i_2.i(view, com.appsflyer.R.id.title);
                                                                if (title != null) {
                                                                    // Only reached when every lookup succeeded; the
                                                                    // root, not the binding, is returned to the
                                                                    // fragment.
                                                                    this.binding = new WideScreenContentBinding(root, background, close, description, dislike, dislikeIcon, img, like, likeIcon, play, playIcon, playText, share, title);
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

        // Example: if the like row is absent, the chain stops at that check with missingId equal
        // to R.id.like, and the message carries that resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // Undoes onResume in order: stop listening for purchases, detach the navigator, then call
        // super. A null subscriptionsManager or navigationHolder throws before super.onPause runs.
        PurchasesFacade purchases = this.subscriptionsManager;
        if (purchases != null) {
            purchases.removeListener(this);
            NavigationHolder holder = this.navigationHolder;
            if (holder != null) {
                holder.removeNavigator();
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
        // tracksUpdater exists only if a genre was supplied; without one nothing was registered,
        // so nothing is removed.
        if (this.tracksUpdater != null) {
            this.getMusicSource().unregisterListener(this.tracksUpdater);
        }
    }

    @Override
    public final void onResume() {
        // super runs first; then the dialog becomes a purchases listener and, if onActivityCreated
        // has built a navigator, installs it in the holder.
        super.onResume();
        PurchasesFacade purchases = this.subscriptionsManager;
        if (purchases != null) {
            purchases.addListener(this);
            GenreCardNavigator currentNavigator = this.navigator;
            if (currentNavigator != null) {
                NavigationHolder holder = this.navigationHolder;
                if (holder != null) {
                    holder.setNavigator(currentNavigator);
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
        // No arguments, no "data" key or a value of another type all leave genre null.
        Bundle arguments = getArguments();
        Serializable data;
        if (arguments != null) {
            data = arguments.getSerializable("data");
        } else {
            data = null;
        }
        this.genre = data instanceof GenreItemData ? (GenreItemData) data : null;
        WideScreenContentBinding backgroundBinding = this.binding;
        if (backgroundBinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        View backgroundView = backgroundBinding.separator;
        Intrinsics.f(backgroundView, "binding.background");
        // The radius is given in dp and converted to pixels, so it scales with screen density; the
        // artwork below uses 4 dp.
        ViewAnimations.applyRoundedCorners(backgroundView, ArrayUtils.dpToPx(16.0F), 2);
        WideScreenContentBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        // Each handler is wrapped in LambdaClickListener and holds this dialog. They are set on
        // every view creation, even when no genre was supplied.
        closeBinding.firstIcon.setOnClickListener(new LambdaClickListener(new DismissOnClick(this)));
        WideScreenContentBinding shareBinding = this.binding;
        if (shareBinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        shareBinding.sixthRow.setOnClickListener(new LambdaClickListener(new SaveTrackClick(this)));
        WideScreenContentBinding likeBinding = this.binding;
        if (likeBinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        likeBinding.thirdRow.setOnClickListener(new LambdaClickListener(new PlayTrackClick(this)));
        WideScreenContentBinding dislikeBinding = this.binding;
        if (dislikeBinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        dislikeBinding.firstRow.setOnClickListener(new LambdaClickListener(new OpenRelatedClick(this)));
        WideScreenContentBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.p("binding");
            throw null;
        }
        ImageView imageView = imageBinding.thirdIcon;
        Intrinsics.f(imageView, "binding.img");
        ViewAnimations.applyRoundedCorners(imageView, ArrayUtils.dpToPx(4.0F), 1);
        // Artwork, title and the tracks listener depend on genre. The observers added afterwards
        // do not: they use the view lifecycle owner, so they stop when the view is destroyed.
        // Their getValue() calls create the two view models, so the factories' collaborators must
        // be set by then.
        GenreItemData currentGenre = this.genre;
        if (currentGenre != null) {
            WideScreenContentBinding loadBinding = this.binding;
            if (loadBinding == null) {
                Intrinsics.p("binding");
                throw null;
            }
            // The artwork URI is resolved against the application instance before loading;
            // Glide.with(view) ties the request to the lifecycle of whatever hosts that view.
            RequestBuilder<Drawable> request = Glide.with(loadBinding.thirdIcon)
                    .load(com.google.gson.internal.j_2.i(currentGenre.albumArtUri, App.Companion.getInstance()));
            WideScreenContentBinding targetBinding = this.binding;
            if (targetBinding == null) {
                Intrinsics.p("binding");
                throw null;
            }
            request.into(targetBinding.thirdIcon);
            WideScreenContentBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.p("binding");
                throw null;
            }
            titleBinding.sixthLabel.setText(currentGenre.title);
            // Registered only when a genre was supplied, until the view is destroyed; track
            // changes for this genre arrive through it.
            this.tracksUpdater = new GenreTracksUpdater(this, currentGenre);
            // Registered on each view creation that has a genre, balanced by the unregister in
            // onDestroyView.
            this.getMusicSource().registerListener(this.tracksUpdater);
        }
        ((GenreViewModel) this.genreViewModel.getValue()).genres.observe(this.getViewLifecycleOwner(), new TaggedDispatcher(this, 14));
        ((NowPlayingViewModel) this.playerViewModel.getValue()).metadata.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 13));
    }

    public GenreCardDialog() {
        // A factory runs only when its view model is first created, not here, so injected fields
        // are read after they had a chance to be set. A field still null at that point throws.
        Function0<Object> genreFactoryProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return new GenreViewModel.Factory(GenreCardDialog.this.getFavoritesManager(), GenreCardDialog.this.getMusicSource());
            }
        };
        Function0<Object> genreOwnerProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return GenreCardDialog.this;
            }
        };
        // The owner is this fragment, held in a lazy so it is resolved once and reused by the
        // store and extras producers.
        Lazy genreOwner = LazyKt.lazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) genreOwnerProducer.invoke();
            }
        });
        Function0<Object> genreStoreProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return ViewModelStoreHelper.storeOf(genreOwner, "owner.viewModelStore");
            }
        };
        // Uses the owner's default creation extras when the owner provides them; otherwise it
        // falls back to CreationExtras.Empty.
        Function0<Object> genreExtrasProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = CoreHelpers.getOwner(genreOwner);
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        };
        this.genreViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GenreViewModel.class), genreStoreProducer, genreExtrasProducer, genreFactoryProducer);

        // Same pattern as the genre view model, with this fragment as owner; the factory needs
        // musicServiceConnection and favoritesManager, and the application instance.
        Function0<Object> playerFactoryProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                Application application = App.Companion.getInstance();
                GenreCardDialog dialog = GenreCardDialog.this;
                MusicController connection = dialog.musicServiceConnection;
                if (connection == null) {
                    Intrinsics.p("musicServiceConnection");
                    throw null;
                }
                FavoritesRepository favorites = dialog.getFavoritesManager();
                return new NowPlayingViewModel.Factory(application, connection, favorites);
            }
        };
        Function0<Object> playerOwnerProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return GenreCardDialog.this;
            }
        };
        Lazy playerOwner = LazyKt.lazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) playerOwnerProducer.invoke();
            }
        });
        Function0<Object> playerStoreProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return ViewModelStoreHelper.storeOf(playerOwner, "owner.viewModelStore");
            }
        };
        Function0<Object> playerExtrasProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = CoreHelpers.getOwner(playerOwner);
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        };
        this.playerViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), playerStoreProducer, playerExtrasProducer, playerFactoryProducer);

        // Needs musicServiceConnection, appAnalytics and preferencesManager; any of them still
        // null throws when the view model is first created.
        Function0<Object> settingsFactoryProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                GenreCardDialog dialog = GenreCardDialog.this;
                MusicController connection = dialog.musicServiceConnection;
                if (connection == null) {
                    Intrinsics.p("musicServiceConnection");
                    throw null;
                }
                EventTracker analytics = dialog.getAppAnalytics();
                PreferenceStore preferences = GenreCardDialog.this.preferencesManager;
                if (preferences == null) {
                    Intrinsics.p("preferencesManager");
                    throw null;
                }
                return new PlaybackViewModel.Factory(connection, analytics, preferences);
            }
        };
        Function0<Object> settingsStoreProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return android.support.v4.media.c_2.a(GenreCardDialog.this, "requireActivity().viewModelStore");
            }
        };
        Function0<Object> settingsExtrasProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                // Extras come from the activity, not this fragment; requireActivity() throws if
                // the view model is first read before the fragment is attached.
                return GenreCardDialog.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        };
        this.settingsViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), settingsStoreProducer, settingsExtrasProducer, settingsFactoryProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        // The window may be null, so the dim is applied only when it exists. 0.5 darkens what lies
        // behind the sheet halfway between none (0) and full (1).
        Dialog dialog = new BottomSheetDialog(context, R.style.AppTheme_BottomSheetDialog_Transparent);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.5F);
        }
        return dialog;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // An IllegalStateException from showing, for instance after the host has saved its state,
        // is swallowed, so the call just does nothing.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            return;
        }
    }

    @Override
    public final void dismiss() {
        // Swallowed the same way as in show, so a dismiss arriving in an invalid state cannot
        // crash the app.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            return;
        }
    }

    @Override
    public final void onResult(boolean hasPurchases) {
        this.changed = hasPurchases;
    }

    public static final class Factory {
        public final GenreCardDialog newInstance(GenreItemData data) {
            Bundle bundle = new Bundle();
            // Stored under "data", the key onViewCreated reads; a null data gives a card with no
            // genre.
            bundle.putSerializable("data", (Serializable) data);
            GenreCardDialog dialog = new GenreCardDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
