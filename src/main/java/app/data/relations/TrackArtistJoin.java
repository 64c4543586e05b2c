/*
 * Pairs one track id with one artist id, a single link between the two, as a value compared on
 * both ids.
 */
package app.data.relations;

public final class TrackArtistJoin {
    public final String trackId;
    public final String artistId;

    @Override
    public final String toString() {
        return "TrackArtistJoin(trackId=" + this.trackId + ", artistId=" + this.artistId + ')';
    }

    /**
     * Both ids must be non-null, which lets hashCode call hashCode on them without checks.
     */
    public TrackArtistJoin(String str, String str2) {
        intrinsics.Intrinsics.checkNotNullParameter(str, "trackId");
        intrinsics.Intrinsics.checkNotNullParameter(str2, "artistId");
        this.trackId = str;
        this.artistId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackArtistJoin)) {
            return false;
        }
        TrackArtistJoin trackArtistJoin = (TrackArtistJoin) obj;
        return intrinsics.Intrinsics.areEqual(this.trackId, trackArtistJoin.trackId) && intrinsics.Intrinsics.areEqual(this.artistId, trackArtistJoin.artistId);
    }

    @Override
    public final int hashCode() {
        // The track id is weighted by 31, so the order matters: swapping the two ids generally
        // changes the hash.
        return this.artistId.hashCode() + (this.trackId.hashCode() * 31);
    }
}
