/*
 * Holds the artist list and rebuilds it from musicSource when the source reports ready and
 * whenever any favourite changes. Each rebuild maps every artist metadata entry to an ArtistItem
 * and sets the full list on artists, which artistsObservable exposes as the same LiveData. The
 * view model registers with favorites on construction and unregisters on clear. Its musicSource
 * listener holds it only weakly and checks the cleared flag before loading.
 */
package artist2;

import android.support.v4.media.MediaMetadataCompat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.assets.MediaRepository;
import app.storage.FavoriteObserver;
import app.storage.FavoritesRepository;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import collections.CollectionUtils;

import runtime.Intrinsics;

public final class ArtistViewModel extends ViewModel implements FavoriteObserver {
    public final FavoritesRepository favorites;
    public final MediaRepository musicSource;
    public final MutableLiveData<List<ArtistItem>> artists = new MutableLiveData<>();
    /**
     * Refers to the same LiveData object as artists.
     */
    public final MutableLiveData artistsObservable;
    /**
     * Set by onCleared and read by the ready listener; volatile makes the write visible across
     * threads.
     */
    private volatile boolean cleared;

    public ArtistViewModel(FavoritesRepository favoritesManager, MediaRepository musicSource) {
        Intrinsics.checkNotNullParameter(favoritesManager, "favoritesManager");
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
        this.favorites = favoritesManager;
        this.musicSource = musicSource;
        MutableLiveData mutableLiveData = this.artists;
        this.artistsObservable = mutableLiveData;
        // The weak reference keeps the source's listener from holding this view model alive; since
        // onCleared does not unregister it, the listener checks cleared instead.
        musicSource.registerListener(readyListener(new WeakReference<>(this)));
        favoritesManager.addObserver(this);
    }

    private static Function1<Boolean, Unit> readyListener(final WeakReference<ArtistViewModel> owner) {
        return new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean ready) {
                ArtistViewModel viewModel = owner.get();
                // Loads only on a true ready signal, while the view model is still reachable and
                // not cleared.
                if (ready && viewModel != null && !viewModel.cleared) {
                    viewModel.loadArtists();
                }

                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public final void onCleared() {
        this.cleared = true;
        this.favorites.removeObserver(this);
    }

    public final void loadArtists() {
        MutableLiveData liveData = this.artists;
        Iterable<MediaMetadataCompat> metadataList = this.musicSource.getArtists();
        // The list capacity comes from CollectionUtils, with 10 as the default.
        Collection<ArtistItem> destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(metadataList, 10));

        for (MediaMetadataCompat metadata : metadataList) {
            destination.add(ArtistItem.FACTORY.create(metadata, this.musicSource, this.favorites));
        }

        // LiveData allows setValue only on the main thread, so loadArtists must run there.
        liveData.setValue(destination);
    }

    /**
     * Any favourite change reloads the whole list; id is only null-checked and isFavorite is not
     * read.
     */
    @Override
    public final void onFavoriteChanged(String id, Boolean isFavorite) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.loadArtists();
    }

    public static final class ArtistViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        public final FavoritesRepository favoritesManager;
        public final MediaRepository musicSource;

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            // Always builds an ArtistViewModel, whatever modelClass is requested.
            return (T) (new ArtistViewModel(this.favoritesManager, this.musicSource));
        }

        public ArtistViewModelFactory(FavoritesRepository favoritesManager, MediaRepository musicSource) {
            super();
            this.favoritesManager = favoritesManager;
            this.musicSource = musicSource;
        }
    }
}
