package o1;

/** Room's InvalidationTracker state (private in the library) under R8's name, as RunnableTask kind 0 resets it: the initialised flag and the observed-table tracker. */
public abstract class v_2 {
    public boolean f;
    public b_2 h;

    /** Room's ObservedTableTracker state: which tables have triggers, and whether they need syncing. */
    public static class b_2 {
        public boolean[] b;
        public boolean d;
    }
}
