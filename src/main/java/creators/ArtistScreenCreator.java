/*
 * Holds an artist and a kind. Each call to j builds a new ArtistFragment whose arguments bundle
 * carries that artist under the key "data".
 */
package creators;

import android.os.Bundle;

import artist.ArtistFragment;
import artist2.ArtistItem;

/** Creates the artist page (kind 15) for the given artist. */
public final class ArtistScreenCreator implements i5.d_2 {
    public final ArtistItem artist;
    public final int kind;

    public ArtistScreenCreator(ArtistItem artist, int kind) {
        this.artist = artist;
        this.kind = kind;
    }

    @Override
    public Object j(Object factory) {
        ArtistFragment fragment = new ArtistFragment();
        Bundle arguments = new Bundle();
        // The artist goes into the fragment's arguments, so the fragment can still read it after
        // it is recreated.
        arguments.putSerializable("data", artist);
        fragment.setArguments(arguments);
        return fragment;
    }
}
