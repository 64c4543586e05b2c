package events;

/** The event payload type that EventCallback names; the code reads nothing from it. */
public interface EventData {
}
