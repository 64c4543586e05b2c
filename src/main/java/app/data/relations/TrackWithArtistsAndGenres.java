/*
 * Bundles one track with its artists and its genres as an immutable value; equals, hashCode and
 * toString each cover all three fields, compared in that order.
 */
package app.data.relations;

import com.norrebex.gradientmusic.model.db.entity.Artist;
import com.norrebex.gradientmusic.model.db.entity.Genre;
import com.norrebex.gradientmusic.model.db.entity.Track;

import java.util.List;

public final class TrackWithArtistsAndGenres {
    public final Track track;
    public final List<Artist> artists;
    public final List<Genre> genres;

    @Override
    public final String toString() {
        return "TrackWithArtistsAndGenres(track=" + this.track + ", artists=" + this.artists + ", genres=" + this.genres + ')';
    }

    /**
     * Only the track is null-checked; both lists are stored as given, and their elements are
     * compared through the lists' own equals.
     */
    public TrackWithArtistsAndGenres(Track track, List<Artist> list, List<Genre> list2) {
        intrinsics.Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        this.artists = list;
        this.genres = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackWithArtistsAndGenres)) {
            return false;
        }
        TrackWithArtistsAndGenres trackWithArtistsAndGenres = (TrackWithArtistsAndGenres) obj;
        return intrinsics.Intrinsics.areEqual(this.track, trackWithArtistsAndGenres.track) && intrinsics.Intrinsics.areEqual(this.artists, trackWithArtistsAndGenres.artists) && intrinsics.Intrinsics.areEqual(this.genres, trackWithArtistsAndGenres.genres);
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (track * 31 + artists) * 31 + genres. For example, hashes 1, 2
        // and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return this.genres.hashCode() + ((this.artists.hashCode() + (this.track.hashCode() * 31)) * 31);
    }
}
