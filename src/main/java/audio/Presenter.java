package audio;

import codec.Options;
import session.SessionInfo;

/** A library session presenter (not identified; private state) under the name that the merged runners call through an Entry: reset and apply a session, report an error. */
public interface Presenter {
    void resetSession();

    void applySession(SessionInfo session, Options options);

    void onError(Exception error);

    /** A queued call's owner. */
    final class Entry {
        public final Presenter owner;

        public Entry(Presenter owner) {
            this.owner = owner;
        }
    }
}
