package app.dispatch;

import app.sqlite.SQLiteStatementHolder;

/**
 * Only holds a delegate, which stays null until assigned; nothing here checks it.
 */
public final class DelegatingStatement implements SQLiteStatementHolder {
    public DelegatingHelper.StatementDelegate delegate;
}
