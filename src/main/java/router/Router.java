package router;

import com.github.terrakok.cicerone.ResultListener;

/** Cicerone's Router under the name MainViewModel and the favourites/artist/home screens use: subscribe = setResultListener (navigate comes from h5.Router). */
public class Router extends FragmentRouter {
    public Subscription subscribe(String key, ResultListener listener) {
        return new Subscription(setResultListener(key, listener));
    }
}
