/*
 * Value object for one search, with final fields holding the query text and the track, artist and
 * genre lists it produced. equals and hashCode use all four fields. EMPTY pairs an empty query
 * with EmptyAttachments.a for each list.
 */
package search;

import java.util.List;

import app.di.MediaItemData;
import app.genres.GenreItemData;
import artist2.ArtistItem;
import vf.EmptyAttachments;
import y.Intrinsics;

public final class SearchResult {

    public static final Companion companion = new Companion();
    public static final SearchResult EMPTY = new SearchResult("", EmptyAttachments.a, EmptyAttachments.a, EmptyAttachments.a);

    public final String query;
    public final List<MediaItemData> tracks;
    public final List<ArtistItem> artists;
    public final List<GenreItemData> genres;

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.a("SearchResult(query=").append(this.query).append(", tracks=").append(this.tracks).append(", artists=").append(this.artists).append(", genres=").append(this.genres).append(')').toString();
    }

    /**
     * query must not be null, because hashCode calls query.hashCode() directly.
     */
    public SearchResult(String query, List<MediaItemData> tracks, List<ArtistItem> artists, List<GenreItemData> genres) {
        Intrinsics.g(tracks, "tracks");
        Intrinsics.g(artists, "artists");
        Intrinsics.g(genres, "genres");
        this.query = query;
        this.tracks = tracks;
        this.artists = artists;
        this.genres = genres;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResult)) {
            return false;
        } else {
            SearchResult result = (SearchResult)other;
            // Fields are compared in the order query, tracks, artists, genres, stopping at the
            // first mismatch.
            if (!Intrinsics.a(this.query, result.query)) {
                return false;
            } else if (!Intrinsics.a(this.tracks, result.tracks)) {
                return false;
            } else if (!Intrinsics.a(this.artists, result.artists)) {
                return false;
            } else {
                return Intrinsics.a(this.genres, result.genres);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.query.hashCode();
        // Folds the four fields in declaration order with multiplier 31, as ((query*31 +
        // tracks)*31 + artists)*31 + genres; int overflow simply wraps.
        result = (result * 31 + this.tracks.hashCode()) * 31 + this.artists.hashCode();
        return result * 31 + this.genres.hashCode();
    }

    public static final class Companion {
    }
}
