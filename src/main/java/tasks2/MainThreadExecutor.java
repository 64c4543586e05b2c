/*
 * Posts each runnable to a Handler on the main looper, so it runs later on the main thread and
 * never inside execute.
 */
package tasks2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
	public final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public final void execute(Runnable runnable) {
		this.handler.post(runnable);
	}
}
