// Stand-in for the Facebook SDK's server-error exception (not available here): what a branch of app/dispatch/DeferredTaskRunner catches and reads.
package sdk;

public class ResponseException extends NetworkException {
    public final ErrorInfo error;

    public ResponseException(ErrorInfo error) {
        super(error.getMessage());
        this.error = error;
    }
}
