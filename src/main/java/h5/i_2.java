package h5;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

/** Cicerone's NavigatorHolder under the short name MainActivity uses (b = setNavigator, a = removeNavigator); hands on to the real holder. */
public class i_2 implements NavigatorHolder {
    public final NavigatorHolder holder;

    public i_2(NavigatorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void setNavigator(Navigator navigator) {
        holder.setNavigator(navigator);
    }

    @Override
    public void removeNavigator() {
        holder.removeNavigator();
    }

    public void b(Navigator navigator) {
        setNavigator(navigator);
    }

    public void a() {
        removeNavigator();
    }
}
