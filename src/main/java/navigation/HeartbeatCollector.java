package navigation;

/** The fragment component's own navigation module: each fragment component gets a nested Cicerone. */
public final class HeartbeatCollector extends routing.NavigationProvider {
}
