/*
 * Acts as a process-wide singleton that owns the lazily built config store and the shared delayed
 * waiter. updateConfig replaces the stored configuration and pushes its two timestamps into each
 * registered gate's state.
 */
package metrica.throttle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import uf.Lazy;
import uf.LazyKt;

public final class UtilityServiceProvider {
  public static volatile UtilityServiceProvider instance;
  public final Lazy configLazy = LazyKt.lazy(ConfigFactory.INSTANCE);
  public final DelayedWaiter waiter = new DelayedWaiter();

  static {
    instance = new UtilityServiceProvider();
  }

  public final void updateConfig(UtilityServiceConfiguration utilityServiceConfiguration) {
    ConfigStore store = (ConfigStore) configLazy.getValue();
    ArrayList arrayList;
    // The list is copied under the store lock, so the gates are updated outside it on a stable
    // snapshot.
    synchronized (store) {
      store.config = utilityServiceConfiguration;
      arrayList = new ArrayList(store.listeners);
    }
    Iterator it = arrayList.iterator();
    while (it.hasNext()) {
      ConfigStore.ThrottleGate throttleGate = (ConfigStore.ThrottleGate) it.next();
      ConfigStore.ConfigState state = throttleGate.state;
      Objects.requireNonNull(state);
      // A null configuration fails here once any gate is registered.
      state.initialTime = utilityServiceConfiguration.initialConfigTime;
      state.lastUpdateTime = utilityServiceConfiguration.lastUpdateConfigTime;
    }
  }
}
