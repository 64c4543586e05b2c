/*
 * Shows genres in a two-column grid and opens a genre on tap. The constructor wires a lazy
 * GenreViewModel, whose factory needs favoritesManager and musicSource, and an adapter whose click
 * callback navigates routerNested. onCreateView inflates the themed layout, checks the required
 * views and applies the show_favorites and show_toolbar arguments. onViewCreated creates the
 * navigator, observes the view model's genres and attaches the adapter. onResume and onPause
 * install and remove that navigator on navigationHolder, so the injected fields must be set before
 * the view appears.
 */
package app.genres;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.MediaRepository;
import app.binding.ListWithButtonBinding;
import app.dispatch.CallbackDispatcher;
import app.dispatch.TaggedDispatcher;
import app.split.CoreHelpers;
import app.storage.FavoritesRepository;
import app.ui.LambdaClickListener;

import artist2.ActionClickListener;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.R;

import cf.ViewModelStoreHelper;

import androidx.lifecycle.viewmodel.CreationExtras;

import g4.ViewBindings;

import h5.NavigationHolder;
import h5.Router;

import i5.NavigationEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import v4.FragmentClickListener;

public final class GenresFragment extends BaseScreenFragment {
    public static final Companion COMPANION = new Companion();
    public final GenreAdapter adapter;
    /**
     * Set in onCreateView; every later read throws if it is still unset.
     */
    public ListWithButtonBinding binding;
    /**
     * Read only by the view model factory, so it must be assigned before the view model is first
     * accessed in onViewCreated.
     */
    public FavoritesRepository favoritesManager;
    /**
     * Follows the same rule as favoritesManager: the factory throws if it is unset when the view
     * model is created.
     */
    public MediaRepository musicSource;
    /**
     * Must be set before onPause, and before onResume once a navigator exists, or they throw.
     */
    public NavigationHolder navigationHolder;
    /**
     * Created in onViewCreated; while it is null, onResume installs nothing.
     */
    public GenreNavigator navigator;
    public Router router;
    /**
     * Used by the genre click action; a click before it is assigned throws.
     */
    public Router routerNested;
    /**
     * Defaults to true until onCreateView reads the arguments.
     */
    public boolean showFavorites;
    /**
     * Defaults to false; the toolbar stays hidden unless the arguments set show_toolbar to true.
     */
    public boolean showToolbar;
    /**
     * Resolved on its first getValue, which happens in onViewCreated.
     */
    public final ViewModelLazy viewModel$delegate;

