package tasks2;

import java.util.concurrent.Executor;

/**
 * Queue entry that runs its listener for any outcome, on its own executor.
 */
public final class CompleteDispatch implements Dispatchable {
	public final Executor executor;
	public final Object lock = new Object();
	public final OnCompleteListener listener;

	public CompleteDispatch(Executor executor, OnCompleteListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void dispatch(Task task) {
		Object lock = this.lock;
		synchronized(lock) {
			OnCompleteListener listener = this.listener;
			// The field is final, so it is null only when built with null; the entry is then
			// dropped.
			if(listener == null) {
				return;
			}
		}

		Executor executor = this.executor;
		executor.execute(new PackPromotionTask(this, task, 16, null));
	}

	/**
	 * The runnable that R8 filed under d3.PackPromotionTask (kind 16): calls the listener with the
	 * task unless it was dropped meanwhile. Kept here because it needs this class.
	 */
	static final class PackPromotionTask implements Runnable {
		private final CompleteDispatch dispatch;
		private final Task task;

		PackPromotionTask(CompleteDispatch dispatch, Task task, int kind, Object unused) {
			this.dispatch = dispatch;
			this.task = task;
		}

		@Override
		public void run() {
			synchronized (dispatch.lock) {
				if (dispatch.listener != null) {
					dispatch.listener.onComplete(task);
				}
			}
		}
	}
}
