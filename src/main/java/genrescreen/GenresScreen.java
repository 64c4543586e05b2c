/*
 * Builds a genres fragment on demand and passes it two display flags through its argument bundle.
 */
package genrescreen;

import android.os.Bundle;

import app.genres.GenresFragment;

/** Creates the genre list, with or without the favourites only and the toolbar. */
public final class GenresScreen implements i5.d_2 {
    public final boolean showFavorites;
    public final boolean showToolbar;

    public GenresScreen(boolean showFavorites, boolean showToolbar) {
        this.showFavorites = showFavorites;
        this.showToolbar = showToolbar;
    }

    /**
     * The factory argument is ignored. Each call creates a new fragment.
     */
    @Override
    public Object j(Object factory) {
        GenresFragment fragment = new GenresFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("show_favorites", showFavorites);
        arguments.putBoolean("show_toolbar", showToolbar);
        // The arguments are attached before the fragment is returned, so they are already in place
        // when it is later added.
        fragment.setArguments(arguments);
        return fragment;
    }
}
