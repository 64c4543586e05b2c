package u5;

/** A library timer (private state) under R8's name, as RunnableTask kind 6 uses it: the handler it posts to. */
public abstract class l_2 {
    public Poster d;

    /** The handler wrapper's post. */
    public interface Poster {
        void a(Runnable runnable);
    }
}
