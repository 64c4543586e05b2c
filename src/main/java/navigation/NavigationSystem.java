package navigation;

/** Cicerone's Cicerone under the name PreferencesModule and StorageModule read (see Navigation): a nested router, whose navigate pushes a page. */
public class NavigationSystem extends Navigation {
    @Override
    app.navigation.Router createRouter() {
        return new app.navigation.Router();
    }
}
