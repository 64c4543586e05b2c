package loading;

/** A library source (not identified) under the name that TrackingTaskRunner kind 2 uses: its key type, which the code only passes on. */
public interface Source {
    interface Key {
    }
}
