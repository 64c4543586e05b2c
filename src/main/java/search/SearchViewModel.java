/*
 * Turns the search text into live search results. query starts as an empty string, and switchMap
 * passes each new value to a CallbackDispatcher built with this view model, which returns a
 * LiveData. A MediatorLiveData copies that LiveData's values, and the mediator is then handed to
 * t0_2.a. The returned LiveData is exposed as both results and publicResults. Factory builds the
 * view model from the four providers it holds.
 */
package search;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.Transformations;

import app.dispatch.CallbackDispatcher;
import app.storage.FavoritesRepository;
import providers.ArtistsProvider;
import providers.GenresProvider;
import providers.TracksProvider;
import y.Intrinsics;

public final class SearchViewModel extends ViewModel {

    public final TracksProvider tracksProvider;
    public final ArtistsProvider artistsProvider;
    public final GenresProvider genresProvider;
    public final FavoritesRepository favoritesManager;
    public final MutableLiveData<String> query;
    public final MediatorLiveData results;
    public final MediatorLiveData<SearchResult> publicResults;
    public SearchViewModel(
            TracksProvider tracksProvider,
            ArtistsProvider artistsProvider,
            GenresProvider genresProvider,
            FavoritesRepository favoritesManager
    ) {
        super();
        Intrinsics.g(tracksProvider, "tracksProvider");
        Intrinsics.g(artistsProvider, "artistsProvider");
        Intrinsics.g(genresProvider, "genresProvider");
        Intrinsics.g(favoritesManager, "favoritesManager");
        this.tracksProvider = tracksProvider;
        this.artistsProvider = artistsProvider;
        this.genresProvider = genresProvider;
        this.favoritesManager = favoritesManager;
        // Has a value from the start, so the switchMap below runs the dispatcher for it as soon as
        // the chain is observed.
        this.query = new MutableLiveData<>("");
        CallbackDispatcher providerRunnable = new CallbackDispatcher(this, 24);
        MediatorLiveData source = new MediatorLiveData<>();
        // switchMap drops the previous query's LiveData when a new query arrives, so only the
        // latest query's values reach source. Nothing runs until something observes the chain.
        source.addSource(Transformations.switchMap(this.query, q -> (androidx.lifecycle.LiveData) providerRunnable.apply(q)), source::setValue);
        // The cast assumes t0_2.a returns a MediatorLiveData; any other type throws
        // ClassCastException during construction.
        MediatorLiveData distinctResults = (MediatorLiveData) t0_2.a(source);
        this.results = distinctResults;
        // One object under two names, so observers of either field see the same values.
        this.publicResults = distinctResults;
    }

    public static final class Factory extends ViewModelProvider.NewInstanceFactory {

        public final TracksProvider tracksProvider;
        public final ArtistsProvider artistsProvider;
        public final GenresProvider genresProvider;
        public final FavoritesRepository favoritesManager;

        public Factory(
                TracksProvider tracksProvider,
                ArtistsProvider artistsProvider,
                GenresProvider genresProvider,
                FavoritesRepository favoritesManager
        ) {
            this.tracksProvider = tracksProvider;
            this.artistsProvider = artistsProvider;
            this.genresProvider = genresProvider;
            this.favoritesManager = favoritesManager;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            // Ignores modelClass and always builds a SearchViewModel; if another class was
            // requested, the unchecked cast fails where the caller uses the result.
            return (T) new SearchViewModel(
                    tracksProvider,
                    artistsProvider,
                    genresProvider,
                    favoritesManager
            );
        }
    }

}
