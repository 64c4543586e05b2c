/*
 * Shows the favorites track list. It inflates a layout under the app theme into a binding and
 * wires two view models and a list adapter whose callbacks return to this fragment. The
 * constructor only builds lazy view-model factories, and these read the late-set service fields
 * when they run. Injection is requested during attach in HiltBaseFragment, so the view models must
 * not be read before then. The playback view model uses the activity's store, and the media-list
 * view model uses this fragment's own store. onCreateView must run before onViewCreated, because
 * onViewCreated reads the binding it sets.
 */
package app.favorites;

import android.os.Bundle;
import android.support.v4.media.ViewModelStoreOutlines;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsSource;
import billing.PurchasesFacade;
import app.callbacks.SwitchingCallback;
import kotlin.jvm.internal.Intrinsics;
import app.split.CoreHelpers;
import app.binding.PlaylistsBinding;
import app.dispatch.CallbackDispatcher;
import repository.DownloadRepository;
import androidx.lifecycle.viewmodel.CreationExtras;
import lazy.Lazy;
import lazy.LazyKt;
import app.home.MediaItemActionListener;
import app.home.MediaItemAdapter;
import app.home.MediaListViewModel;
import app.assets.MediaSourceType;
import app.assets.MusicController;
import navigation.NavigationEvent;
import app.di.MediaItemData;
import app.di.PlaybackViewModel;
import router.Router;
import routes.RouteParams;
import app.storage.FavoritesRepository;
import app.storage.PreferenceStore;
import stores.ViewModelStoreHelper;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.view.ContextThemeWrapper;
import app.menu.TrackCardBottomSheet;
import analytics.events.EventTracker;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.R;

import kotlin.jvm.functions.Function0;

