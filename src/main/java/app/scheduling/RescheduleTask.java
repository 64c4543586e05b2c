package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** transport-runtime's WorkInitializer state (private in the library) under the name that TaskDispatcher reads: the event store and the work scheduler. */
public abstract class RescheduleTask {
    public EventStore store;
    public WorkScheduler scheduler;
}
