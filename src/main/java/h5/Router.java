package h5;

import com.github.terrakok.cicerone.Screen;

/** Cicerone's Router under the name the menu, genres and search screens use: navigate = navigateTo on a nested router (the app-wide router opens a new root, see navigation.Navigation), e = exit. */
public class Router extends navigation.RouterBase {
    public void navigate(Screen screen) {
        navigateTo(screen);
    }

    public void e() {
        exit();
    }
}
