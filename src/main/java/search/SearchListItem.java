/*
 * Models every row in the search list as one flat record. Subclasses map track, artist and genre
 * data onto the shared fields, and others supply section headers and fixed "more" rows. The
 * constructor's last argument is a bit mask that replaces chosen flag and number arguments with
 * defaults, so subclasses can pass placeholders for fields they do not use. The static
 * diffCallback lets DiffUtil match rows by class and title and decide whether a changed row gets a
 * payload.
 */
package search;

import androidx.recyclerview.widget.DiffUtil;

import app.di.MediaItemData;
import app.genres.GenreItemData;
import y.Intrinsics;

public abstract class SearchListItem {

    /**
     * Holds whatever a subclass passes first: the id for artists and genres, mediaId for tracks,
     * the header text, or a fixed key for the more rows. diffCallback treats it as the row's
     * identity.
     */
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String linkUrl;
    public final boolean isPrimary;
    public final boolean isSelected;
    public final Boolean isFavorite;
    public final boolean isPro;
    public final int viewType;
    public final int count;

    public SearchListItem(
            String title,
            String subtitle,
            String imageUrl,
            String linkUrl,
            boolean isPrimary,
            boolean isSelected,
            Boolean isFavorite,
            boolean isPro,
            int viewType,
            int count,
            int defaultsMask
    ) {
        // Each set bit of defaultsMask replaces the matching argument with its default value.
        boolean primary = (defaultsMask & 0x10) != 0 ? false : isPrimary;
        // Bits 0x1 to 0x8 are never tested, so title, subtitle, imageUrl and linkUrl always keep
        // the values passed in.
        boolean selected = (defaultsMask & 0x20) != 0 ? false : isSelected;
        Boolean favorite = (defaultsMask & 0x40) != 0 ? null : isFavorite;
        boolean pro = (defaultsMask & 0x80) != 0 ? false : isPro;
        int type = (defaultsMask & 0x100) != 0 ? 0 : viewType;
        int itemCount = (defaultsMask & 0x200) != 0 ? 0 : count;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.isPrimary = primary;
        this.isSelected = selected;
        this.isFavorite = favorite;
        this.isPro = pro;
        this.viewType = type;
        this.count = itemCount;
    }

    public static final class ArtistItem extends SearchListItem {
        public final artist2.ArtistItem artist;

        public ArtistItem(artist2.ArtistItem artist) {
            // 496 is 0x1F0, which sets bits 0x10 to 0x100. primary, selected and pro become false,
            // favorite becomes null and viewType becomes 0, while count keeps artist.count.
            // artist.id lands in title, artist.title in subtitle, artist.subtitle in imageUrl and
            // artist.albumArtUri in linkUrl.
            super(
                    artist.id,
                    artist.title,
                    artist.subtitle,
                    artist.albumArtUri,
                    false,
                    false,
                    null,
                    false,
                    0,
                    artist.count,
                    496
            );
            Intrinsics.g(artist, "artist");
            this.artist = artist;
        }
    }

    public static final class GenreItem extends SearchListItem {
        public final GenreItemData genre;

        public GenreItem(GenreItemData genre) {
            // Same mask and field mapping as ArtistItem: genre.id becomes the title key and
            // genre.count is kept.
            super(
                    genre.id,
                    genre.title,
                    genre.subtitle,
                    genre.albumArtUri,
                    false,
                    false,
                    null,
                    false,
                    0,
                    genre.count,
                    496
            );
            Intrinsics.g(genre, "genre");
            this.genre = genre;
        }
    }

    public static final class SectionHeaderItem extends SearchListItem {
        public SectionHeaderItem(String title) {
            // 1008 is 0x3F0, the 496 bits plus 0x200, so count is also forced to 0; the header
            // text fills both title and subtitle.
            super(
                    title,
                    title,
                    "",
                    "",
                    false,
                    false,
                    null,
                    false,
                    0,
                    0,
                    1008
            );
        }
    }

    public static final class TrackItem extends SearchListItem {
        public final MediaItemData track;

        public TrackItem(MediaItemData track) {
            // 512 is 0x200 alone, so only count is zeroed. isPlaying, isPaused, isFavorite, isPro
            // and playbackRes are kept in isPrimary, isSelected, isFavorite, isPro and viewType,
            // and mediaId becomes the title key.
            super(
                    track.mediaId,
                    track.title,
                    track.subtitle,
                    track.albumArtUri,
                    track.isPlaying,
                    track.isPaused,
                    track.isFavorite,
                    track.isPro,
                    track.playbackRes,
                    0,
                    512
            );
            Intrinsics.g(track, "track");
            this.track = track;
        }
    }

    public static final class MoreTracksItem extends SearchListItem {
        /**
         * Shared instance. Because diffCallback matches rows by class name and title, any other
         * MoreTracksItem built through the public constructor counts as the same row.
         */
        public static final MoreTracksItem INSTANCE = new MoreTracksItem();

        public MoreTracksItem() {
            super(
                    "more_tracks",
                    "",
                    "",
                    "",
                    false,
                    false,
                    null,
                    false,
                    0,
                    0,
                    1008
            );
        }
    }

    public static final class MoreArtistsItem extends SearchListItem {
        public static final MoreArtistsItem INSTANCE = new MoreArtistsItem();

        public MoreArtistsItem() {
            super(
                    "more_artists",
                    "",
                    "",
                    "",
                    false,
                    false,
                    null,
                    false,
                    0,
                    0,
                    1008
            );
        }
    }

    public static final class MoreGenresItem extends SearchListItem {
        public static final MoreGenresItem INSTANCE = new MoreGenresItem();

        public MoreGenresItem() {
            super(
                    "more_genres",
                    "",
                    "",
                    "",
                    false,
                    false,
                    null,
                    false,
                    0,
                    0,
                    1008
            );
        }
    }

    @SuppressWarnings("unchecked")
    public static final DiffUtil.ItemCallback<SearchListItem> diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            SearchListItem item = (SearchListItem) oldItem;
            SearchListItem other = (SearchListItem) newItem;
            return Intrinsics.a(item.getClass().getName(), other.getClass().getName()) &&
                    Intrinsics.a(item.title, other.title) &&
                    item.viewType == other.viewType &&
                    Intrinsics.a(item.isFavorite, other.isFavorite) &&
                    item.isPro == other.isPro;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Identity is class name plus title, so a TrackItem and an ArtistItem that carry the
            // same id string are still different rows.
            SearchListItem item = (SearchListItem) oldItem;
            SearchListItem other = (SearchListItem) newItem;
            return Intrinsics.a(item.getClass().getName(), other.getClass().getName()) &&
                    Intrinsics.a(item.title, other.title);
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            SearchListItem item = (SearchListItem) oldItem;
            SearchListItem other = (SearchListItem) newItem;
            // Returns 1 when viewType changed, or when isFavorite changed while isPro stayed the
            // same, and returns null otherwise. Example: same viewType, favorite going from true
            // to false and pro unchanged gives 1; the same change with pro also flipping gives
            // null.
            if (!(item.viewType == other.viewType &&
                    (Intrinsics.a(item.isFavorite, other.isFavorite) || item.isPro != other.isPro))) {
                return 1;
            }
            return null;
        }
    };
}
