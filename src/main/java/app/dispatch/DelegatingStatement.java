package app.dispatch;

import app.sqlite.SQLiteStatementHolder;

/**
 * Only holds a delegate, which stays null until assigned; nothing here checks it.
 */
public final class DelegatingStatement implements SQLiteStatementHolder {
    public DelegatingHelper.StatementDelegate delegate;

    /** The query callback that the merged runners call after a statement has run. */
    public StatementDatabase.QueryListener callback;
}
