/*
 * Full-screen player screen that shows the current track's art, texts, favorite state and
 * transport controls over a dimmed backdrop. onCreateView inflates and binds every view.
 * onViewCreated waits for a measured layout, moves the container one full height down, and calls
 * setupListeners, which subscribes to the view models and the music controller, plays a track id
 * passed in the arguments and wires each control. updateTrack renders one NowPlayingMetadata,
 * loading artwork with Glide and tinting the container from the art's palette; dominantColor keeps
 * the last color so the next track can animate from it. onResume and onPause add and remove a
 * swipe-to-dismiss listener, and isChecked runs the hide animation before the router leaves the
 * screen.
 */
package app.player2;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.events.EventTracker;
import n4.ViewAnimations;
import billing.PurchasesFacade;
import binding.FragmentPlayerBinding;
import androidx.viewbinding.ViewBindings;
import app.callbacks.SwitchingCallback;
import kotlin.jvm.internal.Intrinsics;
import collections.EmptyAttachments;
import content.ThemeResources;
import viewmodels.ViewModelLazies;
import crash.CrashReporter;
import delegates.Lazy;
import delegates.LazyKt;
import app.dispatch.CallbackDispatcher;
import app.dispatch.RunnableTask;
import app.dispatch.TaskDispatcher;
import repository.DownloadRepository;
import com.bumptech.glide.util.Executors;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.home.MediaListViewModel;
import app.assets.MediaRepository;
import app.assets.MediaSourceType;
import app.assets.MusicController;
import navigation.Router;
import observers.IndexedObserver;
import owners.ViewModelStoreHelper;
import androidx.palette.graphics.Palette;
import runtime.LambdaBase;
import kotlin.jvm.internal.Reflection;
import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import tracks.TrackLoadCallback;
import app.ui.Checkable;
import app.ui.LambdaClickListener;
import app.ui.VerticalDismissTouchListener;
import utils.ArrayUtils;
import androidx.core.view.ViewCompat;
import app.di.MediaItemData;
import app.di.PlaybackViewModel;
import app.di.RectViewModel;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Collaborators (analytics, favorites, music controller, media repository, preferences, router,
 * purchases, downloads, application context) are plain public fields. They are read through
 * getters or inline checks that throw UninitializedPropertyAccessException naming the field when
 * it is still null. The view model factories read several of these fields, so the fields must be
 * assigned before a view model is first requested, not before construction.
 */
public final class PlayerFragment extends HiltScreenFragmentBase implements Checkable {
    public static final Companion companion = new Companion();
    /**
     * Assigned in onCreateView. Every method here re-reads it before each use and throws
     * UninitializedPropertyAccessException("binding") if it is still null, so none of them may run
     * before the view has been created.
     */
    public FragmentPlayerBinding binding;
    public EventTracker appAnalytics;
    public long lastSeekTime;
    public long lastUpdateTime;
    public FavoritesRepository favoritesManager;
    /**
     * Set by the swipe-dismiss callback installed in onResume; once true, isChecked returns false
     * instead of starting a second hide animation and exit.
     */
    public boolean dismissed;
    public NowPlayingViewModel.NowPlayingMetadata currentTrack;
    public final ViewModelLazy actionsViewModel;
    public MusicController musicServiceConnection;
    public MediaRepository musicSource;
    /**
     * Chooses the branch in onViewCreated: false hides the container below the screen and passes
     * the show-controls callback to setupListeners, true takes the reset path without moving the
     * container.
     */
    public boolean layoutDone;
    public PreferenceStore preferencesManager;
    public Router router;
    public final ViewModelLazy playerViewModel;
    public final ViewModelLazy playbackViewModel;
    public final ViewModelLazy playlistViewModel;
    /**
     * Last background color applied to the container, read by updateTrack as the start color of
     * the next transition and as the palette fallback.
     */
    public int dominantColor;
    public boolean likeAnimationDone;
    /**
     * Track requested through the "track_id" argument, pending until setupListeners either plays
     * it or finds it already current; null means there is nothing to play.
     */
    public String trackId;
    public Context applicationContext;
    public DownloadRepository downloadRepository;
    public List<MediaItemData> queue;
    public PurchasesFacade subscriptionsManager;

    public static final class Companion {
    }

