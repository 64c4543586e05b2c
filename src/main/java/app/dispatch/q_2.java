/*
 * Lets subclasses write an insert adapter against s1.f instead of Room's statement type. b
 * supplies the SQL, d binds one entity, and the library's EntityInsertionAdapter drives both.
 */
package app.dispatch;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

import s1.f;

/** Room's {@code androidx.room.EntityInsertionAdapter} under the name that the code extends; each member hands on to it. */
public abstract class q_2 extends EntityInsertionAdapter<Object> {

    public q_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each bind wraps Room's statement in a new f, so d never touches SupportSQLiteStatement
        // directly.
        d(new f(statement), entity);
    }

    public final f a() {
        return new f(acquire());
    }

    public final void c(f statement) {
        release(statement.statement);
    }

    /**
     * Returns one row id per entity, in the collection's iteration order.
     */
    public final List<Long> f(Collection<?> entities) {
        return insertAndReturnIdsList(entities);
    }
}
