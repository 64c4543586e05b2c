/*
 * Screen that lists loaded tracks, plays or routes clicked items, opens an item menu and lets the
 * user clear downloads. The constructor sets up two deferred view models, PlaybackViewModel with
 * extras from the host activity and MediaListViewModel owned by this fragment, each built by a
 * factory from injected fields. onCreateView binds the layout and wires the clear button to a
 * confirmation dialog. onViewCreated then observes the track list and the playing item and
 * attaches the adapter, which gets this fragment as its MediaItemActionListener.
 */
package tracks;

import routes.RouteParams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.menu.NoOpDialogClickListener;
import app.menu.TrackCardBottomSheet;

import androidx.viewbinding.ViewBindings;

import runtime.LambdaBase;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.di.MediaItemData;
import app.di.PlaybackViewModel;

import app.binding.NestedContentBinding;

import app.dispatch.CallbackDispatcher;
import app.dispatch.TaggedDispatcher;

import app.home.MediaItemActionListener;
import app.home.MediaItemAdapter;
import app.home.MediaListViewModel;

import app.ui.LambdaClickListener;

import app.assets.MediaSourceType;
import app.assets.MusicController;

import routing.Router;
import screens.NavigationEvent;
import analytics.AnalyticsSource;

import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;

import analytics.events.EventTracker;

import repository.DownloadRepository;

import billing.PurchasesFacade;

import app.split.CoreHelpers;

import lazy.Lazy;
import lazy.LazyKt;

