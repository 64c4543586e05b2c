/*
 * The injection call that HiltBaseFragment makes on its generated component during attach.
 */
package app.favorites;

public interface FragmentInjector {
    public abstract void injectFavoritesFragment(final FavoritesFragment favoritesFragment);
}
