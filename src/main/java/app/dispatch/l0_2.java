/*
 * Wraps a pooled RoomSQLiteQuery. m acquires one sized for argumentCount bindings, the bind
 * methods fill its slots, and u hands it back. The SupportSQLiteQuery methods read straight
 * through to the wrapped query.
 */
package app.dispatch;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's {@code androidx.room.RoomSQLiteQuery} under the name that the code uses; each member hands on to it. */
public final class l0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private l0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static l0_2 m(String sql, int argumentCount) {
        return new l0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /**
     * Indices start at 1, as in SQLite. With argumentCount 2, the valid indices are 1 and 2.
     */
    public void E(int index) {
        query.bindNull(index);
    }

    public void r(int index, String value) {
        query.bindString(index, value);
    }

    public void c0(int index, long value) {
        query.bindLong(index, value);
    }

    /**
     * After u, the query returns to Room's pool and may be reused, so this wrapper must not be
     * bound or run again.
     */
    public void u() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
