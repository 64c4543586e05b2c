/*
 * Holds one artist together with its track-artist join rows and a count, as an immutable value
 * whose equality, hash and text form cover all three fields. The count is stored as given, and
 * nothing here checks it against the size of the tracks list.
 */
package app.data.relations;

import com.norrebex.gradientmusic.model.db.entity.Artist;

import java.util.List;

public final class ArtistWithCount {
    public final Artist artist;
    public final List<TrackArtistJoin> tracks;
    public final int count;

    @Override
    public final String toString() {
        return "ArtistWithCount(artist=" + this.artist + ", tracks=" + this.tracks + ", count=" + this.count + ')';
    }

    /**
     * Only the artist is checked for null here; tracks and count are stored as passed.
     */
    public ArtistWithCount(Artist artist, List<TrackArtistJoin> tracks, int i) {
        intrinsics.Intrinsics.checkNotNullParameter(artist, "artist");
        this.artist = artist;
        this.tracks = tracks;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistWithCount)) {
            return false;
        }
        ArtistWithCount artistWithCount = (ArtistWithCount) obj;
        return intrinsics.Intrinsics.areEqual(this.artist, artistWithCount.artist) && intrinsics.Intrinsics.areEqual(this.tracks, artistWithCount.tracks) && this.count == artistWithCount.count;
    }

    @Override
    public final int hashCode() {
        // The hash combines the fields as (artist * 31 + tracks) * 31 + count, matching the fields
        // equals compares. For example, hashes 1 and 2 with count 3 give (1 * 31 + 2) * 31 + 3 =
        // 1026.
        return Integer.hashCode(this.count) + ((this.tracks.hashCode() + (this.artist.hashCode() * 31)) * 31);
    }
}
