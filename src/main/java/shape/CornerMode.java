package shape;

/**
 * The corner modes are an enum that R8 turned into ints: a mode is its ordinal plus one
 * (1 = all corners, 2 = top corners, ...), and 0 stands for null.
 */
public final class CornerMode {
    private CornerMode() {
    }

    public static int ordinal(int mode) {
        return mode - 1;
    }
}
