package firebase.messaging;

import collection.SmallMap;

import java.util.concurrent.Executor;

/**
 * Holds one executor plus a map, starting empty, for pending tasks.
 */
public final class ExecutorHolder {
  public final Executor executor;
  public final SmallMap pendingTasks = new SmallMap<>();

  public ExecutorHolder(Executor executor) {
    this.executor = executor;
  }
}
