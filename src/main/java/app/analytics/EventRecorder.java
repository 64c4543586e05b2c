package app.analytics;

import android.os.Bundle;

import events.EventSource;
import sink.EventSink;

/**
 * Passes every event to the provider, except crash events and reserved events.
 */
public final class EventRecorder implements EventSource.Listener {

    public final EventTracker tracker;

    /**
     * Drops events with a null or "crash" origin, or a reserved name. Every other event goes to
     * the tracker's sender with code 3.
     */
    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Filter out all crash events and reserved events
        if (origin == null) {
            return;
        }

        // The null check above must come first, or equals would throw on a null origin.
        if (origin.equals("crash")) {
            return;
        }

        var containsEventFlag = ReservedEvents.names.contains(name);
        if (containsEventFlag) {
            return;
        }

        var eventParams = new Bundle();

        // Build the event.
        eventParams.putString("name", name);
        eventParams.putLong("timestampInMillis", timestampInMillis);
        // The caller's params are nested whole under "params" rather than merged into the outer
        // bundle.
        eventParams.putBundle("params", params);

        var sender = (EventSink) this.tracker.sender;
        sender.send(3, eventParams);
    }

    public EventRecorder(EventTracker tracker) {
        this.tracker = tracker;
    }
}