public final class FavoritesFragment extends HiltBaseFragment implements MediaItemActionListener {
    /**
     * Set to 0 in the static initializer.
     */
    public static final int TAB_INDEX;
    public PreferenceStore preferencesManager;
    public DownloadRepository downloadRepository;
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    public PlaylistsBinding binding;
    public MusicController musicServiceConnection;
    public Router router;
    public FavoritesRepository favoritesManager;
    public EventTracker appAnalytics;
    public PurchasesFacade subscriptionsManager;
    public final ViewModelLazy viewModel;
    public final ViewModelLazy favoritesViewModel;
    /**
     * Passed as the playlist id to MediaListViewModel.Factory when that factory runs.
     */
    public final String recommendedPlaylistId;
    /**
     * The adapter gets this fragment as its listener, so item taps and menu taps arrive in
     * onItemClicked and onItemMenuClicked.
     */
    public final MediaItemAdapter adapter;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Cloning the inflater with a ContextThemeWrapper applies Theme_GradientMusic to this
        // layout only. Passing false for attachToRoot leaves it to the fragment manager to add the
        // root to the container.
        final View view = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic))
                .inflate(R.layout.fragment_tracks, container, false);
        // id always holds the view currently being looked up. For example, if add_button is found
        // but empty is not, id is R.id.empty when control falls through to the exception.
        int id = R.id.add_button;
        final MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.add_button);
        if (addButton != null) {
            id = R.id.empty;
            final TextView emptyView = (TextView) ViewBindings.findChildViewById(view, R.id.empty);
            if (emptyView != null) {
                id = R.id.list;
                final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                if (list != null) {
                    id = R.id.networkError;
                    final ImageView networkError = (ImageView) ViewBindings.findChildViewById(view, R.id.networkError);
                    if (networkError != null) {
                        this.binding = new PlaylistsBinding((ConstraintLayout) view, addButton, emptyView, list, networkError);
                        // Mode 0 makes the ClickHandler send a flag result to "main_messages"
                        // through this fragment's router.
                        addButton.setOnClickListener(new ClickHandler(this, 0));
                        final PlaylistsBinding binding = this.binding;
                        // binding was just assigned two lines above, so this branch cannot be
                        // taken here.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final ConstraintLayout root = binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // getResourceName turns the last id tried into a readable name for the exception message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemClicked(final MediaItemData data) {
        // A pro item opens the Subscription route tagged with the FAVORITES source and does not
        // play. Any other item is handed to the activity-scoped playback view model with the
        // FAVORITES source type.
        if (data.isPro) {
            final Router router = this.router;
            if (router == null) {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
            final AnalyticsSource source = AnalyticsSource.FAVORITES;
            router.navigateTo(new NavigationEvent("Subscription", new RouteParams(source, "no_onbo", 6)));
        }
        else {
            ((PlaybackViewModel) this.viewModel.getValue()).onItemClicked(data, MediaSourceType.FAVORITES, null);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // The two observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and are registered again on each onViewCreated.
        Intrinsics.checkNotNullParameter(view, "view");
        ((MediaListViewModel) this.favoritesViewModel.getValue()).tracks.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 16));
        ((MediaListViewModel) this.favoritesViewModel.getValue()).playingMedia.observe(this.getViewLifecycleOwner(), new SwitchingCallback(this, 20));
        final PlaylistsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is built once per fragment, so the same instance is attached to every new
        // RecyclerView when the view is recreated.
        binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onItemMenuClicked(final MediaItemData data) {
        // The bundle carries the item as a Serializable under "data" and the source tag under
        // "source" for the bottom sheet to read.
        final Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("source", "FAVORITES");
        final TrackCardBottomSheet value = new TrackCardBottomSheet();
        value.setArguments(bundle);
        // Showing the sheet through the child fragment manager ties its lifecycle to this
        // fragment.
        value.show(this.getChildFragmentManager(), "TrackCardBottomSheet");
    }

    public FavoritesFragment() {
        super();
        // The fields are read only when the factory is invoked. If any of them is still null, for
        // example because the view model was requested before attach, the factory throws
        // UninitializedPropertyAccessException.
        final Function0 playbackFactory = () -> {
            final MusicController musicServiceConnection = this.musicServiceConnection;
            if (musicServiceConnection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
                throw null;
            }
            final EventTracker appAnalytics = this.appAnalytics;
            if (appAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                throw null;
            }
            final PreferenceStore preferencesManager = this.preferencesManager;
            if (preferencesManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                throw null;
            }
            return new PlaybackViewModel.Factory(musicServiceConnection, appAnalytics, preferencesManager);
        };
        // Both the store and the creation extras come from the hosting activity, so the
        // PlaybackViewModel instance lives as long as that activity's store.
        final Function0 activityStore = () -> ViewModelStoreOutlines.requireActivityViewModelStore(this, "requireActivity().viewModelStore");
        final Function0 activityExtras = () -> requireActivity().getDefaultViewModelCreationExtras();
        // Creation is deferred until getValue is called, which happens first in onItemClicked.
        this.viewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), activityStore, activityExtras, playbackFactory);
        // Same late-read pattern as playbackFactory; this factory needs four service fields and
        // the playlist id.
        final Function0 mediaListFactory = () -> {
            final FavoritesRepository favoritesManager = this.favoritesManager;
            if (favoritesManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
                throw null;
            }
            final PurchasesFacade subscriptionsManager = this.subscriptionsManager;
            if (subscriptionsManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionsManager");
                throw null;
            }
            final DownloadRepository downloadRepository = this.downloadRepository;
            if (downloadRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
                throw null;
            }
            // Read when the factory is invoked, after the constructor has finished.
            final String playlistId = FavoritesFragment.this.recommendedPlaylistId;
            final MusicController musicServiceConnection = this.musicServiceConnection;
            if (musicServiceConnection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
                throw null;
            }
            return new MediaListViewModel.Factory(favoritesManager, subscriptionsManager, downloadRepository, playlistId, musicServiceConnection);
        };
        final Function0 ownerProducer = () -> this;
        // The owner is resolved lazily, and it is always this fragment.
        final Lazy owner = LazyKt.lazy(() -> (ViewModelStoreOwner) ownerProducer.invoke());
        final Function0 ownerStore = () -> ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
        // When the owner provides a default factory, its default creation extras are used;
        // otherwise the lambda falls back to CreationExtras.Empty. A Fragment implements
        // HasDefaultViewModelProviderFactory, so the first path is the one taken here.
        final Function0 ownerExtras = () -> {
            final ViewModelStoreOwner storeOwner = CoreHelpers.getOwner(owner);
            final boolean hasFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            final HasDefaultViewModelProviderFactory factoryOwner;
            if (hasFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        };
        // This view model is scoped to the fragment's own store, so it is separate from the
        // activity-wide playback view model.
        this.favoritesViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaListViewModel.class), ownerStore, ownerExtras, mediaListFactory);
        // This runs after both lazies are built, but the factory reads the field only later, when
        // it is invoked.
        this.recommendedPlaylistId = "__recommended__";
        this.adapter = new MediaItemAdapter(this);
    }

    static {
        TAB_INDEX = 0;
    }
}
