/*
 * Lists artists from an ArtistViewModel and opens an artist page when one is tapped. The
 * constructor only sets up lazy pieces: the view model is built from the injected favoritesManager
 * and musicSource on first access, so nothing may read it before injection in onAttach;
 * onViewCreated is the first reader. onViewCreated also creates the ArtistNavigator, which
 * onResume attaches to navigationHolder and onPause detaches. Taps on list items go through
 * routerNested as a NavigationEvent.
 */
package artist2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import app.assets.MediaRepository;
import app.callbacks.SwitchingCallback;
import app.split.CoreHelpers;
import app.binding.ArtistsBinding;
import app.dispatch.TaskDispatcher;
import app.storage.FavoritesRepository;

import com.norrebex.gradientmusic.R;

import viewmodel.ViewModelStoreHelper;

import listeners.FragmentClickListener;

import androidx.lifecycle.viewmodel.CreationExtras;

import navigation.NavigationHolder;
import navigation.Router;

import internal.Lambda;
import kotlin.jvm.internal.Reflection;

import screens.NavigationEvent;

import androidx.appcompat.view.ContextThemeWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lazy.Lazy;
import lazy.LazyKt;

import runtime.Intrinsics;

public final class ArtistFragment extends HiltArtistFragmentBase {
    public static final int INITIAL_STATE = 0;
    /**
     * Set in onCreateView; the checks below raise an uninitialized-property error if it is read
     * while still null.
     */
    public ArtistsBinding binding;

    /**
     * Created in onViewCreated and null until then, a case onResume tolerates.
     */
    public ArtistNavigator navigator;

    public MediaRepository musicSource;

    public FavoritesRepository favoritesManager;

    public Router router;

    public Router routerNested;

    public NavigationHolder navigationHolder;

    /**
     * Resolved lazily; the first getValue call builds the view model through the factory set up in
     * the constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Created once in the constructor so it outlives view recreation; onViewCreated attaches it to
     * each new list.
     */
    public final SearchResultsAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater is cloned with a themed wrapper of the activity, so the layout always
        // inflates under Theme_GradientMusic.
        binding = ArtistsBinding.inflate(inflater.cloneInContext(new ContextThemeWrapper(this.requireActivity(), R.style.Theme_GradientMusic)), container);
        binding.addButton.setOnClickListener(new FragmentClickListener(this, 1));
        ArtistsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = currentBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPause() {
        NavigationHolder holder = this.navigationHolder;

        if (holder != null) {
            // The holder is detached before the superclass pause runs.
            holder.detach();
            super.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigationHolder");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A navigator exists only after onViewCreated; without one, nothing is attached.
        if (this.navigator != null) {
            NavigationHolder holder = this.navigationHolder;

            if (holder != null) {
                // Pairs with the detach in onPause, so the navigator is attached only between
                // resume and pause.
                holder.attach(this.navigator);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigationHolder");
                throw null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = this.requireActivity();
        // Recreated with each new view; the next onResume attaches this newest instance.
        this.navigator = new ArtistNavigator(this, activity);
        ((ArtistViewModel) this.viewModel.getValue()).artistsObservable.observe(this.getViewLifecycleOwner(), new SwitchingCallback(this, 19));
        ArtistsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same adapter instance is set on each new list view, so its items survive view
        // recreation.
        currentBinding.list.setAdapter(adapter);
    }

    public ArtistFragment() {
        super();
        // Runs only when the view model is first created, by which time onAttach has injected both
        // repositories; reading it earlier hits the errors below.
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                ArtistFragment fragment = ArtistFragment.this;
                FavoritesRepository favoritesManager = fragment.favoritesManager;
                if (favoritesManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
                    throw null;
                }
                MediaRepository musicSource = fragment.musicSource;
                if (musicSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicSource");
                    throw null;
                }
                return new ArtistViewModel.ArtistViewModelFactory(favoritesManager, musicSource);
            }
        };
        // The fragment itself serves as the view model store owner.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // Lazy, so the owner is resolved only when the store or extras are first needed.
        Lazy owner = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // Store, extras and factory are each supplied as producers that are read when the view
        // model is first requested.
        this.viewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ArtistViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
            }
        }, new Function0() {
            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner storeOwner = CoreHelpers.unwrapViewModel(owner);
                HasDefaultViewModelProviderFactory factoryOwner;
                // A store owner without default extras, or whose extras are null, falls back to
                // CreationExtras.Empty.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }

                CreationExtras extras;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                    if (extras != null) {
                        return extras;
                    }
                }

                extras = CreationExtras.Empty.INSTANCE;
                return extras;
            }
        }, factoryProducer);
        // Clicks from the list navigate through the nested router, not through the fragment's own
        // navigator.
        this.adapter = new SearchResultsAdapter(new Function1<ArtistItem, Unit>() {
            @Override
            public Unit invoke(ArtistItem clickedItem) {
                Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                Router nestedRouter = ArtistFragment.this.routerNested;
                if (nestedRouter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("routerNested");
                    throw null;
                }
                // The event is labelled "Artist" and wraps the clicked item in a TaskDispatcher
                // with the code 15 as given.
                nestedRouter.navigate(new NavigationEvent("Artist", new TaskDispatcher(clickedItem, 15)));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns one fixed fragment as a Function0, so it can be passed where a producer is expected.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Fragment invoke() {
            return this.fragment;
        }
    }
}
