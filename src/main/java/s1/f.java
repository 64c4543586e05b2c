package s1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite's {@code SupportSQLiteStatement} under the name that the code uses; each member hands on to it. */
public final class f {
    public final SupportSQLiteStatement statement;

    public f(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void E(int index) {
        statement.bindNull(index);
    }

    public void r(int index, String value) {
        statement.bindString(index, value);
    }

    public void c0(int index, long value) {
        statement.bindLong(index, value);
    }

    public int w() {
        return statement.executeUpdateDelete();
    }

    public long o0() {
        return statement.executeInsert();
    }
}
