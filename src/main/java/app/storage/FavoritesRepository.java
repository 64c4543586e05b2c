/*
 * Stores a three-state favorite per id in PreferenceStore under the key id + "_favorite": no
 * entry, true or false. Every write goes to the store first and then to each registered observer
 * with the new state, where null means no entry.
 */
package app.storage;

import java.util.ArrayList;

import runtime.Intrinsics;

public final class FavoritesRepository {

    public final ArrayList<FavoriteObserver> observers;
    public final PreferenceStore store;

    public FavoritesRepository(PreferenceStore store) {
        this.store = store;
        observers = new ArrayList<>();
    }

    /**
     * Cycles no entry to false, true to false, and false to no entry. The condition is true only
     * when a stored false is present.
     */
    public final void toggleFavoriteState(String id) {
        Boolean state = null;
        if ((!store.contains(id + "_favorite") || store.readBoolean(id + "_favorite", false)) == false) {
            store.removeKey(id + "_favorite");
            state = null;
        } else {
            store.putBoolean(id + "_favorite", false);
            state = false;
        }
        notifyObservers(id, state);
    }

    /**
     * Returns null rather than false when there is no entry, and callers compare the result
     * against Boolean.FALSE.
     */
    public final Boolean getFavorite(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (!store.contains(id + "_favorite")) {
            return null;
        }
        return store.readBoolean(id + "_favorite", false);
    }

    public final boolean isExplicitlyUnfavorited(String id) {
        // Only a stored false counts; no entry or a stored true both return false.
        return store.contains(id + "_favorite") && !store.readBoolean(id + "_favorite", true);
    }

    public final void notifyObservers(String id, Boolean favorite) {
        for (FavoriteObserver observer : observers) {
            observer.onFavoriteChanged(id, favorite);
        }
    }

    public final void clearFavorite(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        store.removeKey(id + "_favorite");
        notifyObservers(id, null);
    }

    public final void addObserver(FavoriteObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Duplicate registrations are ignored, so each observer is notified once per change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * A stored true goes to no entry and returns false. No entry or a stored false becomes true
     * and returns true.
     */
    public final boolean toggleFavorite(String id) {
        boolean wasFavorite = store.contains(id + "_favorite") && store.readBoolean(id + "_favorite", false);
        boolean newFavorite = false;
        if (wasFavorite) {
            store.removeKey(id + "_favorite");
            notifyObservers(id, null);
        } else {
            store.putBoolean(id + "_favorite", true);
            notifyObservers(id, true);
            newFavorite = true;
        }
        return newFavorite;
    }

    public final void removeObserver(FavoriteObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    public final void setFavorite(String id, boolean favorite) {
        Intrinsics.checkNotNullParameter(id, "id");
        store.putBoolean(id + "_favorite", favorite);
        notifyObservers(id, favorite);
    }
}