    /**
     * Only builds the lazy view model holders and sets initial state; no view model is created
     * here, because each ViewModelLazy calls its store, extras and factory producers on its first
     * getValue. That deferral is what lets the factory producers below read collaborator fields
     * that are still null while the constructor runs.
     */
    public PlayerFragment() {
        // Activity-scoped view model
        Function0 ownerProducer = PlayerViewModelFactoryProvider.instance;
        // RectViewModel is kept in the activity's store with the activity's default creation
        // extras, so other fragments of the same activity asking for it receive the same instance.
        // The factory comes from PlayerViewModelFactoryProvider.instance, which is assigned when
        // that class loads; the activity's default factory is used only when that producer is
        // null.
        this.playerViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RectViewModel.class),
                new Function0() {
                    public final Object invoke() {
                        return android.support.v4.media.c_2.a(PlayerFragment.this, "requireActivity().viewModelStore");
                    }
                },
                new Function0() {
                    public final Object invoke() {
                        return PlayerFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    }
                },
                ownerProducer == null ? new Function0() {
                    public final Object invoke() {
                        ViewModelProvider.Factory defaultViewModelProviderFactory = PlayerFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                } : ownerProducer);
        // Builds the PlaybackViewModel factory from the music controller, the analytics tracker
        // and the preference store. It runs on the first getActionsViewModel call, not at
        // construction, so these three fields only need to be set by then; an unset
        // preferencesManager throws at that moment, and the getters throw for the other two.
        final class ActionsViewModelFactoryProvider extends LambdaBase implements Function0 {
            public final Object invoke() {
                MusicController musicController = getMusicServiceConnection();
                EventTracker appAnalytics = getAppAnalytics();
                PreferenceStore preferenceStore = preferencesManager;
                if (preferenceStore != null) {
                    return new PlaybackViewModel.Factory(musicController, appAnalytics, preferenceStore);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                    throw null;
                }
            }

