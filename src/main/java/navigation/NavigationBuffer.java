package navigation;

import com.github.terrakok.cicerone.NavigatorHolder;

/** Cicerone's CommandBuffer (the router's navigator holder) under the name AppComponent reads; last holder alias, so it stands under every holder name. */
public class NavigationBuffer extends CommandQueue {
    public NavigationBuffer(NavigatorHolder holder) {
        super(holder);
    }
}
