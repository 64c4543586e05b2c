package navigation;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

/** Cicerone's NavigatorHolder under the name the artist screens and the DI code use: attach = setNavigator, detach = removeNavigator. */
public class NavigationHolder extends h5.NavigationHolder {
    public NavigationHolder(NavigatorHolder holder) {
        super(holder);
    }

    public void attach(Navigator navigator) {
        setNavigator(navigator);
    }

    public void detach() {
        removeNavigator();
    }
}
