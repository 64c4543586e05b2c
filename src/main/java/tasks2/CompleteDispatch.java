package tasks2;

import d3.PackPromotionTask;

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
}
