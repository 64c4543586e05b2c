/*
 * Holds a genre and a kind. Each call to j builds a new GenreFragment whose arguments bundle
 * carries that genre under the key "data".
 */
package creators;

import android.os.Bundle;

import app.genre.ui.GenreFragment;
import app.genres.GenreItemData;

/** Creates the genre page (kind 13) for the given genre. */
public final class GenreScreenCreator implements i5.d_2 {
    public final GenreItemData genre;
    public final int kind;

    public GenreScreenCreator(GenreItemData genre, int kind) {
        this.genre = genre;
        this.kind = kind;
    }

    @Override
    public Object j(Object factory) {
        GenreFragment fragment = new GenreFragment();
        Bundle arguments = new Bundle();
        // The genre goes into the fragment's arguments, so the fragment can still read it after it
        // is recreated.
        arguments.putSerializable("data", genre);
        fragment.setArguments(arguments);
        return fragment;
    }
}
