/*
 * Receives an id and its new favorite state, which is null when the state is cleared.
 */
package app.storage;

public interface FavoriteObserver {

    void onFavoriteChanged(String id, Boolean favorite);
}
