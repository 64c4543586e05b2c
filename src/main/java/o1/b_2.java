package o1;

/** An R8 lambda-group runnable that RunnableTask kind 6 posts for its target; the group's body is not in the tree, so running it does nothing. */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
