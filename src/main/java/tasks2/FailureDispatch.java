package tasks2;

import i8.c0_2;

import java.util.concurrent.Executor;

/**
 * Queue entry that runs its listener only when the task did not succeed.
 */
public final class FailureDispatch implements Dispatchable {
	public final Executor executor;
	public final Object lock = new Object();
	public final OnFailureListener listener;

	public FailureDispatch(Executor executor, OnFailureListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void dispatch(Task task) {
		// A task completed with a null exception counts as successful and is skipped here.
		if(!task.isSuccessful()) {
			Object lock = this.lock;
			synchronized(lock) {
				OnFailureListener listener = this.listener;
				if(listener == null) {
					return;
				}
			}

			Executor executor = this.executor;
			executor.execute(new c0_2(this, task, 12, null));
			return;
		}
	}
}
