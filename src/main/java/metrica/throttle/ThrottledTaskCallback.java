/*
 * Marks its task finished before running the wrapped runnable, so later throttle calls queue it
 * without a delay.
 */
package metrica.throttle;

public final class ThrottledTaskCallback
        implements DelayedWaiter.WaitListener {
  public final DelayedWaiter.ThrottledTask state;
  public final Runnable task;

  public ThrottledTaskCallback(DelayedWaiter.ThrottledTask state, Runnable task) {
    this.state = state;
    this.task = task;
  }

  @Override
  public final void onWaitFinished() {
    state.finished = true;
    task.run();
  }
}
