package tasks2;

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

	/**
	 * The runnable that R8 filed under i8.c0_2 (kind 12): hands the task's exception to the
	 * listener unless it was dropped meanwhile. Kept here because it needs this class.
	 */
	static final class c0_2 implements Runnable {
		private final FailureDispatch dispatch;
		private final Task task;

		c0_2(FailureDispatch dispatch, Task task, int kind, Object unused) {
			this.dispatch = dispatch;
			this.task = task;
		}

		@Override
		public void run() {
			synchronized (dispatch.lock) {
				if (dispatch.listener != null) {
					Exception exception;
					synchronized (task.lock) {
						exception = task.exception;
					}
					dispatch.listener.onFailure(exception);
				}
			}
		}
	}
}
