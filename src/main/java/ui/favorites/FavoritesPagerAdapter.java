/*
 * Supplies the four pages of the favorites pager. FragmentStateAdapter asks it for a new fragment
 * whenever a page has to be created.
 */
package ui.favorites;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.genres.GenresFragment;
import artist2.ArtistFragment;
import tracks.TracksLoadedFragment;

public final class FavoritesPagerAdapter extends FragmentStateAdapter {

    public FavoritesPagerAdapter(FavoritesFragment favoritesFragment) {
        // Passing the hosting fragment makes the pages live in its child fragment manager and
        // follow its lifecycle.
        super(favoritesFragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            // This FavoritesFragment is the class in app.favorites, not the pager host of the same
            // simple name.
            return new app.favorites.FavoritesFragment();
        }
        if (position == 1) {
            return new ArtistFragment();
        }
        if (position == 2) {
            return new GenresFragment();
        }
        // Position 3 and any other position fall through to this page.
        return new TracksLoadedFragment();
    }

    @Override
    public final int getItemCount() {
        // Must match the number of tabs shown and the positions handled in createFragment.
        return 4;
    }
}
