package h5;

import com.github.terrakok.cicerone.Screen;

/** Cicerone's Router under the name the menu, genres and search screens use: navigate and f = navigateTo, e = exit. */
public class Router extends navigation.RouterBase {
    public void navigate(Screen screen) {
        navigateTo(screen);
    }

    public void e() {
        exit();
    }
}
