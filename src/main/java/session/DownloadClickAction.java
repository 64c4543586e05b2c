package session;

import loading.Source;

/** A library action (not identified) under the name that TrackingTaskRunner kind 2 uses: its listener, updated with a built event and a source key. */
public abstract class DownloadClickAction {
    public Listener listener;

    public interface Listener {
        void update(Object event, Source.Key key);
    }
}
