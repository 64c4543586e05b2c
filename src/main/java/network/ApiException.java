/*
 * Checked exception for API failures, built with no detail, with a message or with a wrapped
 * cause.
 */
package network;

public final class ApiException extends Exception {
    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
