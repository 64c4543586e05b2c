package app.dispatch;

/** Room's query-interceptor database names (private in the library) under the name that the merged runners use: its query callback. */
public interface StatementDatabase {
    /** Told after a statement has run. */
    interface QueryListener {
        void onQuery();
    }
}
