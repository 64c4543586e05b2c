package app.sqlite;

/** Room's delegating database type under the name that DelegatingStatement implements; the code calls nothing through it. */
public interface SQLiteStatementHolder {
}
