package session;

/** The session value that Presenter and Controller apply; the code reads nothing from it. */
public interface SessionInfo {
}
