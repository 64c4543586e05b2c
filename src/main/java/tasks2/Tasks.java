/*
 * Blocks the calling thread until a task finishes, then returns its result or throws
 * ExecutionException wrapping its exception.
 */
package tasks2;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class Tasks {
	public static <ResultT> ResultT await(@NonNull Task task) throws InterruptedException, ExecutionException {
		boolean completed;
		Objects.requireNonNull(task, "Task must not be null");
		Object lock = task.lock;
		synchronized(lock) {
			completed = task.completed;
		}
		if(completed) {
			// A task that has already finished is read at once, without registering listeners.
			return (ResultT)getResult(task);
		} else {
			// The latch listener is registered for both outcomes on the direct executor, so
			// countDown runs on whichever thread completes the task. Success and failure dispatch
			// test isSuccessful in opposite ways, so only one of them fires.
			LatchListener listener = new LatchListener();
			DirectExecutor executor = Executors2.DIRECT;
			SuccessDispatch successDispatch = new SuccessDispatch(executor, listener);
			CallbackQueue listeners = task.listeners;
			listeners.enqueue(successDispatch);
			// Runs after enqueueing, so a completion between the check above and the registration
			// still releases the latch.
			task.notifyIfComplete();
			task.addOnFailureListener(executor, listener);
			((CountDownLatch) listener.latch).await();
			return (ResultT)getResult(task);
		}
	}

	public static Object getResult(Task task) throws ExecutionException {
		if(task.isSuccessful()) {
			return task.getResult();
		} else {
			Exception exception;
			Object lock = task.lock;
			synchronized(lock) {
				exception = task.exception;
			}
			throw new ExecutionException(exception);
		}
	}

	/**
	 * The await latch that R8 filed under sync.LatchListener: released by either outcome. Kept
	 * here because it needs this package's listener types.
	 */
	static final class LatchListener implements OnSuccessListener, OnFailureListener {
		public final Object latch = new CountDownLatch(1);

		@Override
		public void onSuccess(Object result) {
			((CountDownLatch) latch).countDown();
		}

		@Override
		public void onFailure(Exception exception) {
			((CountDownLatch) latch).countDown();
		}
	}
}
