package v7;

/** A library callback holder under R8's name (not identified): a_2.b receives a listener. */
public final class n_2 {
    private n_2() {
    }

    public interface a_2 {
        void b(Object listener);
    }
}
