package client;

/** A Play Core remote service as the code calls it: one request, execute. */
public interface RemoteService {
    void execute();
}
