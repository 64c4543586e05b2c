/*
 * Interface that BaseHiltFragment casts its component to when injecting a MainFragment.
 */
package ui.main;

public interface MainFragmentEntryPoint {
    void inject(MainFragment mainFragment);
}
