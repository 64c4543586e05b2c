/*
 * Row model for media lists, with several mutable playback and status flags, compared during
 * RecyclerView diffing through DIFF_CALLBACK. The short constructor and copy take a bit mask: each
 * set bit selects a default or the source item's value before the full constructor runs. equals
 * and hashCode cover every field. The diff callback compares only mediaId, playbackRes,
 * isFavorite, isPro and downloadState, so list updates do not see changes to the other fields.
 */
package app.di;

import com.norrebex.gradientmusic.model.db.entity.DownloadState;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one list row. The constructor checks mediaId, title, subtitle, albumArtUri and
 * downloadState for null. url and isFavorite are also allowed to be null in hashCode.
 */
public final class MediaItemData implements Serializable {

    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String albumArtUri;
    public final boolean browsable;
    /**
     * This field and the ones below through downloadState are not final, and they feed equals and
     * hashCode. Changing one while the item is a key in a hash-based collection leaves it filed
     * under its old hash.
     */
    public int playbackRes;
    public boolean isPlaying;
    public boolean isPaused;
    /**
     * Boxed so that null is a third state. null and Boolean.FALSE are unequal in equals and hash
     * differently.
     */
    public Boolean isFavorite;
    public boolean isTrending;
    public boolean isPro;
    public DownloadState downloadState;
    public final String genre;
    public final String artist;

