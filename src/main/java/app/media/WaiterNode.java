/*
 * Node in a list of waiting threads: the no-argument constructor records the current thread
 * through FutureBase's atomic helper, while UNSET is a shared node built without one.
 */
package app.media;

public final class WaiterNode {
    public static final WaiterNode UNSET;
    public volatile WaiterNode next;
    public volatile Thread thread;

    public WaiterNode(boolean ignored) {
    }

    public WaiterNode() {
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    static {
        UNSET = new WaiterNode(false);
    }
}