import androidx.appcompat.view.ContextThemeWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class TracksLoadedFragment extends HiltFragment implements MediaItemActionListener {
    /**
     * These injected fields stay null until HiltFragment's onAttach runs injection; reading one
     * through the factories or handlers before that throws UninitializedPropertyAccessException
     * with the field's name.
     */
    public PreferenceStore preferencesManager;
    public DownloadRepository downloadRepository;
    public NestedContentBinding binding;
    public MusicController musicServiceConnection;
    public Router router;
    public FavoritesRepository favoritesManager;
    public EventTracker appAnalytics;
    public PurchasesFacade subscriptionsManager;
    /**
     * Deferred playback view model: its store and extras producers read from the host activity,
     * and its factory comes from PlaybackFactoryProducer below.
     */
    public final ViewModelLazy viewModel;
    /**
     * Deferred track-list view model whose owner is this fragment, resolved once through the lazy
     * built below.
     */
    public final ViewModelLazy tracksViewModel;
    /**
     * Handed to the track-list factory as its key argument.
     */
    public final String recommendedKey = "__recommended__";
    public final MediaItemAdapter adapter;

    public TracksLoadedFragment() {
        final class PlaybackFactoryProducer extends LambdaBase implements Function0 {
            public PlaybackFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs only when the view model is first requested, so injection must already have
                // happened; each missing dependency throws with its own name.
                TracksLoadedFragment fragment = TracksLoadedFragment.this;
                MusicController musicController = fragment.musicServiceConnection;
                if (musicController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
                    throw null;
                }
                EventTracker eventTracker = fragment.appAnalytics;
                if (eventTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                    throw null;
                }
                PreferenceStore preferenceStore = fragment.preferencesManager;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                    throw null;
                }
                return new PlaybackViewModel.Factory(musicController, eventTracker, preferenceStore);
            }
        }
        PlaybackFactoryProducer factoryProducer = new PlaybackFactoryProducer();

        // No view model is built here; ViewModelLazy calls the store, extras and factory producers
        // on the first getValue.
        viewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PlaybackViewModel.class),
                new ActivityStoreProvider(this),
                new ActivityFactoryProvider(this),
                factoryProducer);

        final class TracksFactoryProducer extends LambdaBase implements Function0 {
            public TracksFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Checks all four injected dependencies in order, so the first missing one is the
                // one reported.
                TracksLoadedFragment fragment = TracksLoadedFragment.this;
                FavoritesRepository favoritesRepository = fragment.favoritesManager;
                if (favoritesRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
                    throw null;
                }
                PurchasesFacade purchasesFacade = fragment.subscriptionsManager;
                if (purchasesFacade == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionsManager");
                    throw null;
                }
                DownloadRepository repository = fragment.downloadRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
                    throw null;
                }
                String key = fragment.recommendedKey;
                MusicController musicController = fragment.musicServiceConnection;
                if (musicController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
                    throw null;
                }
                return new MediaListViewModel.Factory(favoritesRepository, purchasesFacade, repository, key, musicController);
            }
        }
        TracksFactoryProducer factoryProducer2 = new TracksFactoryProducer();

        FragmentProvider ownerProducer = new FragmentProvider(this);
        // Wrapping the owner lookup in a lazy lets the store and extras producers below share one
        // resolved owner.
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerProvider(ownerProducer));

        tracksViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MediaListViewModel.class),
                new OwnerStoreProvider(lazy),
                new OwnerCreationExtrasProvider(lazy),
                factoryProducer2);

        // The adapter reports item and menu clicks back to this fragment as its listener.
        adapter = new MediaItemAdapter(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through a cloned inflater whose context is the activity wrapped in the app
        // theme style, so the layout is styled with that theme; requireActivity throws if the
        // fragment is detached.
        View inflate = layoutInflater.cloneInContext(new ContextThemeWrapper(requireActivity(), com.norrebex.gradientmusic.R.style.Theme_GradientMusic)).inflate(com.norrebex.gradientmusic.R.layout.fragment_tracks_loaded, container, false);
        // viewId always holds the ID being looked up, so a failed lookup makes the error below
        // name the first missing view; for example, a missing list ends the message with the
        // list's resource name.
        int viewId = com.norrebex.gradientmusic.R.id.container;
        // The container is only checked for presence; it is not passed into the binding.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, com.norrebex.gradientmusic.R.id.container);
        if (linearLayout != null) {
            viewId = com.norrebex.gradientmusic.R.id.empty;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.norrebex.gradientmusic.R.id.empty);
            if (textView != null) {
                viewId = com.norrebex.gradientmusic.R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.norrebex.gradientmusic.R.id.list);
                if (recyclerView != null) {
                    viewId = com.norrebex.gradientmusic.R.id.networkError;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.norrebex.gradientmusic.R.id.networkError);
                    if (imageView != null) {
                        viewId = com.norrebex.gradientmusic.R.id.remove_all_button;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, com.norrebex.gradientmusic.R.id.remove_all_button);
                        if (materialButton != null) {
                            viewId = com.norrebex.gradientmusic.R.id.scrollContent;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, com.norrebex.gradientmusic.R.id.scrollContent);
                            if (nestedScrollView != null) {
                                this.binding = new NestedContentBinding((ConstraintLayout) inflate, textView, recyclerView, imageView, materialButton, nestedScrollView);
                                final class ClearCacheClickHandler extends LambdaBase implements Function1 {
                                    public ClearCacheClickHandler() {
                                        super(1);
                                    }

                                    @Override
                                    public final Object invoke(Object view) {
                                        Intrinsics.checkNotNullParameter((View) view, "it");
                                        try {
                                            // requireContext throws IllegalStateException if the
                                            // click arrives after the fragment has been detached.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(TracksLoadedFragment.this.requireContext(),
                                                    com.norrebex.gradientmusic.R.style.RedAlertDialog);
                                            TracksLoadedFragment fragment = TracksLoadedFragment.this;
                                            builder.setMessage(com.norrebex.gradientmusic.R.string.request_clear_cache_text);
                                            // Confirming enqueues download removal through
                                            // ClearCacheClickListener, and cancelling uses a
                                            // listener that does nothing.
                                            builder.setPositiveButton(com.norrebex.gradientmusic.R.string.dialog_delete,
                                                    new ClearCacheClickListener(fragment));
                                            builder.setNegativeButton(com.norrebex.gradientmusic.R.string.dialog_cancel,
                                                    NoOpDialogClickListener.INSTANCE);
                                            builder.create();
                                            builder.show();
                                        } catch (IllegalStateException e) {
                                            // The dialog is skipped when no context is available
                                        }
                                        // Returns Unit because the handler is a Kotlin Function1
                                        // wrapped by LambdaClickListener.
                                        return Unit.INSTANCE;
                                    }
                                }
                                // The button click reaches ClearCacheClickHandler through
                                // LambdaClickListener, and each click builds a fresh dialog.
                                materialButton.setOnClickListener(new LambdaClickListener(new ClearCacheClickHandler()));
                                NestedContentBinding nestedContentBinding = this.binding;
                                if (nestedContentBinding != null) {
                                    ConstraintLayout root = nestedContentBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID into its resource name so the exception message is readable.
        String valueOf = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    @Override
    public final void onItemClicked(MediaItemData data) {
        // Pro items do not play: they route to Subscription with RouteParams built from LOADED,
        // the label no_onbo and 6; other items go to the playback view model tagged
        // MediaSourceType.LOADED. An uninjected router throws.
        if (data.isPro) {
            Router router = this.router;
            if (router != null) {
                AnalyticsSource analyticsSource = AnalyticsSource.LOADED;
                router.navigateTo(new NavigationEvent("Subscription", new RouteParams(analyticsSource, "no_onbo", 6)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        ((PlaybackViewModel) viewModel.getValue()).onItemClicked(data, MediaSourceType.LOADED, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Both observers are tied to the view lifecycle owner, not the fragment, so they follow
        // the current view.
        Intrinsics.checkNotNullParameter(view, "view");
        ((MediaListViewModel) tracksViewModel.getValue()).tracks.observe(getViewLifecycleOwner(), new TaggedDispatcher(this, 15));
        ((MediaListViewModel) tracksViewModel.getValue()).playingMedia.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 15));
        NestedContentBinding nestedContentBinding = this.binding;
        if (nestedContentBinding != null) {
            // The adapter is attached after the observers are registered; binding was set in
            // onCreateView, which runs before this.
            nestedContentBinding.recyclerView.setAdapter(this.adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onItemMenuClicked(MediaItemData data) {
        // The item goes in under data and the source label LOADED under source; putSerializable
        // requires MediaItemData to be Serializable.
        Bundle bundleOf = new Bundle();
        bundleOf.putSerializable("data", data);
        bundleOf.putString("source", "LOADED");

        TrackCardBottomSheet bottomSheet = new TrackCardBottomSheet();
        bottomSheet.setArguments(bundleOf);
        // The sheet is shown with the parent fragment manager under the tag TrackCardBottomSheet;
        // getParentFragmentManager throws IllegalStateException if the fragment is not attached.
        bottomSheet.show(getParentFragmentManager(), "TrackCardBottomSheet");
    }
}
