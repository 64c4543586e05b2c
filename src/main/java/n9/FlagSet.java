package n9;

/** A measurement flag as the code reads it: one long value, unset (0) unless given. */
public final class FlagSet {
    private final long value;

    public FlagSet(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
