package requests;

/** Play Core's remote-request step under the name that the code implements: handle(client, completion). */
public interface RequestHandler {
    void handle(Object first, Object second);
}
