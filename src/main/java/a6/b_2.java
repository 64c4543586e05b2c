package a6;

/** A library listener under R8's name (not identified): L0 is its one call. */
public interface b_2 {
    void L0();
}
