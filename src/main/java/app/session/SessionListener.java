package app.session;

/** A library listener under the name that TaskDispatcher calls: onEvent(). */
public interface SessionListener {
    void onEvent();
}
