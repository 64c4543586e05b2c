// Stand-in for the Facebook SDK's base exception (not available here): what a branch of app/dispatch/DeferredTaskRunner catches.
package sdk;

public class NetworkException extends RuntimeException {
    public NetworkException(String message) {
        super(message);
    }
}
