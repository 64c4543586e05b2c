package navigation;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Screen;

/** Cicerone's Router under the name the main/player screens and DI use: dispatch = newRootScreen (the tab reselect opens a new main screen), replace / navigateTo(key, data) = sendResult, reset / clear = backTo(null); buffer = its navigator holder. */
public class Router extends h5.o_2 {
    public final NavigationBuffer buffer = new NavigationBuffer(Cicerone.create(this).getNavigatorHolder());
    public final CommandQueue commandBuffer = buffer;

    public void dispatch(Screen screen) {
        newRootScreen(screen);
    }

    public void navigateTo(String key, Object data) {
        sendResult(key, data);
    }

    public void replace(String key, Object data) {
        sendResult(key, data);
    }

    public void reset() {
        backTo(null);
    }

    public void clear() {
        backTo(null);
    }
}
