package routing;

/** Cicerone's Router under the name SubscriptionFragment and TracksLoadedFragment use: goBack = exit. */
public class Router extends navigation.Router {
    public void goBack() {
        exit();
    }
}
