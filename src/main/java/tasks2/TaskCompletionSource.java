/*
 * Completes its task like Task.setResult and setException, but returns false instead of throwing
 * when the task is already complete, so only the first of several calls takes effect.
 */
package tasks2;

public final class TaskCompletionSource {
	public final Task task = new Task<>();

	public final boolean setException(Exception exception) {
		Task task = this.task;
		Object lock = task.lock;
		synchronized(lock) {
			if (task.completed) {
				return false;
			} else {
				task.completed = true;
				task.exception = exception;
			}
		}

		CallbackQueue listeners = task.listeners;
		listeners.drain(task);
		return true;
	}

	public final boolean setResult(Object result) {
		Task task = this.task;
		Object lock = task.lock;
		synchronized(lock) {
			if (task.completed) {
				return false;
			} else {
				task.completed = true;
				task.result = result;
			}
		}

		CallbackQueue listeners = task.listeners;
		listeners.drain(task);
		return true;
	}
}
