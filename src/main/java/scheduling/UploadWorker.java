package scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** transport-runtime's Uploader state (private in the library) under the name that BoundTask reads: its event store. */
public abstract class UploadWorker {
    public EventStore eventStore;
}