    public GenresFragment() {
        // Builds the view model factory from the two repositories when the view model is created,
        // not at construction, so they can be assigned after the constructor.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                GenresFragment fragment = GenresFragment.this;
                FavoritesRepository favoritesManager = fragment.favoritesManager;
                if (favoritesManager == null) {
                    // Fails fast with the property name if the repository was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
                    throw null;
                }
                MediaRepository musicSource = fragment.musicSource;
                if (musicSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicSource");
                    throw null;
                }
                return new GenreViewModel.Factory(favoritesManager, musicSource);
            }
        }
        // Returns this fragment as the view model store owner.
        final class FragmentProducer extends Lambda implements Function0 {
            public final Fragment fragment;

            FragmentProducer(Fragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke() {
                return fragment;
            }
        }
        // Wrapped in a lazy below so the owner is resolved once and shared by the store and extras
        // producers.
        final class StoreOwnerProducer extends Lambda implements Function0 {
            public final Function0 ownerProducer;

            StoreOwnerProducer(Function0 ownerProducer) {
                super(0);
                this.ownerProducer = ownerProducer;
            }

            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        }
        // Supplies the owner's ViewModelStore, so the view model is kept in this fragment's store.
        final class StoreProducer extends Lambda implements Function0 {
            public final Lazy owner;

            StoreProducer(Lazy owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final Object invoke() {
                return ViewModelStoreHelper.storeOf(owner, "owner.viewModelStore");
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public final Lazy owner;

            ExtrasProducer(Lazy owner) {
                super(0);
                this.owner = owner;
            }

            // Uses the owner's default creation extras, or the empty ones when it has none.
            @Override
            public final Object invoke() {
                // CoreHelpers.getOwner resolves the shared lazy owner before the factory-owner
                // check.
                ViewModelStoreOwner storeOwner = CoreHelpers.getOwner(owner);
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                CreationExtras extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProducer ownerProducer = new FragmentProducer(this);
        // One lazy owner feeds both the store and the extras producers, so both see the same
        // owner.
        Lazy owner = LazyKt.lazy(new StoreOwnerProducer(ownerProducer));
        this.viewModel$delegate = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GenreViewModel.class), new StoreProducer(owner), new ExtrasProducer(owner), factoryProducer);
        this.showFavorites = true;
        // Opens the clicked genre by sending a "Genre" navigation event to routerNested, with the
        // item wrapped in TaggedDispatcher tag 13.
        final class GenreClickAction extends Lambda implements Function1 {
            GenreClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object item) {
                GenreItemData clickedItem = (GenreItemData) item;
                // ItemClickListener only calls back with a bound item, so clickedItem is non-null
                // when it comes from the adapter.
                Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                Router routerNested = GenresFragment.this.routerNested;
                if (routerNested == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("routerNested");
                    throw null;
                }
                routerNested.navigate(new NavigationEvent("Genre", new TaggedDispatcher(clickedItem, 13)));
                return Unit.INSTANCE;
            }
        }
        // The adapter lives as long as the fragment and is set again on each new list view in
        // onViewCreated.
        this.adapter = new GenreAdapter(new GenreClickAction());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with a copy of the inflater themed by the app's theme style over the activity,
        // so the layout gets that theme whatever the container uses.
        LayoutInflater themedInflater = inflater.cloneInContext(new androidx.appcompat.view.ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic));
        View view = themedInflater.inflate(R.layout.fragment_genres, container, false);
        // Holds the id of the view being looked up, for the error when it is missing.
        int missingId = R.id.add_button;
        // Uses the same lookup chain as the adapter: each required view in turn, with the first
        // missing one falling through to the error at the end.
        MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.add_button);
        if (addButton != null) {
            missingId = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (back != null) {
                missingId = R.id.empty;
                TextView empty = (TextView) ViewBindings.findChildViewById(view, R.id.empty);
                if (empty != null) {
                    missingId = R.id.list;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                    if (list != null) {
                        missingId = R.id.networkError;
                        // networkError and the title view must exist, but they are not kept in the
                        // binding.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.networkError) != null) {
                            missingId = R.id.search;
                            ImageView search = (ImageView) ViewBindings.findChildViewById(view, R.id.search);
                            if (search != null) {
                                missingId = com.appsflyer.R.id.title;
                                if ((TextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title) != null) {
                                    missingId = R.id.toolbar;
                                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The binding is stored only after every lookup succeeds,
                                        // so a thrown error leaves any earlier binding in place.
                                        this.binding = new ListWithButtonBinding((ConstraintLayout) view, addButton, back, empty, list, search, toolbar);
                                        // Flags from the fragment arguments; the current values stay when there are none.
                                        BaseBundle arguments = getArguments();
                                        // getBoolean returns false for a missing key, so arguments
                                        // without "show_favorites" turn showFavorites off even
                                        // though it defaults to true.
                                        this.showFavorites = arguments != null ? arguments.getBoolean("show_favorites") : this.showFavorites;
                                        BaseBundle arguments2 = getArguments();
                                        this.showToolbar = arguments2 != null ? arguments2.getBoolean("show_toolbar") : this.showToolbar;
                                        ListWithButtonBinding listWithButtonBinding = this.binding;
                                        if (listWithButtonBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View emptyView = listWithButtonBinding.empty;
                                        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.empty");
                                        // The empty view and add button follow showFavorites.
                                        emptyView.setVisibility(this.showFavorites ? View.VISIBLE : View.GONE);
                                        ListWithButtonBinding listWithButtonBinding2 = this.binding;
                                        if (listWithButtonBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View view2 = listWithButtonBinding2.addButton;
                                        Intrinsics.checkNotNullExpressionValue(view2, "binding.addButton");
                                        view2.setVisibility(this.showFavorites ? View.VISIBLE : View.GONE);
                                        ListWithButtonBinding listWithButtonBinding3 = this.binding;
                                        if (listWithButtonBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View view3 = listWithButtonBinding3.toolbar;
                                        Intrinsics.checkNotNullExpressionValue(view3, "binding.toolbar");
                                        // For example, arguments {show_favorites=true} with no
                                        // show_toolbar leave the empty view and add button visible
                                        // and hide the toolbar.
                                        view3.setVisibility(this.showToolbar ? View.VISIBLE : View.GONE);
                                        ListWithButtonBinding listWithButtonBinding4 = this.binding;
                                        if (listWithButtonBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The add button's click goes to ActionClickListener with
                                        // this fragment and tag 1.
                                        listWithButtonBinding4.addButton.setOnClickListener(new ActionClickListener(this, 1));
                                        ListWithButtonBinding listWithButtonBinding5 = this.binding;
                                        if (listWithButtonBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Back delegates to the activity's back handling.
                                        final class BackAction extends Lambda implements Function1 {
                                            BackAction() {
                                                super(1);
                                            }

                                            @Override
                                            public final Object invoke(Object it) {
                                                Intrinsics.checkNotNullParameter((View) it, "it");
                                                // requireActivity throws if the fragment is no
                                                // longer attached when the click arrives.
                                                GenresFragment.this.requireActivity().onBackPressed();
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        listWithButtonBinding5.back.setOnClickListener(new LambdaClickListener(new BackAction()));
                                        ListWithButtonBinding listWithButtonBinding6 = this.binding;
                                        if (listWithButtonBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The search click goes to FragmentClickListener with this
                                        // fragment and tag 2.
                                        listWithButtonBinding6.search.setOnClickListener(new FragmentClickListener(this, 2));
                                        ListWithButtonBinding listWithButtonBinding7 = this.binding;
                                        if (listWithButtonBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ConstraintLayout root = listWithButtonBinding7.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        // Returning the binding root makes it the view that
                                        // onViewCreated receives.
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a required view is absent; the message names the resource id last
        // stored in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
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
        // Installs the navigator after the superclass resume, mirroring onPause; nothing happens
        // until onViewCreated has created the navigator.
        super.onResume();
        GenreNavigator genreNavigator = this.navigator;
        if (genreNavigator != null) {
            NavigationHolder navigationHolder = this.navigationHolder;
            if (navigationHolder != null) {
                navigationHolder.setNavigator(genreNavigator);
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
        // A new navigator is made on each view creation, bound to this fragment and its activity.
        this.navigator = new GenreNavigator(this, activity);
        ((GenreViewModel) this.viewModel$delegate.getValue()).genres.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 14));
        ListWithButtonBinding listWithButtonBinding = this.binding;
        if (listWithButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lays rows out two columns wide.
        listWithButtonBinding.list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ListWithButtonBinding listWithButtonBinding2 = this.binding;
        if (listWithButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Set after the layout manager; the same adapter instance survives view recreation and
        // keeps its current list.
        listWithButtonBinding2.list.setAdapter(this.adapter);
    }

    public static final class Companion {
    }
}
