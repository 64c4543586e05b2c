package routing;

import navigation.NavigationSystem;

/** A navigation module: holds one Cicerone, whose router and command buffer the modules hand out. */
public class NavigationProvider {
    public final Object navigation = new NavigationSystem();
}
