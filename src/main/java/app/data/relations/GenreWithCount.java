/*
 * Holds one genre together with its track-genre join rows and a count, as an immutable value whose
 * equality, hash and text form cover all three fields. The count is stored as given, and nothing
 * here checks it against the size of the tracks list.
 */
package app.data.relations;

import com.norrebex.gradientmusic.model.db.entity.Genre;

import java.util.List;

public final class GenreWithCount {
    public final Genre genre;
    public final List<TrackGenreJoin> tracks;
    public final int count;

    @Override
    public final String toString() {
        return "GenreWithCount(genre=" + this.genre + ", tracks=" + this.tracks + ", count=" + this.count + ')';
    }

    /**
     * Only the genre is checked for null; the list and the count are stored as passed.
     */
    public GenreWithCount(Genre genre, List<TrackGenreJoin> list, int i) {
        intrinsics.Intrinsics.checkNotNullParameter(genre, "genre");
        this.genre = genre;
        this.tracks = list;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreWithCount)) {
            return false;
        }
        GenreWithCount genreWithCount = (GenreWithCount) obj;
        return intrinsics.Intrinsics.areEqual(this.genre, genreWithCount.genre) && intrinsics.Intrinsics.areEqual(this.tracks, genreWithCount.tracks) && this.count == genreWithCount.count;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (genre * 31 + tracks) * 31 + count. For example, hashes 4 and 5
        // with count 0 give (4 * 31 + 5) * 31 + 0 = 3999.
        return Integer.hashCode(this.count) + ((this.tracks.hashCode() + (this.genre.hashCode() * 31)) * 31);
    }
}
