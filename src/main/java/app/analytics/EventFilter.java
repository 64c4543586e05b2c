package app.analytics;

import java.util.HashSet;

import events.EventSource;
import provider.ProviderDependency;

/**
 * Forwards events to the provider if they are in the set of allowed events.
 */
public final class EventFilter {

    public final ProviderDependency.Provider sender;
    public final HashSet allowedEvents;

    /**
     * Subscribes a forwarder bound to this filter. Events it receives are checked against
     * allowedEvents and sent through this provider.
     */
    public EventFilter(EventSource eventSource, ProviderDependency.Provider provider) {
        this.sender = provider;

        // Start listening for events.
        eventSource.subscribe(new EventForwarder(this));

        // Initialise the set of allowed events.
        allowedEvents = new HashSet<String>();
    }
}
