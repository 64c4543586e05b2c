/*
 * Single injection entry point that HiltBaseFragment casts its generated component to before
 * passing in an ArtistFragment.
 */
package artist;

public interface FragmentInjector {
    void inject3(ArtistFragment artistFragment);
}
