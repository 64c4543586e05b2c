/*
 * Holds throttling configuration and the gates that wait on it. A ConfigState copies the start and
 * last-update times from a configuration, and a ThrottleGate checks that state to decide when to
 * hand its task to the delayed waiter. The provider reads the listeners list and replaces config
 * when a new configuration arrives.
 */
package metrica.throttle;

import androidx.annotation.NonNull;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConfigStore {
  @NonNull
  public final ArrayList listeners = new ArrayList();
  public UtilityServiceConfiguration config;

  public static final class ConfigState {
    @NonNull
    public final ThrottleMarker marker = new ThrottleMarker();
    public boolean done = false;
    public long initialTime;
    public long lastUpdateTime;
    public long maxInterval;

    public ConfigState(UtilityServiceConfiguration config) {
      // With no configuration, both times start at 0.
      initialTime = config == null ? 0L : config.initialConfigTime;
      lastUpdateTime = config != null ? config.lastUpdateConfigTime : 0L;
      maxInterval = Long.MAX_VALUE;
    }
  }

  public static final class ThrottleMarker {
  }

  public static final class ThrottleGate {
    @NonNull
    public final DelayedWaiter.ThrottledTask waiter;
    @NonNull
    public ConfigState state;
    @NonNull
    public final ICommonExecutor executor;

    public final boolean tryThrottle(int seconds) {
      boolean done;
      if (!state.done) {
        ThrottleMarker marker = state.marker;
        long initialTime = state.initialTime;
        long lastUpdateTime = state.lastUpdateTime;
        long maxInterval = state.maxInterval;
        Objects.requireNonNull(marker);

        // Example: initialTime 1000 and lastUpdateTime 5000 give 4000, which is below
        // Long.MAX_VALUE, so false is returned and nothing is scheduled.
        done = lastUpdateTime - initialTime >= maxInterval;
      } else {
        done = true;
      }

      if (done) {
        DelayedWaiter.ThrottledTask task = waiter;
        long toMillis = TimeUnit.SECONDS.toMillis(seconds);
        ICommonExecutor executor = this.executor;
        // Before the task has run, it waits out whatever is left of seconds; after that, it is
        // queued on the executor at once.
        if (!task.finished) {
          task.waiter.runAfterRemainingDelay(toMillis, executor, task.callback);
        } else {
          executor.execute(new ThrottledTaskRunner(task));
        }

        // The flag latches, so every later call returns true and runs the task again.
        state.done = true;
        return true;
      } else {
        return false;
      }
    }

    public ThrottleGate(@NonNull ICommonExecutor executor, @NonNull DelayedWaiter.ThrottledTask throttledTask, @NonNull ConfigState configState) {
      this.waiter = throttledTask;
      state = configState;
      this.executor = executor;
    }
  }
}
