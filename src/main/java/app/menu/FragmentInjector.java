/*
 * Injection entry point taking a MenuBottomSheetFragment; InjectedSheet calls it on the first
 * attach.
 */
package app.menu;

public interface FragmentInjector {
    void inject(MenuBottomSheetFragment menuBottomSheetFragment);
}
