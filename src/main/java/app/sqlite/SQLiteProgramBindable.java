package app.sqlite;

import java.io.Closeable;

/** SupportSQLiteProgram's bind calls under the names that SQLiteProgramBinder implements. */
public interface SQLiteProgramBindable extends Closeable {
    void bindNull2(int index);

    void bindLong2(int index, long value);

    void bindDouble2(int index, double value);

    void bindString2(int index, String value);

    void bindBlob2(int index, byte[] value);

    @Override
    void close();
}
