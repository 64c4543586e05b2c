/*
 * Only calls the listener's onWaitFinished, which lets an executor end a wait.
 */
package metrica.throttle;

public final class WaitFinishedRunnable implements Runnable {
  public final DelayedWaiter.WaitListener listener;

  public WaitFinishedRunnable(DelayedWaiter.WaitListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    listener.onWaitFinished();
  }
}
