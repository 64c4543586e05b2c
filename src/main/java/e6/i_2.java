package e6;

/** A library listener holder under R8's name (not identified): a_2.e receives an exception. */
public final class i_2 {
    private i_2() {
    }

    public interface a_2 {
        void e(Exception exception);
    }
}
