package sync;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** transport-runtime's uploader state (private in the library) under the name that the code reads: its event store. */
public final class SyncWorker {
    public final EventStore store;

    public SyncWorker(EventStore store) {
        this.store = store;
    }
}
