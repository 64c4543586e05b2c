package app.analytics;

import events.EventSource;
import provider.ProviderDependency;

/**
 * Subscribes an {@link EventRecorder} that passes events to the provider.
 */
public final class EventTracker {
    public final ProviderDependency.Provider sender;

    /**
     * Subscribes on construction. The recorder sends through this tracker's provider.
     */
    public EventTracker(EventSource eventSource, ProviderDependency.Provider provider) {
        this.sender = provider;

        // Start listening for events.
        eventSource.subscribe(new EventRecorder(this));
    }
}
