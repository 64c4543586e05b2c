package z5;

/** A library callback holder under R8's name (not identified): e_2 supplies a value, c. */
public final class j0_2 {
    private j0_2() {
    }

    public interface e_2 {
        Object c();
    }
}
