package app.genres;

/**
 * BaseScreenFragment.onAttach calls this once, through the cast generated component.
 */
public interface FragmentInjector {
    void injectGenresFragment(GenresFragment fragment);
}
