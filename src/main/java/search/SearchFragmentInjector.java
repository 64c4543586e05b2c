/*
 * Lets the generated component inject dependencies into a SearchFragment.
 */
package search;

public interface SearchFragmentInjector {
    void inject(SearchFragment fragment);
}
