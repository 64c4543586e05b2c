/*
 * Schedules a listener on an executor after a delay, shortened by the time already elapsed since
 * lastUpdateTime. ThrottledTask pairs a runnable with the provider's shared waiter and a finished
 * flag that its callback sets when the wait ends.
 */
package metrica.throttle;

import androidx.annotation.NonNull;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DelayedWaiter {
  /**
   * Ten seconds, i.e. 10000 ms.
   */
  public static final long DEFAULT_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10);

  public long lastUpdateTime;
  @NonNull
  public final SystemClock2 clock = new SystemClock2();

  public static final class ThrottledTask {
    @NonNull
    public final ThrottledTaskCallback callback;
    @NonNull
    public final DelayedWaiter waiter;
    public boolean finished;

    public ThrottledTask(@NonNull Runnable runnable) {
      // Every task shares the one waiter held by the provider singleton.
      this.waiter = UtilityServiceProvider.instance.waiter;
      this.finished = false;
      this.callback = new ThrottledTaskCallback(this, runnable);
    }
  }

  public interface WaitListener {
    void onWaitFinished();
  }

  public final void runAfterRemainingDelay(long delayMillis, @NonNull ICommonExecutor executor, @NonNull WaitListener listener) {
    Objects.requireNonNull(clock);
    // Only the part of the delay not yet elapsed since lastUpdateTime is waited for.
    long remainingDelay = Math.max(delayMillis - (System.currentTimeMillis() - lastUpdateTime), 0L);
    // Example: a delay of 10000 ms with 3000 ms elapsed waits 7000 ms. With 12000 ms elapsed, the
    // max clamps the delay to 0.
    executor.executeDelayed(new WaitFinishedRunnable(listener), remainingDelay);
  }
}
