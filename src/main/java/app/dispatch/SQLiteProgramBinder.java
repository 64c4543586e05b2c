/*
 * Routes SQLite parameter binds either into a List of argument values or to an Android
 * SQLiteProgram, depending on kind. With kind 0, every bind stores its value at the parameter's
 * slot in the list and close does nothing. Any other kind forwards each call unchanged to the
 * program. The constructor shown always sets kind to 1.
 */
package app.dispatch;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

import app.sqlite.SQLiteProgramBindable;

public class SQLiteProgramBinder implements SQLiteProgramBindable {
    /**
     * 0 means target is a List of bound values. Any other value means target is a SQLiteProgram.
     */
    public final int kind;
    public Object target;

    @Override
    public final void bindNull2(int i) {
        switch (this.kind) {
            case 0:
                this.setValue(i, null);
                break;
            default:
                ((SQLiteProgram) this.target).bindNull(i);
        }
    }

    @Override
    public final void bindDouble2(int i, double v) {
        switch (this.kind) {
            case 0:
                this.setValue(i, v);
                break;
            default:
                ((SQLiteProgram) this.target).bindDouble(i, v);
        }
    }

    @Override
    public final void bindLong2(int i, long v) {
        switch (this.kind) {
            case 0:
                this.setValue(i, v);
                break;
            default:
                ((SQLiteProgram) this.target).bindLong(i, v);
        }
    }

    @Override
    public final void bindBlob2(int i, byte[] bs) {
        switch (this.kind) {
            case 0:
                this.setValue(i, bs);
                break;
            default:
                ((SQLiteProgram) this.target).bindBlob(i, bs);
        }
    }

    @Override
    public final void bindString2(int i, String s) {
        switch (this.kind) {
            case 0:
                this.setValue(i, s);
                break;
            default:
                ((SQLiteProgram) this.target).bindString(i, s);
        }
    }

    /**
     * Only the program form has anything to close. The list form just keeps its values.
     */
    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((SQLiteProgram) this.target).close();
        }
    }

    public SQLiteProgramBinder(SQLiteProgram delegate) {
        this.kind = 1;
        this.target = delegate;
    }

    /**
     * SQLite parameter indexes start at 1, so parameter i goes to slot i - 1. The list is first
     * padded with nulls up to that slot. For example, i = 3 on an empty list adds nulls at slots
     * 0, 1 and 2, then sets slot 2 to the value. Rebinding the same index overwrites the earlier
     * value.
     */
    public final void setValue(int i, Object value) {
        int index = i - 1;
        if (index >= ((List) this.target).size()) {
            for (int i2 = ((List) this.target).size(); i2 <= index; i2++) {
                ((List) this.target).add(null);
            }
        }

        ((List) this.target).set(index, value);
    }

}
