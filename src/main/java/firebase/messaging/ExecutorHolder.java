/*
 * Pairs an executor with a map for pending tasks that starts empty.
 */
package firebase.messaging;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
  public final Executor executor;
  public final ArrayMap pendingTasks = new ArrayMap<>();

  public ExecutorHolder(Executor executor) {
    this.executor = executor;
  }
}
