package events;

/** The listener type that EventCallback names; the code calls nothing on it. */
public interface EventListener {
}
