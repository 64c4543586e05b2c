/*
 * Marker class that holds one statement delegate in a public field.
 */
package app.dispatch;

import app.sqlite.SQLiteStatementWrapper;

public final class DelegatingStatementHolder implements SQLiteStatementWrapper {
    public DelegatingHelper.StatementDelegate delegate;
}
