/*
 * Injection entry point taking a GenreCardDialog; ListenerInjectedSheet calls it on the first
 * attach.
 */
package app.menu;

public interface ScreenInjector {
    void inject(GenreCardDialog genreCardDialog);
}
