/*
 * Declares one callback method that is handed a FavoritesFragment.
 */
package ui.favorites;

public interface FragmentCallback {
    void onFragmentReady(FavoritesFragment fragment);
}
