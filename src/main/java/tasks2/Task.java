/*
 * A one-shot result holder: setResult or setException marks it completed under the lock, and a
 * second completion throws IllegalStateException. Listeners are wrapped as dispatchables in a
 * CallbackQueue. That queue is drained when the task completes and again whenever a listener is
 * added to a finished task, so late listeners still fire.
 */
package tasks2;

import java.util.concurrent.Executor;

public final class Task<ResultT> {
	public boolean completed;
	public Exception exception;
	public final CallbackQueue listeners = new CallbackQueue();
	public final Object lock = new Object();
	public Object result;

	public final ResultT getResult() {
		Object lock = this.lock;
		synchronized(lock) {
			// Calling before completion is an error rather than a wait; Tasks.await is the
			// blocking path.
			if(!this.completed) {
				throw new IllegalStateException("Task is not yet complete");
			}

			Exception exception = this.exception;
			if(exception != null) {
				throw new RuntimeExecutionException(exception);
			} else {
				return (ResultT) result;
			}
		}
	}

	public final void setException(Exception exception) {
		Object lock = this.lock;
		synchronized(lock) {
			if(this.completed) {
				throw new IllegalStateException("Task is already complete");
			}

			this.completed = true;
			this.exception = exception;
		}

		CallbackQueue listeners = this.listeners;
		// The queue is drained after the lock is released, so dispatch code never runs while
		// holding the task lock.
		listeners.drain(this);
	}

	public final void setResult(Object result) {
		Object lock = this.lock;
		synchronized(lock) {
			if(this.completed) {
				throw new IllegalStateException("Task is already complete");
			}

			this.completed = true;
			this.result = result;
		}

		CallbackQueue listeners = this.listeners;
		listeners.drain(this);
	}

	public final Task addOnCompleteListener(OnCompleteListener<ResultT> listener) {
		MainThreadExecutor executor = Executors2.MAIN_THREAD;
		CompleteDispatch dispatch = new CompleteDispatch(executor, listener);
		CallbackQueue listeners = this.listeners;
		// The listener is enqueued before the completion check. If the check came first, a
		// completion landing between the two would drain an empty queue, and this listener would
		// never run.
		listeners.enqueue(dispatch);
		this.notifyIfComplete();
		return this;
	}

	public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
		FailureDispatch dispatch = new FailureDispatch(executor, listener);
		CallbackQueue listeners = this.listeners;
		listeners.enqueue(dispatch);
		this.notifyIfComplete();
		return this;
	}

	public final boolean isSuccessful() {
		Object lock = this.lock;
		synchronized(lock) {
			boolean completed = this.completed;
			if(completed) {
				Exception exception = this.exception;
				if (exception == null) {
					return true;
				}
			}

			return false;
		}
	}

	public final void notifyIfComplete() {
		Object lock = this.lock;
		synchronized(lock) {
			boolean completed = this.completed;
			if(!completed) {
				return;
			}
		}

		CallbackQueue listeners = this.listeners;
		listeners.drain(this);
	}
}
