/*
 * Entry point that HiltBaseFragment casts its generated component to in order to inject
 * GenreFragment.
 */
package app.genre.ui;

public interface FragmentInjector {
    void inject(GenreFragment genreFragment);
}
