/*
 * Turns mix entries supplied by a media repository into a list of ChoreItemData and publishes it
 * through an observable holder. The constructor stores both repositories, creates the holder and
 * registers a listener on the repository. Each time that listener receives true, it rebuilds the
 * whole list from getChores(), parsing each metadata entry's id, title, timeline and four
 * bracketed comma lists. The factory builds instances from the two repositories it holds.
 */
package mood;

import android.support.v4.media.MediaMetadataCompat;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import app.assets.MediaRepository;
import app.storage.FavoritesRepository;

import checks.NullChecks;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import functions.LambdaBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text.StringUtils;

public final class ChoreViewModel extends v0_2 {

    public final FavoritesRepository favoritesManager;

    public final MediaRepository musicSource;

    public final e0_2<List<ChoreItemData>> mutableChores;

    /**
     * Points at the same object as mutableChores; it only exposes that holder under a second,
     * untyped field.
     */
    public final e0_2 chores;

    @Override
    public final void b() {}

    public static final class ChoreViewModelFactory extends x0_2.c_2 {
        public final FavoritesRepository favoritesManager;

        public final MediaRepository musicSource;

        public ChoreViewModelFactory(FavoritesRepository favoritesManager, MediaRepository musicSource) {
            this.favoritesManager = favoritesManager;
            this.musicSource = musicSource;
        }

        /**
         * Ignores modelClass and always returns a new ChoreViewModel, cast unchecked to the
         * requested type.
         */
        @Override
        public final <T extends androidx.lifecycle.ViewModel> T a(Class<T> modelClass) {
            return (T) new ChoreViewModel(this.favoritesManager, musicSource);
        }
    }

    public ChoreViewModel(FavoritesRepository favoritesManager, MediaRepository musicSource) {
        NullChecks.checkParameter(favoritesManager, "favoritesManager");
        NullChecks.checkParameter(musicSource, "musicSource");
        this.favoritesManager = favoritesManager;
        this.musicSource = musicSource;
        e0_2<List<ChoreItemData>> choresData = new e0_2<>();
        this.mutableChores = choresData;
        this.chores = choresData;
        final class TracksLoadedListener extends LambdaBase implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                // Only true triggers a rebuild; false leaves the last published list in place.
                if ((Boolean) p1) {
                    ChoreViewModel choreviewmodel = ChoreViewModel.this;
                    e0_2 mutableLiveData = choreviewmodel.mutableChores;
                    Iterable<MediaMetadataCompat> iterableA = choreviewmodel.musicSource.getChores();
                    // The size argument only sets the starting capacity; the list grows to hold
                    // every entry.
                    ArrayList arraylist = new ArrayList(CollectionUtils.sizeOrDefault(iterableA, 10));
                    for (MediaMetadataCompat mediaMetadataCompat : iterableA) {
                        MediaRepository mediaRepository = choreviewmodel.musicSource;
                        FavoritesRepository cacheRepository = choreviewmodel.favoritesManager;
                        NullChecks.checkParameter(mediaMetadataCompat, "data");
                        NullChecks.checkParameter(mediaRepository, "musicSource");
                        NullChecks.checkParameter(cacheRepository, "favoritesManager");
                        // Id, title and timeline are all required; each is checked right after it
                        // is read.
                        String itemId = mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID");
                        NullChecks.checkNotNull(itemId);
                        String name = mediaMetadataCompat.getString("android.media.metadata.TITLE");
                        NullChecks.checkNotNull(name);
                        String timeline = mediaMetadataCompat.getString("com.norrebex.gradientmusic.TIMELINE");
                        NullChecks.checkNotNull(timeline);
                        // Each list value drops its first and last character and is split on commas
                        String rawGenresInclude = mediaMetadataCompat.getString("com.norrebex.gradientmusic.GENRES_INCLUDE");
                        NullChecks.checkValue(rawGenresInclude, "data.genresInclude");
                        // substring(1, length - 1) needs a value of at least two characters; a
                        // shorter value throws StringIndexOutOfBoundsException. For example,
                        // "[rock,pop]" becomes "rock,pop" before the split.
                        String genresIncludeText = rawGenresInclude.substring(1, mediaMetadataCompat.getString("com.norrebex.gradientmusic.GENRES_INCLUDE").length() - 1);
                        NullChecks.checkValue(genresIncludeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        List genresInclude = CollectionUtils2.toList(StringUtils.split(genresIncludeText, new String[]{","}, 0, 6));
                        String rawGenresExclude = mediaMetadataCompat.getString("com.norrebex.gradientmusic.GENRES_EXCLUDE");
                        NullChecks.checkValue(rawGenresExclude, "data.genresExclude");
                        String genresExcludeText = rawGenresExclude.substring(1, mediaMetadataCompat.getString("com.norrebex.gradientmusic.GENRES_EXCLUDE").length() - 1);
                        NullChecks.checkValue(genresExcludeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        // The exclude, artist-include and artist-exclude values follow the same
                        // strip-then-split steps as the genre-include value above.
                        List genresExclude = CollectionUtils2.toList(StringUtils.split(genresExcludeText, new String[]{","}, 0, 6));
                        String rawArtistsInclude = mediaMetadataCompat.getString("com.norrebex.gradientmusic.ARTISTS_INCLUDE");
                        NullChecks.checkValue(rawArtistsInclude, "data.artistsInclude");
                        String artistsIncludeText = rawArtistsInclude.substring(1, mediaMetadataCompat.getString("com.norrebex.gradientmusic.ARTISTS_INCLUDE").length() - 1);
                        NullChecks.checkValue(artistsIncludeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        List artistsInclude = CollectionUtils2.toList(StringUtils.split(artistsIncludeText, new String[]{","}, 0, 6));
                        String rawArtistsExclude = mediaMetadataCompat.getString("com.norrebex.gradientmusic.ARTISTS_EXCLUDE");
                        NullChecks.checkValue(rawArtistsExclude, "data.artistsExclude");
                        String artistsExcludeText = rawArtistsExclude.substring(1, mediaMetadataCompat.getString("com.norrebex.gradientmusic.ARTISTS_EXCLUDE").length() - 1);
                        NullChecks.checkValue(artistsExcludeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        List artistsExclude = CollectionUtils2.toList(StringUtils.split(artistsExcludeText, new String[]{","}, 0, 6));
                        // No index is passed, so each built item keeps the constructor's -1.
                        arraylist.add(new ChoreItemData(itemId, name, timeline, genresInclude, genresExclude, artistsInclude, artistsExclude));
                    }
                    // The list is handed over only after all entries are parsed, so the holder
                    // never receives a half-built list.
                    mutableLiveData.l(arraylist);
                }
                return Unit.INSTANCE;
            }

            TracksLoadedListener() {
                super(1);
            }
        }
        // Registration comes last, after both repositories and the holder are assigned, so the
        // callback can use them even if it fires at once.
        musicSource.registerListener(new TracksLoadedListener());
    }
}
