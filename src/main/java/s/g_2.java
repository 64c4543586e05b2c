package s;

/** The ordinal of an enum value kept in its int form, ordinal + 1 (R8's helper for unboxed enums): b = ordinal. */
public final class g_2 {
    private g_2() {
    }

    public static int b(int value) {
        return value - 1;
    }
}
