package app.style;

/**
 * R8's helper for an unboxed enum (an int where 1 is the first constant and 0 stands for null)
 * under the name that the code calls it by: hashOf is the enum value's hashCode.
 */
public final class CornerMode {
    private CornerMode() {
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
