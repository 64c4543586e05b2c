/*
 * Player screen that shows the current track's title, description and like state, wires the
 * playback buttons, and closes through a dismiss gesture or through isChecked. The constructor
 * sets up four view-model lazies. RectViewModel and PlaybackViewModel take their store and extras
 * from the activity, while NowPlayingViewModel and MediaListViewModel use owner objects built from
 * this fragment. Each factory producer reads the collaborator fields, so those fields must be set
 * before first use. onCreateView builds binding, and onViewCreated defers observeAndBind until
 * layout is done.
 */
package app.player2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.view.video.ScalableMutedVideoView;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import analytics.events.EventTracker;
import analytics.events.PlaylistClosed;
import n4.ViewAnimations;
import app.assets.MediaRepository;
import app.assets.MediaSourceType;
import app.assets.MusicController;
import app.binding.VideoBinding;
import app.dispatch.MediaTaskRunner;
import app.dispatch.RunnableTask;
import app.dispatch.TaggedDispatcher;
import app.dispatch.TaskDispatcher;
import app.di.MediaItemData;
import app.di.PlaybackViewModel;
import app.di.RectViewModel;
import app.home.MediaListViewModel;
import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;
import app.ui.Checkable;
import app.ui.LambdaClickListener;
import app.ui.VerticalDismissTouchListener;
import billing.PurchasesFacade;
import repository.DownloadRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import navigation.Router;
import observers.IndexedObserver;
import tracks.TrackLoadCallback;
import app.player2.NowPlayingViewModel.NowPlayingMetadata;
import app.split.u0_2;

public final class FlowPlayerFragment extends HiltFragmentBase implements Checkable {
   public static final Companion Companion = new Companion();
   /**
    * Assigned in onCreateView. Every read checks it first and throws
    * UninitializedPropertyAccessException if onCreateView has not run yet.
    */
   public VideoBinding binding;
   public EventTracker appAnalytics;
   public FavoritesRepository favoritesManager;
   public DownloadRepository downloadRepository;
   public MusicController musicServiceConnection;
   public MediaRepository musicSource;
   public PreferenceStore preferencesManager;
   public PurchasesFacade subscriptionsManager;
   public Router router;
   /**
    * Taken from the "playlist" argument, or "" when it is absent. It is the value reported in
    * PlaylistClosed.
    */
   public String playlistId;
   /**
    * Becomes true once the dismiss gesture completes. After that, isChecked only tracks the event
    * and returns false.
    */
   public boolean dismissed;
   public final ViewModelLazy playerViewModel$delegate;
   public final ViewModelLazy rectViewModel$delegate;
   public final ViewModelLazy subscriptionViewModel$delegate;
   public final ViewModelLazy playlistViewModel$delegate;
   /**
    * Must be set before NowPlayingViewModel is first requested, because its producer casts this
    * value to Application.
    */
   public Context applicationContext;
   /**
    * Track requested through the "track_id" argument. observeAndBind acts on it once and then
    * resets it to null.
    */
   public String trackId;
   public List<MediaItemData> playbackQueue;
   /**
    * Selects the branch in onViewCreated: false runs ShowControlsAnimation or
    * ControlsRevealOnLayout, true runs the reset variants.
    */
   public boolean layoutReady;
   public NowPlayingMetadata currentTrack;
   /**
    * Starts true. The like animation in bindTrackItem therefore plays only after this flag has
    * been set to false, and it sets the flag back to true.
    */
   public boolean likeAnimated;
   public long lastUpdateTime;

   public FlowPlayerFragment() {
      // INSTANCE is assigned when PlayerFactoryProvider loads, so the null check below picks it
      // and DefaultFactoryGetter is not created.
      Function0 factoryProducer = PlayerFactoryProvider.INSTANCE;
      // RectViewModel gets its store and extras from the activity through ActivityStoreGetter and
      // ActivityFactoryGetter.
      this.rectViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(RectViewModel.class),
            new ActivityStoreGetter(this), new ActivityFactoryGetter(this),
            factoryProducer == null ? new DefaultFactoryGetter(this) : factoryProducer);
      new Handler(Looper.getMainLooper());

