package app.dispatch;

import androidx.room.RoomDatabase;

import s1.f;

/** Room's {@code androidx.room.RoomDatabase} under the name that the code extends; each member hands on to it. */
public abstract class g0_2 extends RoomDatabase {

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void l() {
        endTransaction();
    }

    public final void p() {
        setTransactionSuccessful();
    }

    public final f d(String sql) {
        return new f(compileStatement(sql));
    }

    /** Room's {@code RoomDatabase.Callback} under the name that the code extends. */
    public abstract static class b_2 extends RoomDatabase.Callback {
    }
}
