package app.listeners;

/** ExoPlayer's ListenerSet.Event under the name that TaskDispatcher implements: invoke(listener). */
public final class ListenerList {
    private ListenerList() {
    }

    public interface OnSelectionListener {
        void invoke(Object listener);
    }
}
