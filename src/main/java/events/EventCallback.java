package events;

/** A listener callback under the name that the code implements: onEvent(data, listener). */
public interface EventCallback {
    void onEvent(EventData data, EventListener listener);
}
