package app.eventstore;

import com.google.android.datatransport.Encoding;

/** transport-runtime's SQLiteEventStore names that the library keeps private, under the name that TaskDispatcher uses: its cursor Function interface and its PROTOBUF_ENCODING. */
public final class EventStore {
    private EventStore() {
    }

    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public interface OnEventListener {
        Object apply(Object value);
    }
}
