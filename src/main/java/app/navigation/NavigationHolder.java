package app.navigation;

import com.github.terrakok.cicerone.NavigatorHolder;

/** Cicerone's NavigatorHolder under the name the menu sheets use. */
public class NavigationHolder extends navigation.NavigationHolder {
    public NavigationHolder(NavigatorHolder holder) {
        super(holder);
    }
}
