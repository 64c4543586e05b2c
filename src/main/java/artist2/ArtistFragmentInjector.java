/*
 * Lets the dependency component inject an ArtistFragment; HiltArtistFragmentBase calls inject once
 * on attach.
 */
package artist2;

public interface ArtistFragmentInjector {
    void inject(ArtistFragment fragment);
}