      // Runs only when the PlaybackViewModel lazy first needs a factory. musicServiceConnection,
      // appAnalytics and preferencesManager must be set by then, or an
      // UninitializedPropertyAccessException is thrown.
      final class PlaybackFactoryProducer extends hg.k_2 implements Function0 {
         @Override
         public final Object invoke() {
            MusicController connection = FlowPlayerFragment.this.getMusicServiceConnection();
            EventTracker analytics = FlowPlayerFragment.this.getAppAnalytics();
            PreferenceStore preferences = FlowPlayerFragment.this.preferencesManager;
            if (preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
               throw null;
            }

            return new PlaybackViewModel.Factory(connection, analytics, preferences);
         }

         public PlaybackFactoryProducer() {
            super(0);
         }
      }

      PlaybackFactoryProducer playbackFactoryProducer = new PlaybackFactoryProducer();
      // The store and extras for PlaybackViewModel come from the activity through StoreGetter and
      // FactoryGetter. The factory comes from the local producer.
      this.playerViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(PlaybackViewModel.class),
            new StoreGetter(this), new FactoryGetter(this), playbackFactoryProducer);

      // Builds the NowPlayingViewModel factory on first use. A missing applicationContext throws,
      // and a Context that is not an Application fails the cast with ClassCastException.
      final class NowPlayingFactoryProducer extends hg.k_2 implements Function0 {
         @Override
         public final Object invoke() {
            FlowPlayerFragment fragment = FlowPlayerFragment.this;
            Context context = fragment.applicationContext;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
               throw null;
            }

            Application application = (Application) context;
            MusicController connection = fragment.getMusicServiceConnection();
            FavoritesRepository favorites = FlowPlayerFragment.this.getFavoritesManager();
            return new NowPlayingViewModel.Factory(application, connection, favorites);
         }

         public NowPlayingFactoryProducer() {
            super(0);
         }
      }

      NowPlayingFactoryProducer nowPlayingFactoryProducer = new NowPlayingFactoryProducer();
      // FragmentGetter returns this fragment and OwnerInvoker forwards to it. The single result of
      // uf.e_2.b is passed to both OwnerStoreGetter and CreationExtrasGetter, so both receive the
      // same owner object.
      FragmentGetter fragmentGetter = new FragmentGetter(this);
      uf.d_2 owner = uf.e_2.b(new OwnerInvoker(fragmentGetter));
      this.playlistViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(NowPlayingViewModel.class),
            new OwnerStoreGetter(owner), new CreationExtrasGetter(owner), nowPlayingFactoryProducer);

      // Checks run in argument order: favoritesManager, subscriptionsManager, downloadRepository,
      // then musicServiceConnection. The first one not yet set throws. The fixed "playlist" string
      // is passed to the MediaListViewModel factory.
      final class MediaListFactoryProducer extends hg.k_2 implements Function0 {
         @Override
         public final Object invoke() {
            FavoritesRepository favorites = FlowPlayerFragment.this.getFavoritesManager();
            FlowPlayerFragment fragment = FlowPlayerFragment.this;
            PurchasesFacade subscriptions = fragment.subscriptionsManager;
            if (subscriptions == null) {
               Intrinsics.throwUninitializedPropertyAccessException("subscriptionsManager");
               throw null;
            }

            DownloadRepository downloads = fragment.downloadRepository;
            if (downloads == null) {
               Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
               throw null;
            }

            MusicController connection = fragment.getMusicServiceConnection();
            return new MediaListViewModel.Factory(favorites, subscriptions, downloads, "playlist", connection);
         }

         public MediaListFactoryProducer() {
            super(0);
         }
      }

      MediaListFactoryProducer mediaListFactoryProducer = new MediaListFactoryProducer();
      OwnerFragmentGetter ownerFragmentGetter = new OwnerFragmentGetter(this);
      // This mirrors the NowPlayingViewModel setup, with its own getter classes and a separate
      // owner object for MediaListViewModel.
      uf.d_2 secondOwner = uf.e_2.b(new NestedOwnerInvoker(ownerFragmentGetter));
      this.subscriptionViewModel$delegate = (ViewModelLazy) u0_2.m(this, hg.w_2.a(MediaListViewModel.class),
            new SecondOwnerStoreGetter(secondOwner), new SecondCreationExtrasGetter(secondOwner), mediaListFactoryProducer);
      // Starts as "" rather than null, so isChecked can report PlaylistClosed even before
      // onViewCreated has read the arguments.
      this.playlistId = "";
      this.likeAnimated = true;
   }

   /**
    * Static entry to the PlaybackViewModel lazy for code that holds only the fragment. The first
    * call creates the view model through its factory producer.
    */
   public static final PlaybackViewModel access$getPlayerViewModel(FlowPlayerFragment fragment) {
      return (PlaybackViewModel) fragment.playerViewModel$delegate.getValue();
   }

   /**
    * Returns the tracker or throws UninitializedPropertyAccessException if it was never set. The
    * throw null that follows is never reached. The other collaborator getters below use the same
    * check.
    */
   public final EventTracker getAppAnalytics() {
      EventTracker appAnalytics = this.appAnalytics;
      if (appAnalytics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
         throw null;
      }

      return appAnalytics;
   }

   public final FavoritesRepository getFavoritesManager() {
      FavoritesRepository favoritesManager = this.favoritesManager;
      if (favoritesManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
         throw null;
      }

      return favoritesManager;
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

   /**
    * The ViewModelLazy creates NowPlayingViewModel on its first call and returns that same
    * instance afterwards.
    */
   public final NowPlayingViewModel getPlaylistViewModel() {
      return (NowPlayingViewModel) this.playlistViewModel$delegate.getValue();
   }

   public final Router getRouter() {
      Router router = this.router;
      if (router == null) {
         Intrinsics.throwUninitializedPropertyAccessException("router");
         throw null;
      }

      return router;
   }

   @Override
   @SuppressLint("ClickableViewAccessibility")
   public final void onResume() {
      super.onResume();
      VideoBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // secondFrame receives the touches. separator is passed to the listener along with
      // secondFrame, which serves as both the target and the container argument.
      View target = binding.secondFrame;
      View dim = binding.separator;
      VideoBinding containerBinding = this.binding;
      if (containerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      FrameLayout container = containerBinding.secondFrame;
      // onDismissStart detaches the touch listener so the gesture stops receiving touches once a
      // dismissal has begun. onDismiss hides the root, marks the screen dismissed, and exits
      // through the router.
      VerticalDismissTouchListener.DismissCallback callback = new VerticalDismissTouchListener.DismissCallback() {
         @Override
         public final void onDismissStart() {
            VideoBinding binding = FlowPlayerFragment.this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.secondFrame.setOnTouchListener(null);
         }

         @Override
         public final void onDismiss() {
            View root = FlowPlayerFragment.this.getView();
            if (root != null) {
               root.setVisibility(View.GONE);
            }

            FlowPlayerFragment fragment = FlowPlayerFragment.this;
            // Set before exit(), so any isChecked call that arrives later returns false and does
            // not start a second close animation.
            fragment.dismissed = true;
            fragment.getRouter().exit();
         }
      };
      // Installed on every resume and cleared in onPause, so the gesture is active only while the
      // fragment is resumed.
      target.setOnTouchListener(new VerticalDismissTouchListener(dim, container, callback));
   }

   @Override
   @SuppressLint("ClickableViewAccessibility")
   public final void onPause() {
      super.onPause();
      VideoBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Removing the listener here stops a paused screen from reacting to the dismiss gesture.
      binding.secondFrame.setOnTouchListener(null);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Arguments are optional. With no bundle, trackId stays null and playlistId becomes "".
      BaseBundle arguments = this.getArguments();
      this.trackId = arguments != null ? arguments.getString("track_id") : null;
      BaseBundle playlistArguments = this.getArguments();
      String playlist;
      if (playlistArguments != null) {
         playlist = playlistArguments.getString("playlist");
      } else {
         playlist = null;
      }

      this.playlistId = playlist == null ? "" : playlist;
      Function0<Unit> afterInitialization;
      View.OnLayoutChangeListener layoutListener;
      // There are four paths: first showing or layoutReady, each run either now, if the view is
      // laid out with no pending layout request, or later from a layout-change listener.
      if (!this.layoutReady) {
         if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            VideoBinding binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // separator starts at alpha 0 before ShowControlsAnimation runs. This happens only on
            // the first-show path and only when layout is already done.
            binding.separator.setAlpha(0.0F);
            afterInitialization = new ShowControlsAnimation(this, view);
            observeAndBind(this, view, afterInitialization);
            return;
         }

         layoutListener = new ControlsRevealOnLayout(this, view);
      } else {
         if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            afterInitialization = new ResetControlsAnimation(this);
            observeAndBind(this, view, afterInitialization);
            return;
         }

         layoutListener = new ResetControlsOnLayout(this, view);
      }

      view.addOnLayoutChangeListener(layoutListener);
   }

   @Override
   public final boolean isChecked() {
      // Tracked on every call, whether or not the screen was already dismissed.
      this.getAppAnalytics().track(new PlaylistClosed(this.playlistId));
      // After a gesture dismissal the router has already exited, so no second animation or exit is
      // started.
      if (!this.dismissed) {
         final class CloseAction extends hg.k_2 implements Function0 {
            @Override
            public final Object invoke() {
               FlowPlayerFragment.this.getRouter().exit();
               return Unit.INSTANCE;
            }

            public CloseAction() {
               super(0);
            }
         }

         this.animateTransition(this.getView(), new CloseAction());
         // Returning true is only a result of running the close path here; it does not guarantee
         // the exit action ran, because animateTransition may skip it.
         return true;
      }

      return false;
   }

   /**
    * With a null view the action runs at once. Otherwise the action runs only from the animation's
    * end action, and both happen only when the lifecycle is at least STARTED. Below STARTED,
    * neither the animation nor the action runs.
    */
   public final void animateTransition(View view, Function0<Unit> action) {
      if (view == null) {
         action.invoke();
         return;
      }

      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
         // Duration comes from the platform's medium animation time resource, so both animations
         // last the same length.
         long duration = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
         VideoBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // setListener(null) clears any listener left on separator's animator by an earlier
         // animation before this fade to 0 starts.
         binding.separator.animate().alpha(0.0F).setDuration(duration).setListener(null).start();
         VideoBinding containerBinding = this.binding;
         if (containerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The container moves back to translationX 0 and alpha 1. RunnableTask wraps the action
         // as the end action, so exit happens only after the animation completes.
         containerBinding.secondFrame.animate().translationX(0.0F).alpha(1.0F).setDuration(duration)
               .withEndAction(new RunnableTask(action, 10)).start();
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflation uses a ContextThemeWrapper over the activity with Theme_GradientMusic, so the
      // layout gets this theme whatever the activity's own theme is. attachToRoot is false because
      // the returned view is attached by the fragment system.
      View view = inflater.cloneInContext(new ContextThemeWrapper(this.requireActivity(),
            com.norrebex.gradientmusic.R.style.Theme_GradientMusic))
            .inflate(com.norrebex.gradientmusic.R.layout.fragment_flow_player, container, false);
      // missingId is updated before each lookup. A null result from g4.i_2.i stops the chain, and
      // the resource name of the id that failed ends up in the NullPointerException at the end.
      int missingId = com.norrebex.gradientmusic.R.id.back;
      ImageView back = (ImageView) g4.i_2.i(view, com.norrebex.gradientmusic.R.id.back);
      if (back != null) {
         missingId = com.norrebex.gradientmusic.R.id.buttons;
         if ((ConstraintLayout) g4.i_2.i(view, com.norrebex.gradientmusic.R.id.buttons) != null) {
            missingId = com.norrebex.gradientmusic.R.id.container;
            FrameLayout frame = (FrameLayout) g4.i_2.i(view, com.norrebex.gradientmusic.R.id.container);
            if (frame != null) {
               missingId = com.norrebex.gradientmusic.R.id.container_content;
               ConstraintLayout containerContent = (ConstraintLayout) g4.i_2.i(view,
                     com.norrebex.gradientmusic.R.id.container_content);
               if (containerContent != null) {
                  missingId = com.norrebex.gradientmusic.R.id.dimView;
                  View dimView = g4.i_2.i(view, com.norrebex.gradientmusic.R.id.dimView);
                  if (dimView != null) {
                     missingId = com.norrebex.gradientmusic.R.id.dislike;
                     ImageView dislike = (ImageView) g4.i_2.i(view, com.norrebex.gradientmusic.R.id.dislike);
                     if (dislike != null) {
                        missingId = com.norrebex.gradientmusic.R.id.like;
                        ImageView like = (ImageView) g4.i_2.i(view, com.norrebex.gradientmusic.R.id.like);
                        if (like != null) {
                           missingId = com.norrebex.gradientmusic.R.id.playControl;
                           ImageView playControl = (ImageView) g4.i_2.i(view,
                                 com.norrebex.gradientmusic.R.id.playControl);
                           if (playControl != null) {
                              missingId = com.norrebex.gradientmusic.R.id.playControlBack;
                              ImageView playControlBack = (ImageView) g4.i_2.i(view,
                                    com.norrebex.gradientmusic.R.id.playControlBack);
                              if (playControlBack != null) {
                                 missingId = com.norrebex.gradientmusic.R.id.playControlForward;
                                 ImageView playControlForward = (ImageView) g4.i_2.i(view,
                                       com.norrebex.gradientmusic.R.id.playControlForward);
                                 if (playControlForward != null) {
                                    missingId = com.norrebex.gradientmusic.R.id.playbackContainer;
                                    if ((ConstraintLayout) g4.i_2.i(view,
                                          com.norrebex.gradientmusic.R.id.playbackContainer) != null) {
                                       missingId = com.norrebex.gradientmusic.R.id.shareButton;
                                       MaterialButton shareButton = (MaterialButton) g4.i_2.i(view,
                                             com.norrebex.gradientmusic.R.id.shareButton);
                                       if (shareButton != null) {
                                          // The text and title ids come from a library's R class,
                                          // not the app's own R class, so they must match the ids
                                          // used in fragment_flow_player.
                                          missingId = com.appsflyer.R.id.text;
                                          TextView text = (TextView) g4.i_2.i(view, com.appsflyer.R.id.text);
                                          if (text != null) {
                                             missingId = com.appsflyer.R.id.title;
                                             TextView title = (TextView) g4.i_2.i(view, com.appsflyer.R.id.title);
                                             if (title != null) {
                                                missingId = com.norrebex.gradientmusic.R.id.video;
                                                ScalableMutedVideoView video = (ScalableMutedVideoView) g4.i_2.i(view,
                                                      com.norrebex.gradientmusic.R.id.video);
                                                if (video != null) {
                                                   // The root is cast to FrameLayout, so the layout's
                                                   // root element must be a FrameLayout. Fourteen
                                                   // views, counting the root, are passed to
                                                   // VideoBinding.
                                                   this.binding = new VideoBinding((FrameLayout) view, back, frame,
                                                         containerContent, dimView, dislike, like, playControl,
                                                         playControlBack, playControlForward, shareButton, text,
                                                         title, video);
                                                   ((RectViewModel) this.rectViewModel$delegate.getValue()).rect
                                                         .observe(this.getViewLifecycleOwner(), new TaggedDispatcher(this, 20));
                                                   VideoBinding binding = this.binding;
                                                   if (binding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   return binding.frame;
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

      // Reached only when one lookup returned null. missingId then holds that lookup's id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Fills the labels and like and dislike icons for currentTrack, then runs afterBind last.
    * Catalog data comes from the first getFlows() item whose MEDIA_ID equals currentTrack.flowId.
    * When no item matches, the title falls back to the queued item and the description is left
    * empty.
    */
   public final void bindTrackItem(View view, NowPlayingMetadata currentTrack, Function0<Unit> afterBind) {
      VideoBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Iterator<MediaMetadataCompat> iterator = this.getMusicSource().getFlows().iterator();
      Object found;
      // Linear scan that ends at the first match, or with found set to null once the iterator is
      // exhausted. Intrinsics.areEqual treats two nulls as equal, so a null flowId matches the
      // first item that has no MEDIA_ID.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while (!Intrinsics.areEqual(((MediaMetadataCompat) found).getString("android.media.metadata.MEDIA_ID"), currentTrack.flowId));

      MediaMetadataCompat track = (MediaMetadataCompat) found;
      // Prefer the catalog's title; fall back to the queued item's own title.
      TextView titleView = binding.labelTwo;
      String title;
      if (track == null || (title = track.getString("android.media.metadata.TITLE")) == null) {
         title = currentTrack.title;
      }

      titleView.setText(title);
      TextView textView = binding.labelOne;
      String description;
      String text;
      // The description is passed to qg.r_2.k together with the escaped and the real newline
      // strings. A missing track or missing description gives "".
      if (track != null && (description = track.getString("android.media.metadata.DISPLAY_DESCRIPTION")) != null) {
         text = qg.r_2.k(description, "\\n", "\n");
      } else {
         text = "";
      }

      textView.setText(text);
      VideoBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Posting defers MediaTaskRunner to a later turn of the UI thread. It receives binding, this
      // fragment and the track, which may be null.
      rootBinding.root.post(new MediaTaskRunner(binding, this, track, 5));
      ImageView likeView = binding.thirdIcon;
      Boolean favorite = currentTrack.isFavorite;
      Boolean liked = Boolean.TRUE;
      // isFavorite is a nullable Boolean. TRUE gives ic_like_fill here, FALSE gives
      // ic_dislike_fill on secondIcon below, and null leaves both icons in their outline form.
      likeView.setImageResource(Intrinsics.areEqual(favorite, liked) ? com.norrebex.gradientmusic.R.drawable.ic_like_fill
            : com.norrebex.gradientmusic.R.drawable.ic_heart);
      // The animation plays only when the track is liked and likeAnimated is false. Setting the
      // flag right after means later binds of the same liked state do not replay it.
      if (Intrinsics.areEqual(currentTrack.isFavorite, liked) && !this.likeAnimated) {
         VideoBinding likeBinding = this.binding;
         if (likeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ImageView like = likeBinding.thirdIcon;
         ViewAnimations.playChangeAnimation(like);
         this.likeAnimated = true;
      }

      binding.secondIcon.setImageResource(Intrinsics.areEqual(currentTrack.isFavorite, Boolean.FALSE)
            ? com.norrebex.gradientmusic.R.drawable.ic_dislike_fill
            : com.norrebex.gradientmusic.R.drawable.ic_dislike);
      afterBind.invoke();
   }

   /**
    * Called from the onViewCreated paths once layout is known. It hides labelOne, subscribes four
    * view-model streams with the view lifecycle owner, starts a deep-linked track if one is
    * pending, and installs every click handler.
    */
   public static final void observeAndBind(FlowPlayerFragment fragment, View view, Function0 afterBind) {
      VideoBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.labelOne.setAlpha(0.0F);
      ((MediaListViewModel) fragment.subscriptionViewModel$delegate.getValue()).displayTracks
            .observe(fragment.getViewLifecycleOwner(), new IndexedObserver(fragment, view, afterBind, 3));
      fragment.getPlaylistViewModel().readOnlyMetadata.observe(fragment.getViewLifecycleOwner(), new TrackLoadCallback(fragment, view, afterBind, 2));
      fragment.getPlaylistViewModel().playPauseIcon.observe(fragment.getViewLifecycleOwner(), new TaskDispatcher(fragment, 22));
      fragment.getPlaylistViewModel().duration.observe(fragment.getViewLifecycleOwner(), duration -> { });
      // A deep-linked track plays only if it is not already current, compared by MEDIA_ID; null
      // metadata counts as different. For example, with track_id "a" while "a" is already playing,
      // nothing is played, but trackId still becomes null.
      if (fragment.trackId != null) {
         MediaMetadataCompat metadata = fragment.getMusicServiceConnection().currentMetadata.getValue();
         if (!Intrinsics.areEqual(metadata != null ? metadata.getString("android.media.metadata.MEDIA_ID") : null, fragment.trackId)) {
            PlaybackViewModel playerViewModel = (PlaybackViewModel) fragment.playerViewModel$delegate.getValue();
            String trackId = fragment.trackId;
            PlaybackViewModel.playMediaItem(playerViewModel, trackId, MediaSourceType.DEEPLINK);
         }

         // Cleared whether or not playback was started, so a later observeAndBind call does not
         // request the same track again.
         fragment.trackId = null;
      }

      VideoBinding titleBinding = fragment.binding;
      if (titleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Every handler is wrapped in LambdaClickListener. ShowQueueClick and ShowPopupMenu also
      // receive the root view.
      titleBinding.labelTwo.setOnClickListener(new LambdaClickListener(new ShowQueueClick(fragment, view)));
      VideoBinding playBinding = fragment.binding;
      if (playBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      playBinding.fourthIcon.setOnClickListener(new LambdaClickListener(new PlayPauseClick(fragment)));
      VideoBinding backBinding = fragment.binding;
      if (backBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      backBinding.fifthIcon.setOnClickListener(new LambdaClickListener(new SkipPreviousClick(fragment)));
      VideoBinding forwardBinding = fragment.binding;
      if (forwardBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      forwardBinding.sixthIcon.setOnClickListener(new LambdaClickListener(new SkipNextClick(fragment)));
      VideoBinding likeBinding = fragment.binding;
      if (likeBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      likeBinding.secondIcon.setOnClickListener(new LambdaClickListener(new LikeButtonClick(fragment)));
      VideoBinding dislikeBinding = fragment.binding;
      if (dislikeBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      dislikeBinding.thirdIcon.setOnClickListener(new LambdaClickListener(new FavoriteToggleClick(fragment)));
      VideoBinding iconBinding = fragment.binding;
      if (iconBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      iconBinding.icon.setOnClickListener(new LambdaClickListener(new ShowPopupMenu(fragment, view)));
      VideoBinding shareBinding = fragment.binding;
      if (shareBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      shareBinding.button.setOnClickListener(new LambdaClickListener(new ShareQueuedTrackClick(fragment)));
   }

   public static final class Companion {
   }
}
