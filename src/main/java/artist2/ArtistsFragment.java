/*
 * Shows a two-column grid of artists, with optional favourites controls and an optional toolbar
 * chosen from the fragment arguments. The constructor sets up a lazily created ArtistViewModel
 * through the producer classes in this package. Its factory needs the injected favourites and
 * media repositories, so both must be set before the view model is first read in onViewCreated.
 * onCreateView inflates the themed layout and attaches the click listeners. onViewCreated builds a
 * FragmentRouter, observes the view model's artists and sets up the list. onResume installs that
 * router on the NavigationHolder and onPause removes it. Tapping an artist sends an "Artist"
 * navigation event through nestedRouter.
 */
package artist2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.MediaRepository;
import app.binding.ArtistsBinding;
import app.dispatch.TaskDispatcher;
import app.storage.FavoritesRepository;
import app.ui.LambdaClickListener;

import hg.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambda.LambdaBase;

import navigation.NavigationHolder;
import navigation.screens.NavigationEvent;

import observers.ObserverCallback;

import v4.FragmentClickListener;

import viewmodel.lazies.ViewModelLazies;

public final class ArtistsFragment extends HiltFragmentBase {
    public static final Companion COMPANION = new Companion();
    /**
     * Created in onViewCreated and installed in onResume. It stays null until the first view
     * creation, so an earlier onResume registers nothing.
     */
    public FragmentRouter routerCallback;
    public ArtistsBinding binding;
    /**
     * Read from the "show_toolbar" argument. It stays false when the fragment has no arguments.
     */
    public boolean showToolbar;
    /**
     * Must be set before the add button is tapped, because ActionClickListener mode 0 reads it and
     * throws if it is unset.
     */
    public h5.o_2 router;
    public MediaRepository musicSource;
    public FavoritesRepository favoritesManager;
    /**
     * Used only by ArtistClickAction. Its uninitialised-access message names it "routerNested".
     */
    public h5.o_2 nestedRouter;
    public NavigationHolder navigationHolder;
    /**
     * Resolved on the first getValue call in onViewCreated, not at construction. This is why the
     * repositories may be injected after the constructor runs.
     */
    public final ViewModelLazy viewModel;
    /**
     * Defaults to true in the constructor and is only overwritten when arguments exist. A bundle
     * without the key yields false, because Bundle.getBoolean returns false for a missing key.
     */
    public boolean showFavorites;
    /**
     * Created once per fragment instance and attached to each new RecyclerView in onViewCreated.
     */
    public final ArtistAdapter adapter;

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate with the app theme
        androidx.appcompat.view.ContextThemeWrapper inflaterContextThemeWrapper = new androidx.appcompat.view.ContextThemeWrapper(requireActivity(), com.norrebex.gradientmusic.R.style.Theme_GradientMusic);
        // Cloning the inflater onto the themed wrapper makes the inflated views resolve their
        // attributes from Theme_GradientMusic.
        LayoutInflater themeWrapperInflater = inflater.cloneInContext(inflaterContextThemeWrapper);
        binding = ArtistsBinding.inflate(themeWrapperInflater, container);
        // The two flags are read independently. With no arguments at all, showFavorites keeps its
        // default of true and showToolbar stays false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.showFavorites = bundle.getBoolean("show_favorites");
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showToolbar = arguments.getBoolean("show_toolbar");
        }
        ArtistsBinding artistsBinding = binding;
        if (artistsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View view = artistsBinding.empty;
        Intrinsics.checkNotNullExpressionValue(view, "binding.empty");
        // The empty view and the add button both follow showFavorites, so the plain artist list
        // hides both of them.
        view.setVisibility(showFavorites ? View.VISIBLE : View.GONE);

        ArtistsBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        View addButton = binding2.addButton;
        Intrinsics.checkNotNullExpressionValue(addButton, "binding.addButton");
        addButton.setVisibility(showFavorites ? View.VISIBLE : View.GONE);

        ArtistsBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View toolbar = binding3.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);

        // Each use re-checks binding because it is a nullable late-initialised field.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Mode 0 makes the add button post a true flag under "main_messages" through router.
        binding.addButton.setOnClickListener(new ActionClickListener(this, 0));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back arrow is wrapped in LambdaClickListener, which runs BackClickAction on click.
        binding.back.setOnClickListener(new LambdaClickListener(new BackClickAction()));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.search.setOnClickListener(new FragmentClickListener(this, 1));

        ArtistsBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = binding4.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPause() {
        // The navigator is removed before super.onPause. If navigationHolder was never injected,
        // this throws and super.onPause is not reached.
        NavigationHolder navigationHolder = this.navigationHolder;
        if (navigationHolder != null) {
            navigationHolder.removeNavigator();
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationHolder");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When onViewCreated has not yet run, there is no router and registration is skipped
        // silently. A missing navigationHolder still throws.
        FragmentRouter router2 = routerCallback;
        if (router2 != null) {
            NavigationHolder navigationHolder = this.navigationHolder;
            if (navigationHolder != null) {
                navigationHolder.setNavigator(router2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHolder");
                throw null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        // A new router is built on every view creation and replaces the earlier one. The next
        // onResume installs it.
        routerCallback = new FragmentRouter(this, activity);
        ArtistViewModel artistViewModel = (ArtistViewModel) this.viewModel.getValue();
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // if the fragment instance survives.
        artistViewModel.artists.observe(getViewLifecycleOwner(), new ObserverCallback(this, 12));
        ArtistsBinding layoutBinding = binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView list = layoutBinding.list;
        ArtistAdapter adapter = this.adapter;
        // The grid uses two columns. The layout manager is set before the adapter is attached.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ArtistsBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adapterBinding.list.setAdapter(adapter);
    }

    public ArtistsFragment() {
        // The owner chain is FragmentProducer (this fragment) feeding StoreOwnerProducer, held in
        // one lazy. The store producer and the creation-extras producer share that lazy, so both
        // resolve the same owner.
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        uf.d_2 ownerLazy = uf.e_2.b(new StoreOwnerProducer(fragmentProducer));
        viewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this, w_2.a(ArtistViewModel.class),
                new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(ownerLazy), factoryProducer);
        showFavorites = true;
        // The adapter receives ArtistClickAction as its click callback, so the inner class is
        // bound to this fragment instance.
        adapter = new ArtistAdapter(new ArtistClickAction());
    }

    /**
     * Supplies the view-model factory. It throws an uninitialised-property exception if
     * favoritesManager or musicSource is still unset when the view model is first requested.
     */
    public final class ViewModelFactoryProducer extends LambdaBase implements Function0 {
        public ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ArtistsFragment fragment = ArtistsFragment.this;
            FavoritesRepository favoritesManager = fragment.favoritesManager;
            if (favoritesManager != null) {
                MediaRepository musicSource = fragment.musicSource;
                if (musicSource != null) {
                    return new ArtistViewModel.ArtistViewModelFactory(favoritesManager, musicSource);
                }
                Intrinsics.throwUninitializedPropertyAccessException("musicSource");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
            throw null;
        }
    }

    /**
     * A one-argument callback used for the back button. It ignores its View argument except for
     * the non-null check.
     */
    public final class BackClickAction extends LambdaBase implements Function1 {
        public BackClickAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            Intrinsics.checkNotNullParameter((View) value, "it");
            // Hands the back arrow to the activity's back handling instead of changing fragments
            // directly.
            ArtistsFragment.this.requireActivity().onBackPressed();
            return Unit.INSTANCE;
        }
    }

    /**
     * The click callback given to the adapter. It wraps the clicked item in a TaskDispatcher built
     * with the value 15, inside an "Artist" navigation event.
     */
    public final class ArtistClickAction extends LambdaBase implements Function1 {
        public ArtistClickAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            ArtistItem clickedItem = (ArtistItem) value;
            Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
            h5.o_2 nestedRouter = ArtistsFragment.this.nestedRouter;
            if (nestedRouter != null) {
                NavigationEvent event = new NavigationEvent(
                        "Artist",
                        new TaskDispatcher(clickedItem, 15)
                );
                nestedRouter.f(event);
                return Unit.INSTANCE;
            } else {
                // With no nested router set, the tap throws instead of navigating.
                Intrinsics.throwUninitializedPropertyAccessException("routerNested");
                throw null;
            }
        }
    }
}
