/*
 * Declares a single hook for binding an ArtistsFragment instance.
 */
package artist2;

public interface FragmentBinder {
    void bindFragment(ArtistsFragment fragment);
}
