/*
 * Reruns a task's callback body on the executor: it sets finished again and runs the wrapped task.
 */
package metrica.throttle;

public final class ThrottledTaskRunner implements Runnable {
  public final DelayedWaiter.ThrottledTask state;

  public ThrottledTaskRunner(DelayedWaiter.ThrottledTask state) {
    this.state = state;
  }

  @Override
  public final void run() {
    ThrottledTaskCallback callback = state.callback;
    callback.state.finished = true;
    callback.task.run();
  }
}
