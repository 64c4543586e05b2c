package n9;

/** The measurement SDK's flag defaults under the name that the code reads; the library's own default values are not in the tree. */
public final class Flags {
    private Flags() {
    }

    public static final FlagSet DEFAULTS = new FlagSet(0L);
}
