/*
 * Deferred job that registers the callback set of one RouteSelector with the Router through
 * CastRouteManager.addCallbacks, passing routeType as the flags.
 */
package app.media;

public final class ConnectionTask implements Runnable {
    public final CastRouteManager owner;
    public final app.router.RouteSelector route;
    public final int routeType;

    public ConnectionTask(CastRouteManager castRouteManager, app.router.RouteSelector selector, int n) {
        this.owner = castRouteManager;
        this.route = selector;
        this.routeType = n;
    }

    @Override
    public final void run() {
        CastRouteManager owner = this.owner;
        app.router.RouteSelector route = this.route;
        int routeType = this.routeType;
        // Holding the callbacks map's monitor keeps other code that locks the same map from
        // changing it while addCallbacks iterates the set.
        synchronized (owner.callbacks) {
            owner.addCallbacks(route, routeType);
            return;
        }
    }
}
