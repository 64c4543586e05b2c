package video;

import codec.Options;
import session.SessionInfo;

/** A library session controller (not identified; private state) under the name that the merged runners call through an Entry: reset and apply a session, handle a message. */
public interface Controller {
    void resetSession();

    void applySession(SessionInfo session, Options options);

    void handleMessage(String message);

    /** A queued call's owner. */
    final class Entry {
        public final Controller owner;

        public Entry(Controller owner) {
            this.owner = owner;
        }
    }
}
