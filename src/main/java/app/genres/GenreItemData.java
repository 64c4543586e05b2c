/*
 * Models one genre row and builds it from media metadata. Factory.fromMediaMetadata reads id,
 * title, subtitle, icon URI and the pro flag from a MediaMetadataCompat. It counts matching tracks
 * in the repository's trending list and asks the favourites store for the favourite state.
 * diffCallback lets a list adapter match rows by id and, when only isFavourite changed, report the
 * new value as the change payload. isFavourite and isPro are the only non-final fields.
 */
package app.genres;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import androidx.recyclerview.widget.DiffUtil;

import app.assets.MediaRepository;
import app.storage.FavoritesRepository;

import java.io.Serializable;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import q1.Hashing;

/**
 * One genre row. equals, hashCode and toString cover all seven fields, and the diff callback
 * below matches rows by id and compares their contents with equals.
 */
public final class GenreItemData implements Serializable {
    public final String albumArtUri;
    public final int count;
    public final String id;
    /**
     * May be null; equals, hashCode and the diff payload all accept a null value.
     */
    public Boolean isFavourite;
    public boolean isPro;
    public final String subtitle;
    public final String title;
    /**
     * Shared stateless factory; callers reach fromMediaMetadata through it.
     */
    public static final Factory factory = new Factory();
    /**
     * Rows with the same id are the same item, and a change to any field makes their contents
     * differ.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            GenreItemData oldData = (GenreItemData) oldItem;
            GenreItemData newData = (GenreItemData) newItem;
            return oldData.equals(newData);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            GenreItemData oldData = (GenreItemData) oldItem;
            GenreItemData newData = (GenreItemData) newItem;
            return Intrinsics.areEqual(oldData.id, newData.id);
        }

        // The change payload is the new favourite state, or null when any other field changed.
        @Override
        public final Object getChangePayload(Object oldItem, Object newItem) {
            GenreItemData oldData = (GenreItemData) oldItem;
            GenreItemData newData = (GenreItemData) newItem;
            // Rebuilds the old row with only isFavourite taken from the new one; if that copy
            // equals the new row, the favourite was the sole change. For example, old {id a, fav
            // false} to new {id a, fav true} gives payload true, while a title change gives null.
            // A favourite changed to null also gives null.
            if (!new GenreItemData(oldData.id, oldData.title, oldData.subtitle, oldData.count, oldData.albumArtUri, newData.isFavourite, oldData.isPro).equals(newData)) {
                return null;
            }
            return newData.isFavourite;
        }
    };

    /**
     * id, title, subtitle and albumArtUri must be non-null or Intrinsics throws; isFavourite may
     * be null.
     */
    public GenreItemData(String id, String title, String subtitle, int count, String albumArtUri, Boolean isFavourite, boolean isPro) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(albumArtUri, "albumArtUri");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.albumArtUri = albumArtUri;
        this.isFavourite = isFavourite;
        this.isPro = isPro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreItemData)) {
            return false;
        }
        GenreItemData genreItemData = (GenreItemData) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, genreItemData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, genreItemData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, genreItemData.subtitle)) {
            return false;
        }
        if (this.count != genreItemData.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumArtUri, genreItemData.albumArtUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFavourite, genreItemData.isFavourite)) {
            return false;
        }
        if (this.isPro == genreItemData.isPro) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in title, subtitle, count, albumArtUri,
        // isFavourite (0 when null) and isPro (1 or 0) with multiplications by 31. It therefore
        // draws on the same seven fields as equals.
        int iA = Hashing.accumulate(this.title, this.id.hashCode() * 31, 31);
        int iB = Hashing.accumulate(this.subtitle, iA, 31);
        int iC = Hashing.accumulate(this.albumArtUri, (Integer.hashCode(this.count) + iB) * 31, 31);
        int iD = (iC + (this.isFavourite == null ? 0 : this.isFavourite.hashCode())) * 31;
        boolean z = this.isPro;
        int i = z ? 1 : 0;
        return iD + i;
    }

    @Override
    public final String toString() {
        return "GenreItemData(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", count=" + this.count + ", albumArtUri=" + this.albumArtUri + ", isFavourite=" + this.isFavourite + ", isPro=" + this.isPro + ')';
    }

    public static final class Factory {

        /**
         * Needs MEDIA_ID and an icon URI in the metadata, or the not-null checks throw. A missing
         * subtitle becomes "", and a null title becomes the string "null" through String.valueOf.
         */
        public final GenreItemData fromMediaMetadata(MediaMetadataCompat data, MediaRepository musicSource, FavoritesRepository favoritesManager) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(musicSource, "musicSource");
            Intrinsics.checkNotNullParameter(favoritesManager, "favoritesManager");
            CharSequence subtitle = data.getDescription().getSubtitle();
            if (subtitle == null) {
                subtitle = "";
            }
            String strF = data.getString("android.media.metadata.MEDIA_ID");
            Intrinsics.checkNotNull(strF);
            String string = String.valueOf(data.getDescription().getTitle());
            String string2 = subtitle.toString();
            // count is the number of trending tracks whose GENRE_ID equals this genre's MEDIA_ID;
            // for example, three matching tracks out of ten give 3.
            Iterable<MediaMetadataCompat> iterableE = musicSource.trending();
            int i;
            // An empty collection skips the loop and gives 0.
            if ((iterableE instanceof Collection) && ((Collection) iterableE).isEmpty()) {
                i = 0;
            } else {
                // Counts the tracks that belong to this genre.
                i = 0;
                for (MediaMetadataCompat track : iterableE) {
                    String genreId = track.getString("com.norrebex.gradientmusic.GENRE_ID");
                    String mediaId = data.getString("android.media.metadata.MEDIA_ID");
                    Intrinsics.checkNotNull(mediaId);
                    // The pre-increment past Integer.MAX_VALUE goes negative, which raises the
                    // count-overflow error instead of storing a wrong count.
                    if (Intrinsics.areEqual(genreId, mediaId) && ++i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int i3 = i;
            Uri uri = data.getDescription().getIconUri();
            Intrinsics.checkNotNull(uri);
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "data.description.iconUri!!.toString()");
            String strF2 = data.getString("android.media.metadata.MEDIA_ID");
            Intrinsics.checkNotNull(strF2);
            // The favourite state is looked up by the same MEDIA_ID and passed through as it is,
            // null included.
            Boolean fromCategory = favoritesManager.getFavorite(strF2);
            boolean z = false;
            // Only a stored value of exactly 1 marks the genre pro; 0, a missing key (read as 0)
            // or any other number leaves it false.
            if (data.getLong("com.norrebex.gradientmusic.IS_PRO") == 1) {
                z = true;
            }
            return new GenreItemData(strF, string, string2, i3, uri2, fromCategory, z);
        }
    }
}
