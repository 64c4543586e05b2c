package logging;

import com.google.android.datatransport.runtime.logging.Logging;

/** datatransport's Logging under the names that TaggedDispatcher's upload branch calls (tag CctTransportBackend); each call hands on to it. */
public final class TransportLog {
    private static final String TAG = "CctTransportBackend";

    private TransportLog() {
    }

    public static void debug(String format, Object arg) {
        Logging.d(TAG, format, arg);
    }

    public static void debugTagged(String tag, String format, Object arg) {
        Logging.d(tag, format, arg);
    }

    public static void error(String tag) {
        Logging.e(tag, "Couldn't open connection, returning with 500", null);
    }
}
