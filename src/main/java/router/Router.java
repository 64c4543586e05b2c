package router;

import com.github.terrakok.cicerone.ResultListener;
import com.github.terrakok.cicerone.ResultListenerHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Cicerone's Router under the name MainViewModel and the favourites/artist/home screens use: subscribe = setResultListener (navigate comes from h5.Router).
 * Cicerone keeps one listener a key and its dispose removes whatever listener the key holds, so a subscription
 * unsubscribes only while it is still the key's latest: a cleared MainViewModel can't drop the listener of the one that replaced it.
 */
public class Router extends FragmentRouter {
    private final Map<String, ResultListenerHandler> latest = new HashMap<>();

    public Subscription subscribe(String key, ResultListener listener) {
        ResultListenerHandler handler = setResultListener(key, listener);
        latest.put(key, handler);
        return new Subscription(() -> {
            if (latest.remove(key, handler)) {
                handler.dispose();
            }
        });
    }
}
