package navigation;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Screen;

/** Cicerone's Cicerone under the name AppComponent reads: router = getRouter(); the navigator holder is router.buffer. */
public class Navigation {
    public final Cicerone<app.navigation.Router> cicerone = Cicerone.create(createRouter());
    public final app.navigation.Router router = cicerone.getRouter();

    /** The app-wide router: navigate opens the main screen as the new root (onboarding's close, "Add tracks"). */
    app.navigation.Router createRouter() {
        return new app.navigation.Router() {
            @Override
            public void navigate(Screen screen) {
                newRootScreen(screen);
            }
        };
    }
}
