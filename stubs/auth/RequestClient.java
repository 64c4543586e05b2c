// Stand-in for the Facebook SDK's login client (not available here): only the request type that a branch of app/dispatch/DeferredTaskRunner passes on.
package auth;

public class RequestClient {
    public static class Request {
    }
}
