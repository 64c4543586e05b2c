package events;

/** A library event builder (not identified) under the name that TrackingTaskRunner kind 2 uses: build gives the event. */
public interface EventBatch {
    interface AnalyticsEvent {
        Object build();
    }
}
