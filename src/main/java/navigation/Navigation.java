package navigation;

import com.github.terrakok.cicerone.Cicerone;

/** Cicerone's Cicerone under the name AppComponent reads: router = getRouter(); the navigator holder is router.buffer. */
public class Navigation {
    public final Cicerone<app.navigation.Router> cicerone = Cicerone.create(new app.navigation.Router());
    public final app.navigation.Router router = cicerone.getRouter();
}
