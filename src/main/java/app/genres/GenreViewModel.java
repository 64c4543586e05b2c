/*
 * Keeps a LiveData list of genre items, each made from one of the media repository's genres by
 * GenreItemData.factory with both repositories. The constructor wires two triggers into
 * loadGenres: a readiness callback that holds this model only through a weak reference, and the
 * model itself as a favourites observer. Each call to loadGenres rebuilds and publishes the whole
 * list. onCleared sets a volatile flag that turns later readiness reports into no-ops and
 * unregisters from favourites. Factory builds instances for ViewModelProvider from the two
 * repositories it holds.
 */
package app.genres;

import android.support.v4.media.MediaMetadataCompat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.assets.MediaRepository;
import app.storage.FavoriteObserver;
import app.storage.FavoritesRepository;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the genre list of the catalogue. It is rebuilt when the media source reports ready and
 * when any favourite changes, so each item carries its current favourite state.
 */
public final class GenreViewModel extends ViewModel implements FavoriteObserver {
    public final FavoritesRepository favoritesManager;
    public final MediaRepository musicSource;
    public final MutableLiveData<List<GenreItemData>> genres = new MutableLiveData<>();
    /** The same LiveData as genres, under the second name some screens read. */
    public final MutableLiveData<List<GenreItemData>> items = genres;
    /**
     * Set only by onCleared; volatile so that write is seen by the readiness callback on whatever
     * thread it runs.
     */
    private volatile boolean cleared;

    public GenreViewModel(FavoritesRepository favoritesManager, MediaRepository musicSource) {
        this.favoritesManager = favoritesManager;
        this.musicSource = musicSource;
        // A false readiness keeps the last published list.
        musicSource.registerListener(readyListener(new WeakReference<>(this)));
        favoritesManager.addObserver(this);
    }

    /**
     * The repository keeps only a weak link to the model, so this listener does not keep a cleared
     * model reachable; onCleared does not unregister it, and the null and cleared checks make
     * later reports do nothing.
     */
    private static Function1<Boolean, Unit> readyListener(final WeakReference<GenreViewModel> owner) {
        return new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean ready) {
                GenreViewModel viewModel = owner.get();
                if (ready && viewModel != null && !viewModel.cleared) {
                    viewModel.loadGenres();
                }
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * setValue must run on the main thread, so each caller of this method has to call it from
     * there.
     */
    public final void loadGenres() {
        List<GenreItemData> list = new ArrayList<>();
        for (MediaMetadataCompat metadata : musicSource.getGenres()) {
            list.add(GenreItemData.factory.fromMediaMetadata(metadata, musicSource, favoritesManager));
        }
        genres.setValue(list);
    }

    @Override
    public final void onFavoriteChanged(String id, Boolean favorite) {
        // Any change, whatever its id or value, reloads every genre, e.g. favouriting one genre
        // maps the full list again.
        loadGenres();
    }

    @Override
    protected final void onCleared() {
        this.cleared = true;
        favoritesManager.removeObserver(this);
    }

    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        public final FavoritesRepository favoritesManager;
        public final MediaRepository musicSource;

        public Factory(FavoritesRepository favoritesManager, MediaRepository musicSource) {
            this.favoritesManager = favoritesManager;
            this.musicSource = musicSource;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not checked: any requested class gets a GenreViewModel through an
            // unchecked cast.
            return (T) new GenreViewModel(favoritesManager, musicSource);
        }
    }
}