    /**
     * Shared instance; the callback holds no state, so one object serves any number of lists.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback();

    public static final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItemData> {
        @Override
        public final boolean areContentsTheSame(MediaItemData oldState, MediaItemData newState) {
            // A false result makes DiffUtil treat the row as changed. Title, subtitle, url,
            // isPlaying, isPaused, isTrending, genre and artist are not compared, so an update
            // that only changes the title reports equal contents and the row keeps showing its old
            // text.
            return Intrinsics.areEqual(oldState.mediaId, newState.mediaId)
                    && oldState.playbackRes == newState.playbackRes
                    && Intrinsics.areEqual(oldState.isFavorite, newState.isFavorite)
                    && oldState.isPro == newState.isPro
                    && Intrinsics.areEqual(oldState.downloadState, newState.downloadState);
        }

        @Override
        public final boolean areItemsTheSame(MediaItemData oldState, MediaItemData newState) {
            // Row identity is mediaId alone, so two items with equal mediaId count as the same row
            // even if every other field differs.
            return Intrinsics.areEqual(oldState.mediaId, newState.mediaId);
        }

        /**
         * Returns null when playbackRes, isFavorite and downloadState match, otherwise the Integer
         * 1. isPro is not compared here, so an isPro-only change yields null even though
         * areContentsTheSame reports a difference.
         */
        @Override
        public final Object getChangePayload(MediaItemData oldState, MediaItemData newState) {
            // Example: old playbackRes 0, new 3, everything else equal. The first test fails and
            // the payload is 1, which reaches the adapter as a partial-bind payload. A null
            // payload makes RecyclerView rebind the whole row.
            return oldState.playbackRes == newState.playbackRes
                    && Intrinsics.areEqual(oldState.isFavorite, newState.isFavorite)
                    && Intrinsics.areEqual(oldState.downloadState, newState.downloadState)
                    ? null : 1;
        }
    }

    /**
     * Full constructor. It checks the five non-null parameters before storing anything, so a
     * failed check leaves no partly filled object. url, isFavorite, genre and artist may be null.
     */
    public MediaItemData(String mediaId, String title, String subtitle, String url, String albumArtUri, boolean browsable, int playbackRes, boolean isPlaying, boolean isPaused, Boolean isFavorite, boolean isTrending, boolean isPro, DownloadState downloadState, String genre, String artist) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(albumArtUri, "albumArtUri");
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.albumArtUri = albumArtUri;
        this.browsable = browsable;
        this.playbackRes = playbackRes;
        this.isPlaying = isPlaying;
        this.isPaused = isPaused;
        this.isFavorite = isFavorite;
        this.isTrending = isTrending;
        this.isPro = isPro;
        this.downloadState = downloadState;
        this.genre = genre;
        this.artist = artist;
    }

    // Set bits of mask replace the matching optional values with their defaults.
    public MediaItemData(String mediaId, String title, String subtitle, String url, String albumArtUri, boolean browsable, Boolean isFavorite, boolean isTrending, boolean isPro, String genre, String artist, int mask) {
        // Example: mask 0x1E00 (512+1024+2048+4096) gives isFavorite null, isTrending and isPro
        // false and downloadState Initial. playbackRes, isPlaying and isPaused are always 0, false
        // and false. If bit 4096 is clear, null is passed as downloadState and the full
        // constructor's check throws.
        this(mediaId, title, subtitle, url, albumArtUri, browsable, 0, false, false, (mask & 512) != 0 ? null : isFavorite, (mask & 1024) != 0 ? false : isTrending, (mask & 2048) != 0 ? false : isPro, (mask & 4096) != 0 ? DownloadState.Initial.INSTANCE : null, genre, artist);
    }

    // Set bits of mask take the matching value from item instead of the argument.
    public static MediaItemData copy(MediaItemData item, int playbackRes, boolean isPlaying, boolean isPaused, Boolean isFavorite, boolean isTrending, boolean isPro, DownloadState downloadState, String genre, String artist, int mask) {
        // Bits 0x1 to 0x20 have no matching parameter, so a clear bit gives null or false. For
        // mediaId, title, subtitle and albumArtUri that null then fails the checks below, so
        // callers must keep those bits set.
        String newMediaId = (mask & 1) != 0 ? item.mediaId : null;
        String newTitle = (mask & 2) != 0 ? item.title : null;
        String newSubtitle = (mask & 4) != 0 ? item.subtitle : null;
        String newUrl = (mask & 8) != 0 ? item.url : null;
        String newAlbumArtUri = (mask & 0x10) != 0 ? item.albumArtUri : null;
        boolean newBrowsable = (mask & 0x20) != 0 ? item.browsable : false;
        // From 0x40 up, a clear bit takes the argument instead. Example: to change only
        // playbackRes, pass mask 0x7FBF, which is all fifteen bits except 0x40, and every other
        // field is taken from item.
        int newPlaybackRes = (mask & 0x40) != 0 ? item.playbackRes : playbackRes;
        boolean newIsPlaying = (mask & 0x80) != 0 ? item.isPlaying : isPlaying;
        boolean newIsPaused = (mask & 0x100) != 0 ? item.isPaused : isPaused;
        Boolean newIsFavorite = (mask & 0x200) != 0 ? item.isFavorite : isFavorite;
        boolean newIsTrending = (mask & 0x400) != 0 ? item.isTrending : isTrending;
        boolean newIsPro = (mask & 0x800) != 0 ? item.isPro : isPro;
        DownloadState newDownloadState = (mask & 0x1000) != 0 ? item.downloadState : downloadState;
        String newGenre = (mask & 0x2000) != 0 ? item.genre : genre;
        String newArtist = (mask & 0x4000) != 0 ? item.artist : artist;
        // Unlike the constructor, genre and artist are also checked here.
        Intrinsics.checkNotNullParameter(newMediaId, "mediaId");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newSubtitle, "subtitle");
        Intrinsics.checkNotNullParameter(newAlbumArtUri, "albumArtUri");
        Intrinsics.checkNotNullParameter(newDownloadState, "downloadState");
        Intrinsics.checkNotNullParameter(newGenre, "genre");
        Intrinsics.checkNotNullParameter(newArtist, "artist");
        // The result is a new object, and item itself is not modified.
        return new MediaItemData(newMediaId, newTitle, newSubtitle, newUrl, newAlbumArtUri, newBrowsable, newPlaybackRes, newIsPlaying, newIsPaused, newIsFavorite, newIsTrending, newIsPro, newDownloadState, newGenre, newArtist);
    }

    @Override
    public String toString() {
        // The format follows a Kotlin data class and lists all fifteen fields; null fields print
        // as null.
        return "MediaItemData(mediaId=" + this.mediaId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", url=" + this.url + ", albumArtUri=" + this.albumArtUri + ", browsable=" + this.browsable + ", playbackRes=" + this.playbackRes + ", isPlaying=" + this.isPlaying + ", isPaused=" + this.isPaused + ", isFavorite=" + this.isFavorite + ", isTrending=" + this.isTrending + ", isPro=" + this.isPro + ", downloadState=" + this.downloadState + ", genre=" + this.genre + ", artist=" + this.artist + ')';
    }

    @Override
    public int hashCode() {
        // Folds all fifteen fields in declaration order with multiplier 31, the same fields equals
        // compares, and int overflow simply wraps. Null url, isFavorite, genre and artist add 0,
        // and primitive booleans add 1 or 0. A boxed isFavorite adds Boolean.hashCode, which is
        // 1231 for true and 1237 for false.
        int result = this.mediaId.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.subtitle.hashCode()) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + this.albumArtUri.hashCode()) * 31;
        result = (result + (this.browsable ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.playbackRes)) * 31;
        result = (result + (this.isPlaying ? 1 : 0)) * 31;
        result = (result + (this.isPaused ? 1 : 0)) * 31;
        Boolean isFavorite = this.isFavorite;
        result = (result + (isFavorite == null ? 0 : isFavorite.hashCode())) * 31;
        result = (result + (this.isTrending ? 1 : 0)) * 31;
        result = (result + (this.isPro ? 1 : 0)) * 31;
        // downloadState is dereferenced without a null test, which relies on the constructor's
        // check.
        result = (result + this.downloadState.hashCode()) * 31;
        result = (result + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        return result + (this.artist == null ? 0 : this.artist.hashCode());
    }

    /**
     * Compares all fifteen fields, a stricter test than DIFF_CALLBACK.areContentsTheSame, which
     * looks at five.
     */
    @Override
    public boolean equals(Object obj) {
        // The same-reference shortcut comes first. The field checks then run in declaration order
        // and stop at the first mismatch.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof MediaItemData)) {
            return false;
        }
        MediaItemData mediaItemData = (MediaItemData) obj;
        if (!Intrinsics.areEqual(this.mediaId, mediaItemData.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mediaItemData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, mediaItemData.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mediaItemData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumArtUri, mediaItemData.albumArtUri)) {
            return false;
        }
        if (this.browsable != mediaItemData.browsable) {
            return false;
        }
        if (this.playbackRes != mediaItemData.playbackRes) {
            return false;
        }
        if (this.isPlaying != mediaItemData.isPlaying) {
            return false;
        }
        if (this.isPaused != mediaItemData.isPaused) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, and a null against a value as unequal.
        if (!Intrinsics.areEqual(this.isFavorite, mediaItemData.isFavorite)) {
            return false;
        }
        if (this.isTrending != mediaItemData.isTrending) {
            return false;
        }
        if (this.isPro != mediaItemData.isPro) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadState, mediaItemData.downloadState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, mediaItemData.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, mediaItemData.artist)) {
            return false;
        }
        return true;
    }
}
