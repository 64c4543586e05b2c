/*
 * Holds the two display flags for the artist list screen. When asked through j, it builds a fresh
 * ArtistsFragment with the flags stored in its argument bundle.
 */
package artistlist;

import android.os.Bundle;

import artist2.ArtistsFragment;

/** Creates the artist list, with or without the favourites only and the toolbar. */
public final class ArtistsScreenArgs implements i5.d_2 {
    public final boolean showFavorites;
    public final boolean showToolbar;

    public ArtistsScreenArgs(boolean showFavorites, boolean showToolbar) {
        this.showFavorites = showFavorites;
        this.showToolbar = showToolbar;
    }

    /**
     * The factory argument is unused, and every call returns a new fragment instance.
     */
    @Override
    public Object j(Object factory) {
        ArtistsFragment fragment = new ArtistsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("show_favorites", showFavorites);
        arguments.putBoolean("show_toolbar", showToolbar);
        fragment.setArguments(arguments);
        return fragment;
    }
}
