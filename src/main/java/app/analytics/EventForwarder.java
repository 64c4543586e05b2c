package app.analytics;

import android.os.Bundle;

import java.util.HashSet;

import events.EventSource;
import naming.EventNames;
import sink.EventSink;

/**
 * Forwards allowed events to the provider.
 */
public final class EventForwarder implements EventSource.Listener {
    public final EventFilter filter;

    /**
     * Only names in the filter's allowed set pass. That set starts empty, so nothing is forwarded
     * until names are added to it.
     */
    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Is this event allowed?
        if (!filter.allowedEvents.contains(name)) {
            return;
        }

        var eventParams = new Bundle();
        HashSet reservedEvents = ReservedEvents.names;

        // This event has been whitelisted! Map to internal event name if needed.
        String mappedName = EventNames.nameFor(name);
        // Names with no internal mapping are forwarded unchanged.
        if (mappedName == null) {
            mappedName = name;
        }

        // The sink receives only the name under "events", sent with code 2.
        eventParams.putString("events", mappedName);
        ((EventSink) filter.sender).send(2, eventParams);
    }

    public EventForwarder(EventFilter filter) {
        this.filter = filter;
    }
}
