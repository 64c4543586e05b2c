package navigation;

import com.github.terrakok.cicerone.NavigatorHolder;

/** Cicerone's CommandBuffer (the router's navigator holder) under the name StorageModule reads. */
public class CommandQueue extends app.navigation.NavigationHolder {
    public CommandQueue(NavigatorHolder holder) {
        super(holder);
    }
}
