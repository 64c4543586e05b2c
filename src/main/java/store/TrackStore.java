package store;

import com.google.android.datatransport.Encoding;

/** transport-runtime's SQLiteEventStore names that the library keeps private: its cursor Function interface and its PROTOBUF_ENCODING. */
public final class TrackStore {
    private TrackStore() {
    }

    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public interface OnEventListener {
        Object apply(Object value);
    }
}
