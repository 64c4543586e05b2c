package h5;

import com.github.terrakok.cicerone.NavigatorHolder;

/** Cicerone's NavigatorHolder under the name the artist card, genres and search screens use. */
public class NavigationHolder extends i_2 {
    public NavigationHolder(NavigatorHolder holder) {
        super(holder);
    }
}
