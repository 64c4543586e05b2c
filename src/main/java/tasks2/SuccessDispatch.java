package tasks2;

import java.util.concurrent.Executor;

/**
 * Queue entry that runs its listener only on success; failures drop it without a call.
 */
public final class SuccessDispatch implements Dispatchable {
	public final Executor executor;
	public final Object lock = new Object();
	public final OnSuccessListener listener;

	public SuccessDispatch(Executor executor, OnSuccessListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void dispatch(Task task) {
		if(task.isSuccessful()) {
			Object lock = this.lock;
			synchronized(lock) {
				OnSuccessListener listener = this.listener;
				// A null listener drops the entry silently.
				if(listener == null) {
					return;
				}
			}

			Executor executor = this.executor;
			executor.execute(new t_2(this, task, 9, null));
			return;
		}
	}

	/**
	 * The runnable that R8 filed under d3.t_2 (kind 9): hands the task's result to the listener
	 * unless it was dropped meanwhile. Kept here because it needs this class.
	 */
	static final class t_2 implements Runnable {
		private final SuccessDispatch dispatch;
		private final Task task;

		t_2(SuccessDispatch dispatch, Task task, int kind, Object unused) {
			this.dispatch = dispatch;
			this.task = task;
		}

		@Override
		public void run() {
			synchronized (dispatch.lock) {
				if (dispatch.listener != null) {
					dispatch.listener.onSuccess(task.getResult());
				}
			}
		}
	}
}