            ActionsViewModelFactoryProvider() {
                super(0);
            }
        }
        // PlaybackViewModel is also kept in the activity's store, so this factory is consulted
        // only while the activity holds no instance yet; later fragments reuse the stored view
        // model, which keeps the collaborators of whichever fragment created it first.
        final ActionsViewModelFactoryProvider ownerProducer2 = new ActionsViewModelFactoryProvider();
        // Activity-scoped view model
        this.actionsViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PlaybackViewModel.class),
                new Function0() {
                    public final Object invoke() {
                        return android.support.v4.media.c_2.a(PlayerFragment.this, "requireActivity().viewModelStore");
                    }
                },
                new Function0() {
                    public final Object invoke() {
                        return PlayerFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    }
                },
                ownerProducer2);
        // Builds the NowPlayingViewModel factory. applicationContext is cast to Application, so it
        // must hold the Application object itself; any other Context throws ClassCastException on
        // the first getPlaybackViewModel call, and a null one throws
        // UninitializedPropertyAccessException.
        final class PlaybackViewModelFactoryProvider extends LambdaBase implements Function0 {
            public final Object invoke() {
                Context appContext = applicationContext;
                if (appContext != null) {
                    Application application = (Application) appContext;
                    MusicController musicController = getMusicServiceConnection();
                    FavoritesRepository favoritesRepository = getFavoritesManager();
                    return new NowPlayingViewModel.Factory(application, musicController, favoritesRepository);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                    throw null;
                }
            }

            PlaybackViewModelFactoryProvider() {
                super(0);
            }
        }
        final PlaybackViewModelFactoryProvider ownerProducer3 = new PlaybackViewModelFactoryProvider();
        // Fragment-scoped view model, owned by this fragment
        final Function0 fragmentOwnerProducer = new Function0() {
            public final Object invoke() {
                return PlayerFragment.this;
            }
        };
        // The owner is resolved through a Lazy, so the fragment is looked up once on first use,
        // and the store and extras producers below share that same owner.
        final Lazy fragmentOwner = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentOwnerProducer.invoke();
            }
        });
        // NowPlayingViewModel is kept in this fragment's own store, so it outlives view
        // recreation, ends with the fragment, and is not shared with other screens.
        this.playbackViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class),
                new Function0() {
                    public final Object invoke() {
                        return ViewModelStoreHelper.requireViewModelStore(fragmentOwner, "owner.viewModelStore");
                    }
                },
                new Function0() {
                    public final Object invoke() {
                        ViewModelStoreOwner owner = ViewModelLazies.ownerOf(fragmentOwner);
                        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        CreationExtras defaultViewModelCreationExtras = null;
                        if (hasDefaultViewModelProviderFactory != null) {
                            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                        }
                        // Owners that provide no default creation extras get CreationExtras.Empty
                        // instead of null, so this producer never hands a null extras object to
                        // the provider.
                        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
                    }
                },
                ownerProducer3);
        // Builds the MediaListViewModel factory with the fixed key "playlist".
        // subscriptionsManager is checked before downloadRepository, so with both unset the
        // exception names subscriptionsManager; the favorites and music controller getters throw
        // on their own fields.
        final class PlaylistViewModelFactoryProvider extends LambdaBase implements Function0 {
            public final Object invoke() {
                FavoritesRepository favoritesRepository = getFavoritesManager();
                PurchasesFacade purchasesFacade = subscriptionsManager;
                if (purchasesFacade == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionsManager");
                    throw null;
                }
                DownloadRepository repository = downloadRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
                    throw null;
                }
                MusicController musicController = getMusicServiceConnection();
                return new MediaListViewModel.Factory(favoritesRepository, purchasesFacade, repository, "playlist", musicController);
            }

            PlaylistViewModelFactoryProvider() {
                super(0);
            }
        }
        final PlaylistViewModelFactoryProvider ownerProducer4 = new PlaylistViewModelFactoryProvider();
        // Fragment-scoped view model, owned by this fragment
        final Function0 fragmentOwnerProducer2 = new Function0() {
            public final Object invoke() {
                return PlayerFragment.this;
            }
        };
        final Lazy fragmentOwner2 = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentOwnerProducer2.invoke();
            }
        });
        // Same fragment-scoped pattern as NowPlayingViewModel, with its own lazily resolved owner
        // and its own store key from the MediaListViewModel class.
        this.playlistViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MediaListViewModel.class),
                new Function0() {
                    public final Object invoke() {
                        return ViewModelStoreHelper.requireViewModelStore(fragmentOwner2, "owner.viewModelStore");
                    }
                },
                new Function0() {
                    public final Object invoke() {
                        ViewModelStoreOwner owner = ViewModelLazies.ownerOf(fragmentOwner2);
                        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        CreationExtras defaultViewModelCreationExtras = null;
                        if (hasDefaultViewModelProviderFactory != null) {
                            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                        }
                        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
                    }
                },
                ownerProducer4);
        // -1 is the marker updateTrack checks for "no color yet": while it holds, the next color
        // is set directly on the container instead of being animated from a previous one.
        this.dominantColor = -1;
        // While true, updateTrack plays no like animation; after playing one it sets the flag back
        // to true, so each time the flag is cleared at most one animation plays.
        this.likeAnimationDone = true;
        // updateTrack enables skip and shuffle only when this list has more than one entry, so a
        // one-track queue leaves them dimmed and disabled.
        this.queue = EmptyAttachments.INSTANCE;
    }

    /**
     * Called directly from onViewCreated once the view is laid out. Every observer is bound to the
     * view lifecycle owner, so subscriptions end with the view and a recreated view subscribes
     * afresh. function0 is forwarded only to the displayTracks and metadata observers; the
     * remaining observers receive just the fragment.
     */
    public static final void setupListeners(PlayerFragment playerFragment, View view, Function0<Unit> function0) {
        ((MediaListViewModel) playerFragment.playlistViewModel.getValue()).displayTracks.observe(playerFragment.getViewLifecycleOwner(), new IndexedObserver(playerFragment, view, function0, 4));
        // Repeat and shuffle modes are observed straight from the music controller's LiveData, not
        // through a view model.
        playerFragment.getMusicServiceConnection().repeatMode.observe(playerFragment.getViewLifecycleOwner(), new SwitchingCallback(playerFragment, 25));
        playerFragment.getMusicServiceConnection().shuffleMode.observe(playerFragment.getViewLifecycleOwner(), new TaskDispatcher(playerFragment, 23));
        playerFragment.getPlaybackViewModel().readOnlyMetadata.observe(playerFragment.getViewLifecycleOwner(), new TrackLoadCallback(playerFragment, view, function0));
        playerFragment.getPlaybackViewModel().playPauseIcon.observe(playerFragment.getViewLifecycleOwner(), new PlayerLiveDataObserver(playerFragment, 1));
        playerFragment.getPlaybackViewModel().duration.observe(playerFragment.getViewLifecycleOwner(), new CallbackDispatcher(playerFragment, 23));
        // A track requested through the arguments is played once, unless it is already the current one
        if (playerFragment.trackId != null) {
            // The comparison uses the MEDIA_ID of the controller's current metadata. With no
            // metadata yet mediaId is null, which differs from any non-null trackId, so the
            // requested track is played.
            MediaMetadataCompat mediaMetadataCompat = playerFragment.getMusicServiceConnection().currentMetadata.getValue();
            Object mediaId = mediaMetadataCompat != null ? mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID") : null;
            if (!Intrinsics.areEqual(mediaId, playerFragment.trackId)) {
                PlaybackViewModel actionsViewModel2 = playerFragment.getActionsViewModel();
                String str = playerFragment.trackId;
                Intrinsics.checkNotNull(str);
                PlaybackViewModel.playMediaItem(actionsViewModel2, str, MediaSourceType.DEEPLINK);
            }
            // Cleared after handling. onViewCreated reads track_id from the arguments again for
            // each new view, and then the MEDIA_ID check is what keeps the track from restarting.
            // Example: the screen opens with track_id "a" and its view is recreated while "a"
            // plays, so the ids match and playMediaItem is not called a second time.
            playerFragment.trackId = null;
        }
        // Each step below re-reads binding and throws UninitializedPropertyAccessException if it
        // is null; the order only decides which listeners are already attached when such a failure
        // happens. Click handlers are wrapped in LambdaClickListener, while the seek bar gets its
        // own SeekBarListener.
        FragmentPlayerBinding fragmentPlayerBinding = playerFragment.binding;
        if (fragmentPlayerBinding != null) {
            fragmentPlayerBinding.title.setOnClickListener(new LambdaClickListener(new FragmentShowQueueClick(playerFragment, view)));
            FragmentPlayerBinding fragmentPlayerBinding2 = playerFragment.binding;
            if (fragmentPlayerBinding2 != null) {
                fragmentPlayerBinding2.artistName.setOnClickListener(new LambdaClickListener(new FragmentShowQueueClickAlt(playerFragment, view)));
                FragmentPlayerBinding fragmentPlayerBinding3 = playerFragment.binding;
                if (fragmentPlayerBinding3 != null) {
                    fragmentPlayerBinding3.playControl.setOnClickListener(new LambdaClickListener(new FragmentPlayerActionClick(playerFragment)));
                    FragmentPlayerBinding fragmentPlayerBinding4 = playerFragment.binding;
                    if (fragmentPlayerBinding4 != null) {
                        fragmentPlayerBinding4.playControlBack.setOnClickListener(new LambdaClickListener(new SkipPreviousClickListener(playerFragment)));
                        FragmentPlayerBinding fragmentPlayerBinding5 = playerFragment.binding;
                        if (fragmentPlayerBinding5 != null) {
                            fragmentPlayerBinding5.playControlForward.setOnClickListener(new LambdaClickListener(new SkipNextClickListener(playerFragment)));
                            FragmentPlayerBinding fragmentPlayerBinding6 = playerFragment.binding;
                            if (fragmentPlayerBinding6 != null) {
                                fragmentPlayerBinding6.like.setOnClickListener(new LambdaClickListener(new PlayPauseClickListener(playerFragment)));
                                FragmentPlayerBinding fragmentPlayerBinding7 = playerFragment.binding;
                                if (fragmentPlayerBinding7 != null) {
                                    fragmentPlayerBinding7.dislike.setOnClickListener(new LambdaClickListener(new PlayerFavoriteClick(playerFragment)));
                                    FragmentPlayerBinding fragmentPlayerBinding8 = playerFragment.binding;
                                    if (fragmentPlayerBinding8 != null) {
                                        fragmentPlayerBinding8.repeat.setOnClickListener(new LambdaClickListener(new RepeatModeClick(playerFragment)));
                                        FragmentPlayerBinding fragmentPlayerBinding9 = playerFragment.binding;
                                        if (fragmentPlayerBinding9 != null) {
                                            fragmentPlayerBinding9.shuffle.setOnClickListener(new LambdaClickListener(new ShuffleModeClick(playerFragment)));
                                            FragmentPlayerBinding fragmentPlayerBinding10 = playerFragment.binding;
                                            if (fragmentPlayerBinding10 != null) {
                                                fragmentPlayerBinding10.seekBar.setOnSeekBarChangeListener(new SeekBarListener(playerFragment));
                                                FragmentPlayerBinding fragmentPlayerBinding11 = playerFragment.binding;
                                                if (fragmentPlayerBinding11 != null) {
                                                    fragmentPlayerBinding11.back.setOnClickListener(new LambdaClickListener(new ShowSheet(playerFragment, view)));
                                                    FragmentPlayerBinding fragmentPlayerBinding12 = playerFragment.binding;
                                                    if (fragmentPlayerBinding12 != null) {
                                                        fragmentPlayerBinding12.shareButton.setOnClickListener(new LambdaClickListener(new ShareTrackClick(playerFragment)));
                                                        FragmentPlayerBinding fragmentPlayerBinding13 = playerFragment.binding;
                                                        if (fragmentPlayerBinding13 != null) {
                                                            // Both time labels start at a formatted duration of
                                                            // 0 ms; updateTrack later overwrites totalTime with
                                                            // the track's duration.
                                                            fragmentPlayerBinding13.totalTime.setText(NowPlayingViewModel.NowPlayingMetadata.durationFormatter.formatDuration(playerFragment.requireContext(), 0L));
                                                            FragmentPlayerBinding fragmentPlayerBinding14 = playerFragment.binding;
                                                            if (fragmentPlayerBinding14 != null) {
                                                                fragmentPlayerBinding14.currentTime.setText(NowPlayingViewModel.NowPlayingMetadata.durationFormatter.formatDuration(playerFragment.requireContext(), 0L));
                                                                FragmentPlayerBinding fragmentPlayerBinding15 = playerFragment.binding;
                                                                if (fragmentPlayerBinding15 != null) {
                                                                    ImageView image = fragmentPlayerBinding15.image;
                                                                    Intrinsics.checkNotNullExpressionValue(image, "binding.image");
                                                                    // Rounds the artwork's corners by 16 dp passed
                                                                    // through ArrayUtils.dpToPx, so the radius is given
                                                                    // in density-independent units rather than raw
                                                                    // pixels.
                                                                    ViewAnimations.roundCorners(image, ArrayUtils.dpToPx(16.0f), 1);
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Slides the player out: the dim view fades to transparent while the container moves down by
     * the view's measured height, and onHideComplete runs from the container animation's end
     * action. A null view skips the animation and runs onHideComplete at once. Below STARTED
     * nothing is animated and onHideComplete is not called, so a caller that exits from it, such
     * as isChecked, stays on the screen.
     */
    public final void hideWithAnimation(View view, Function0<Unit> onHideComplete) {
        if (view == null) {
            onHideComplete.invoke();
        } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Both animations use the platform's medium animation time from resources, so the fade
            // and the slide end together.
            long animTime = (long) view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
            FragmentPlayerBinding fragmentPlayerBinding = binding;
            if (fragmentPlayerBinding != null) {
                // setListener(null) drops any listener left on the dim view's animator by an
                // earlier animation, so an old end callback cannot fire when this fade finishes.
                fragmentPlayerBinding.dimView.animate().alpha(0.0f).setDuration(animTime).setListener(null).start();
                FragmentPlayerBinding fragmentPlayerBinding2 = binding;
                if (fragmentPlayerBinding2 != null) {
                    // translationX is reset to 0 and alpha set to 1, so any horizontal offset or
                    // transparency left on the container is undone while it slides out; the
                    // RunnableTask built from onHideComplete runs once the slide ends.
                    fragmentPlayerBinding2.container.animate().translationX(0.0f).translationY((float) view.getMeasuredHeight()).alpha(1.0f).setDuration(animTime).withEndAction(new RunnableTask(onHideComplete, 10)).start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Renders one NowPlayingMetadata: artwork and background color, the text fields and total
     * time, the favorite icons and the skip and shuffle controls. onAnimationFinished runs once
     * the background color has been applied: synchronously when there is no art, and from Glide's
     * callbacks otherwise, including on a failed load. The text and button updates run right after
     * the art requests start, not after the image arrives.
     */
    public final void updateTrack(View view, NowPlayingViewModel.NowPlayingMetadata track, Function0<Unit> onAnimationFinished) {
        FragmentPlayerBinding fragmentPlayerBinding = binding;
        if (fragmentPlayerBinding != null) {
            String str = track.albumArtUri;
            // Null and the empty string both count as no art, which selects the default drawable
            // and the light background.
            boolean isEmpty = true;
            if (str != null) {
                if (str.length() != 0) {
                    isEmpty = false;
                }
            }
            if (isEmpty) {
                fragmentPlayerBinding.image.setImageResource(R.drawable.default_art);
                // With no previous color the light background is set directly; otherwise it
                // animates from the previous dominant color. Either way dominantColor then holds
                // the light background, so the next track's palette color animates from it.
                if (this.dominantColor == -1) {
                    FragmentPlayerBinding fragmentPlayerBinding2 = binding;
                    if (fragmentPlayerBinding2 != null) {
                        FrameLayout frameLayout = fragmentPlayerBinding2.container;
                        Context applicationContext2 = requireContext();
                        Object obj = ThemeResources.lock;
                        frameLayout.setBackgroundColor(ThemeResources.Colors.getColor(applicationContext2, R.color.background_light));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentPlayerBinding fragmentPlayerBinding3 = binding;
                    if (fragmentPlayerBinding3 != null) {
                        FrameLayout frameLayout2 = fragmentPlayerBinding3.container;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.container");
                        int i12 = this.dominantColor;
                        Context applicationContext3 = requireContext();
                        Object obj2 = ThemeResources.lock;
                        ViewAnimations.animateBackgroundColor(frameLayout2, i12, ThemeResources.Colors.getColor(applicationContext3, R.color.background_light));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Context applicationContext4 = requireContext();
                this.dominantColor = ThemeResources.Colors.getColor(applicationContext4, R.color.background_light);
                onAnimationFinished.invoke();
            } else {
                // A small bitmap built from smallArtUrl is decoded only to compute the palette;
                // the visible image comes from the separate request further down.
                RequestBuilder<Bitmap> bitmapRequest = Glide.with(view).asBitmap();
                String smallArtUrl = track.smallArtUrl;
                App.Companion companion = App.companion;
                RequestBuilder thumbnailRequest = bitmapRequest.load(Uri.parse(com.google.gson.internal.j_2.i(smallArtUrl, companion.getApplication())));
                Executor executor = Executors.directExecutor();
                final Function0<Unit> function0 = onAnimationFinished;
                // Colors the container from the artwork's palette
                thumbnailRequest.into(new CustomTarget<Bitmap>() {
                    // Runs when the small bitmap is ready, picks a color from its palette, applies
                    // it to the container and then calls onAnimationFinished exactly once, whether
                    // coloring succeeded or failed.
                    @Override
                    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = (Bitmap) obj;
                        try {
                            // Muted swatch of the art, falling back to the current dominantColor
                            // when the palette finds none. Example: a first track whose art has no
                            // muted swatch gets -1, which is applied directly and leaves
                            // dominantColor at -1, so the next track again sets its color without
                            // animating.
                            int swatch = new Palette.Builder(bitmap).generate().getMutedColor(PlayerFragment.this.dominantColor);
                            if (PlayerFragment.this.dominantColor == -1) {
                                FragmentPlayerBinding playerBinding = PlayerFragment.this.binding;
                                if (playerBinding != null) {
                                    playerBinding.container.setBackgroundColor(swatch);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                FragmentPlayerBinding playerBinding2 = PlayerFragment.this.binding;
                                if (playerBinding2 != null) {
                                    FrameLayout frameLayout = playerBinding2.container;
                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.container");
                                    ViewAnimations.animateBackgroundColor(frameLayout, PlayerFragment.this.dominantColor, swatch);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // Stored so the next track's color animates from this one.
                            PlayerFragment.this.dominantColor = swatch;
                        } catch (Throwable ex) {
                            // Any failure while coloring, including a null binding, is sent to the
                            // crash reporter and swallowed, and onAnimationFinished still runs
                            // below. If reporting itself throws, the callback runs first and that
                            // error is then rethrown.
                            try {
                                CrashReporter.getInstance().recordException(ex);
                            } catch (Throwable recordError) {
                                function0.invoke();
                                throw recordError;
                            }
                        }
                        function0.invoke();
                    }

                    // Nothing to release: the bitmap is only read inside onResourceReady and not
                    // kept. A cleared load does not call onAnimationFinished.
                    @Override
                    public final void onLoadCleared(Drawable drawable) {
                    }

                    @Override
                    public final void onLoadFailed(Drawable drawable) {
                        // Art that can't be loaded still releases a caller waiting on
                        // onAnimationFinished, without a palette.
                        function0.invoke();
                    }
                });
                // Full-size art goes into the image view with the small art as Glide's thumbnail,
                // so the small version shows while the large one loads; the default art is the
                // placeholder before either arrives.
                RequestBuilder fullRequest = Glide.with(view).load(Uri.parse(com.google.gson.internal.j_2.i(track.albumArtUri, companion.getApplication()))).thumbnail(Glide.with(view).load(Uri.parse(com.google.gson.internal.j_2.i(track.smallArtUrl, companion.getApplication()))));
                ((RequestBuilder) fullRequest.placeholder(R.drawable.default_art)).into(fragmentPlayerBinding.image);
            }
            // title shows the genre, artistName the subtitle and trackName the title; totalTime
            // takes track.duration as it is.
            fragmentPlayerBinding.title.setText(track.genre);
            fragmentPlayerBinding.artistName.setText(track.subtitle);
            fragmentPlayerBinding.trackName.setText(track.title);
            fragmentPlayerBinding.totalTime.setText(track.duration);
            FragmentPlayerBinding fragmentPlayerBinding4 = binding;
            if (fragmentPlayerBinding4 != null) {
                // isFavorite is a nullable Boolean with three states: TRUE shows the filled like
                // icon and outline dislike, FALSE the outline like and filled dislike, null both
                // outlines.
                fragmentPlayerBinding4.like.setImageResource(Intrinsics.areEqual(track.isFavorite, Boolean.valueOf(true)) ? R.drawable.ic_like_fill : R.drawable.ic_heart);
                // The change animation plays only for a favorite track while likeAnimationDone is
                // false; setting the flag afterwards keeps repeated metadata for the same track
                // from replaying it.
                if (Intrinsics.areEqual(track.isFavorite, Boolean.valueOf(true)) && !this.likeAnimationDone) {
                    FragmentPlayerBinding fragmentPlayerBinding5 = binding;
                    if (fragmentPlayerBinding5 != null) {
                        ImageView imageView = fragmentPlayerBinding5.like;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.like");
                        ViewAnimations.playChangeAnimation(imageView);
                        this.likeAnimationDone = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentPlayerBinding fragmentPlayerBinding6 = binding;
                if (fragmentPlayerBinding6 != null) {
                    fragmentPlayerBinding6.dislike.setImageResource(Intrinsics.areEqual(track.isFavorite, Boolean.FALSE) ? R.drawable.ic_dislike_fill : R.drawable.ic_dislike);
                    // Skipping and shuffling only make sense with more than one track queued
                    if (this.queue.size() > 1) {
                        FragmentPlayerBinding fragmentPlayerBinding7 = binding;
                        if (fragmentPlayerBinding7 != null) {
                            // Example: a queue of 3 sets both skip buttons to alpha 1 and enables
                            // them together with shuffle; a queue of 1 gives alpha 0.5 and
                            // disables all three.
                            fragmentPlayerBinding7.playControlForward.setAlpha(1.0f);
                            FragmentPlayerBinding fragmentPlayerBinding8 = binding;
                            if (fragmentPlayerBinding8 != null) {
                                fragmentPlayerBinding8.playControlForward.setEnabled(true);
                                FragmentPlayerBinding fragmentPlayerBinding9 = binding;
                                if (fragmentPlayerBinding9 != null) {
                                    fragmentPlayerBinding9.playControlBack.setAlpha(1.0f);
                                    FragmentPlayerBinding fragmentPlayerBinding10 = binding;
                                    if (fragmentPlayerBinding10 != null) {
                                        fragmentPlayerBinding10.playControlBack.setEnabled(true);
                                        FragmentPlayerBinding fragmentPlayerBinding11 = binding;
                                        if (fragmentPlayerBinding11 != null) {
                                            fragmentPlayerBinding11.shuffle.setEnabled(true);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FragmentPlayerBinding fragmentPlayerBinding12 = binding;
                        if (fragmentPlayerBinding12 != null) {
                            fragmentPlayerBinding12.playControlForward.setAlpha(0.5f);
                            FragmentPlayerBinding fragmentPlayerBinding13 = binding;
                            if (fragmentPlayerBinding13 != null) {
                                fragmentPlayerBinding13.playControlForward.setEnabled(false);
                                FragmentPlayerBinding fragmentPlayerBinding14 = binding;
                                if (fragmentPlayerBinding14 != null) {
                                    fragmentPlayerBinding14.playControlBack.setAlpha(0.5f);
                                    FragmentPlayerBinding fragmentPlayerBinding15 = binding;
                                    if (fragmentPlayerBinding15 != null) {
                                        fragmentPlayerBinding15.playControlBack.setEnabled(false);
                                        FragmentPlayerBinding fragmentPlayerBinding16 = binding;
                                        if (fragmentPlayerBinding16 != null) {
                                            fragmentPlayerBinding16.shuffle.setEnabled(false);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates through a copy of the inflater wrapped in a ContextThemeWrapper with a fixed app
     * theme, so the player's views get that theme whatever theme the hosting activity uses.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic)).inflate(R.layout.fragment_player, viewGroup, false);
        // i12 holds the id currently being looked up, so when a lookup returns null the exception
        // at the end names that resource. Example: a layout without shuffle_dot fails with
        // "Missing required view with ID: " followed by its resource name, after every earlier
        // view was found.
        int i12 = R.id.artistName;
        TextView artistName = (TextView) ViewBindings.findChildViewById(inflate, R.id.artistName);
        if (artistName != null) {
            i12 = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (back != null) {
                i12 = R.id.buttons;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.buttons);
                if (constraintLayout != null) {
                    i12 = R.id.container;
                    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
                    if (container != null) {
                        i12 = R.id.container_content;
                        ConstraintLayout containerContent = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_content);
                        if (containerContent != null) {
                            i12 = R.id.currentTime;
                            TextView currentTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.currentTime);
                            if (currentTime != null) {
                                i12 = R.id.dimView;
                                View dimView = ViewBindings.findChildViewById(inflate, R.id.dimView);
                                if (dimView != null) {
                                    i12 = R.id.dislike;
                                    ImageView dislike = (ImageView) ViewBindings.findChildViewById(inflate, R.id.dislike);
                                    if (dislike != null) {
                                        i12 = com.appsflyer.R.id.image;
                                        ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, com.appsflyer.R.id.image);
                                        if (image != null) {
                                            i12 = R.id.like;
                                            ImageView like = (ImageView) ViewBindings.findChildViewById(inflate, R.id.like);
                                            if (like != null) {
                                                i12 = R.id.next_track;
                                                TextView nextTrack = (TextView) ViewBindings.findChildViewById(inflate, R.id.next_track);
                                                if (nextTrack != null) {
                                                    i12 = R.id.playControl;
                                                    ImageView playControl = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playControl);
                                                    if (playControl != null) {
                                                        i12 = R.id.playControlBack;
                                                        ImageView playControlBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playControlBack);
                                                        if (playControlBack != null) {
                                                            i12 = R.id.playControlForward;
                                                            ImageView playControlForward = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playControlForward);
                                                            if (playControlForward != null) {
                                                                i12 = R.id.playbackContainer;
                                                                ConstraintLayout playbackContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.playbackContainer);
                                                                if (playbackContainer != null) {
                                                                    i12 = R.id.repeat;
                                                                    ImageView repeat = (ImageView) ViewBindings.findChildViewById(inflate, R.id.repeat);
                                                                    if (repeat != null) {
                                                                        i12 = R.id.repeat_dot;
                                                                        ImageView repeatDot = (ImageView) ViewBindings.findChildViewById(inflate, R.id.repeat_dot);
                                                                        if (repeatDot != null) {
                                                                            i12 = R.id.seekBar;
                                                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBar);
                                                                            if (seekBar != null) {
                                                                                i12 = R.id.shareButton;
                                                                                MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.shareButton);
                                                                                if (shareButton != null) {
                                                                                    i12 = R.id.shuffle;
                                                                                    ImageView shuffle = (ImageView) ViewBindings.findChildViewById(inflate, R.id.shuffle);
                                                                                    if (shuffle != null) {
                                                                                        i12 = R.id.shuffle_dot;
                                                                                        ImageView shuffleDot = (ImageView) ViewBindings.findChildViewById(inflate, R.id.shuffle_dot);
                                                                                        if (shuffleDot != null) {
                                                                                            i12 = com.appsflyer.R.id.title;
                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, com.appsflyer.R.id.title);
                                                                                            if (title != null) {
                                                                                                i12 = R.id.totalTime;
                                                                                                TextView totalTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalTime);
                                                                                                if (totalTime != null) {
                                                                                                    i12 = R.id.trackName;
                                                                                                    TextView trackName = (TextView) ViewBindings.findChildViewById(inflate, R.id.trackName);
                                                                                                    if (trackName != null) {
                                                                                                        // The rect observer is attached here, before
                                                                                                        // onViewCreated runs, and is scoped to the view
                                                                                                        // lifecycle so it ends when this view is destroyed.
                                                                                                        binding = new FragmentPlayerBinding((FrameLayout) inflate, artistName, back, container, containerContent, currentTime, dimView, dislike, image, like, playControl, playControlBack, playControlForward, repeat, repeatDot, seekBar, shareButton, shuffle, shuffleDot, title, totalTime, trackName);
                                                                                                        ((RectViewModel) this.playerViewModel.getValue()).rect.observe(getViewLifecycleOwner(), new PlayerLiveDataObserver(this, 0));
                                                                                                        FragmentPlayerBinding fragmentPlayerBinding = binding;
                                                                                                        if (fragmentPlayerBinding != null) {
                                                                                                            FrameLayout frameLayout = fragmentPlayerBinding.root;
                                                                                                            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                                                                                                            return frameLayout;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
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
        }
        // Reached only when a lookup returns null; when all views are found, the nested checks
        // return the root before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i12)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Removes the swipe listener while paused; onResume installs a new one, so at most one is
        // attached and swipes are ignored while the fragment is not resumed.
        super.onPause();
        FragmentPlayerBinding fragmentPlayerBinding = binding;
        if (fragmentPlayerBinding != null) {
            fragmentPlayerBinding.container.setOnTouchListener(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentPlayerBinding fragmentPlayerBinding = binding;
        if (fragmentPlayerBinding != null) {
            // A new dismiss listener is created on each resume, given the dim view and the
            // container along with the callbacks below.
            View containerView = fragmentPlayerBinding.container;
            View dimView = fragmentPlayerBinding.dimView;
            Intrinsics.checkNotNullExpressionValue(dimView, "binding.dimView");
            FragmentPlayerBinding fragmentPlayerBinding2 = binding;
            if (fragmentPlayerBinding2 != null) {
                FrameLayout frameLayout = fragmentPlayerBinding2.container;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.container");
                // Swiping the player down dismisses it
                containerView.setOnTouchListener(new VerticalDismissTouchListener(dimView, frameLayout, new VerticalDismissTouchListener.DismissCallback() {
                    @Override
                    public final void onDismissStart() {
                        // Detaches the listener as soon as a dismiss starts, so the rest of the
                        // gesture cannot start a second dismiss.
                        FragmentPlayerBinding playerBinding = PlayerFragment.this.binding;
                        if (playerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerBinding.container.setOnTouchListener(null);
                    }

                    @Override
                    public final void onDismiss() {
                        // The root is hidden at once, dismissed makes later isChecked calls return
                        // false instead of animating again, and the router then leaves the screen.
                        View rootView = PlayerFragment.this.getView();
                        if (rootView != null) {
                            rootView.setVisibility(View.GONE);
                        }
                        PlayerFragment.this.dismissed = true;
                        PlayerFragment.this.getRouter().exit();
                    }
                }));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // track_id is read for each new view; setupListeners consumes it and sets the field back
        // to null.
        Bundle arguments = getArguments();
        this.trackId = arguments != null ? arguments.getString("track_id") : null;
        // The layout must be measured before the container can be placed below the screen:
        // getMeasuredHeight() is 0 before layout, so translating by it would leave the container
        // in place. Without a finished layout, a layout-change listener is added instead and
        // nothing else happens here.
        if (!this.layoutDone) {
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
                FragmentPlayerBinding fragmentPlayerBinding = binding;
                if (fragmentPlayerBinding != null) {
                    // Hidden start state: the dim view fully transparent and the container one
                    // full view height below its normal place.
                    fragmentPlayerBinding.dimView.setAlpha(0.0f);
                    FragmentPlayerBinding fragmentPlayerBinding2 = binding;
                    if (fragmentPlayerBinding2 != null) {
                        fragmentPlayerBinding2.container.setTranslationY((float) view.getMeasuredHeight());
                        setupListeners(this, view, new FragmentShowControlsAnimation(this, view));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                view.addOnLayoutChangeListener(new FragmentControlsRevealOnLayout(this, view));
            }
        } else {
            // When layoutDone is set, the reset callback is passed to setupListeners and the
            // container is not moved below the screen first.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
                setupListeners(this, view, new FragmentResetControlsAnimation(this));
            } else {
                view.addOnLayoutChangeListener(new FragmentResetControlsOnLayout(this, view));
            }
        }
    }

    /**
     * Returns false once a swipe has already dismissed the screen. Otherwise starts
     * hideWithAnimation with the current view and returns true; the router exits when the
     * animation's end action runs, at once when there is no view, and not at all while the
     * fragment is below STARTED.
     */
    @Override
    public final boolean isChecked() {
        if (this.dismissed) {
            return false;
        }
        final class DismissAction extends LambdaBase<Unit> implements Function0<Unit> {
            public final Unit invoke() {
                getRouter().exit();
                return Unit.INSTANCE;
            }

            DismissAction() {
                super(0);
            }
        }
        hideWithAnimation(getView(), new DismissAction());
        return true;
    }

    /**
     * Like the other field getters below, returns the field or throws
     * UninitializedPropertyAccessException naming it when it is still null.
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

    /**
     * Each call goes through the ViewModelLazy: the first one fetches or creates the
     * activity-scoped instance, later ones return the cached one.
     */
    public final PlaybackViewModel getActionsViewModel() {
        return (PlaybackViewModel) this.actionsViewModel.getValue();
    }

    public final MusicController getMusicServiceConnection() {
        MusicController musicController = this.musicServiceConnection;
        if (musicController != null) {
            return musicController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
        throw null;
    }

    public final MediaRepository getMusicSource() {
        MediaRepository mediaRepository = this.musicSource;
        if (mediaRepository != null) {
            return mediaRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicSource");
        throw null;
    }

    /**
     * Fragment-scoped, unlike the activity-scoped instance returned by getActionsViewModel.
     */
    public final NowPlayingViewModel getPlaybackViewModel() {
        return (NowPlayingViewModel) this.playbackViewModel.getValue();
    }

    public final Router getRouter() {
        Router router2 = this.router;
        if (router2 != null) {
            return router2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }
}
