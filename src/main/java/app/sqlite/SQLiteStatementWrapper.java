package app.sqlite;

/** Room's delegating statement type under the name that DelegatingStatementHolder implements; the code calls nothing through it. */
public interface SQLiteStatementWrapper {
}
