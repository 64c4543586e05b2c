/*
 * Holds a task's pending callbacks and hands each one to the task once. The draining flag lets
 * only one caller run the loop; that caller also picks up callbacks enqueued while it runs, and
 * dispatch runs outside the lock.
 */
package tasks2;

import java.util.ArrayDeque;

public final class CallbackQueue {
	public ArrayDeque queue;
	public final Object lock = new Object();
	public boolean draining;

	public final void enqueue(Dispatchable dispatchable) {
		Object lock = this.lock;
		synchronized(lock) {
			if(this.queue == null) {
				this.queue = new ArrayDeque<>();
			}

			this.queue.add(dispatchable);
		}
	}

	public final void drain(Task task) {
		Object lock = this.lock;
		synchronized(lock) {
			if(this.queue == null) {
				return;
			}

			if(this.draining) {
				return;
			}

			this.draining = true;
		}

		while(true) {
			Dispatchable next;
			synchronized(lock) {
				next = (Dispatchable)this.queue.poll();
				if(next == null) {
					this.draining = false;
					return;
				}
			}

			next.dispatch(task);
		}
	}
}
