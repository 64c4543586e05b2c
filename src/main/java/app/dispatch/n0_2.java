package app.dispatch;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import s1.f;

/** Room's {@code androidx.room.SharedSQLiteStatement} under the name that the code extends; each member hands on to it. */
public abstract class n0_2 extends SharedSQLiteStatement {

    public n0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final f a() {
        return new f(acquire());
    }

    public final void c(f statement) {
        release(statement.statement);
    }
}
