package app.dispatch;

/** Room's delegating open-helper names (private in the library) under the name that DelegatingStatement uses: the delegate statement type. */
public interface DelegatingHelper {
    /** The statement that calls are handed to; the code calls nothing on it. */
    interface StatementDelegate {
    }
}
