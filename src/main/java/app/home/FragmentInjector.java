/*
 * Contract that the generated component implements to inject a RadioMusicFragment.
 */
package app.home;

public interface FragmentInjector {
   void inject(RadioMusicFragment fragment);
}
