package rc;

/** A library component under R8's name, as RunnableTask kind 8 uses it: a lock object and a(boolean). */
public abstract class d_2 {
    public static final Object m = new Object();

    public abstract void a(boolean value);
}
