/*
 * Pairs one track id with one genre id, a single link between the two, as a value compared on both
 * ids.
 */
package app.data.relations;

public final class TrackGenreJoin {
    public final String trackId;
    public final String genreId;

    @Override
    public final String toString() {
        return "TrackGenreJoin(trackId=" + this.trackId + ", genreId=" + this.genreId + ')';
    }

    /**
     * Both ids are required to be non-null, so equals and hashCode can use them directly.
     */
    public TrackGenreJoin(String str, String str2) {
        intrinsics.Intrinsics.checkNotNullParameter(str, "trackId");
        intrinsics.Intrinsics.checkNotNullParameter(str2, "genreId");
        this.trackId = str;
        this.genreId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackGenreJoin)) {
            return false;
        }
        TrackGenreJoin trackGenreJoin = (TrackGenreJoin) obj;
        return intrinsics.Intrinsics.areEqual(this.trackId, trackGenreJoin.trackId) && intrinsics.Intrinsics.areEqual(this.genreId, trackGenreJoin.genreId);
    }

    @Override
    public final int hashCode() {
        // The hash is computed as trackId * 31 + genreId. Because the track id carries the weight,
        // the pair (a, b) usually hashes differently from (b, a).
        return this.genreId.hashCode() + (this.trackId.hashCode() * 31);
    }
}
