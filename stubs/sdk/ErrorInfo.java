// Stand-in for the Facebook SDK's request error (not available here): the type, message and code that a branch of app/dispatch/DeferredTaskRunner reads.
package sdk;

public class ErrorInfo {
    public final String type;
    public final int code;
    private final String message;

    public ErrorInfo(String type, String message, int code) {
        this.type = type;
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }
}
