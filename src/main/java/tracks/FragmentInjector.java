/*
 * Declares the injection call HiltFragment makes on its generated component.
 */
package tracks;

public interface FragmentInjector {
    void inject(TracksLoadedFragment fragment);
}
