package q1;

/** An R8 outline under the name that the code calls: one step of a Kotlin data class's hashCode. */
public final class Hashing {
    private Hashing() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int accumulate(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
