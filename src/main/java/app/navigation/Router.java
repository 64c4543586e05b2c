package app.navigation;

/** Cicerone's Router under the name the menu sheets use; last of the router aliases, so an instance stands under every router name. */
public class Router extends routing.Router {
}
