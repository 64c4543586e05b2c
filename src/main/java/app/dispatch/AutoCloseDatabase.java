package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Room's auto-closing helper names (private in the library) under the name that BoundTask uses: a statement queued with its SQL and its bind arguments. */
public interface AutoCloseDatabase {
    final class PendingStatement {
        public final String sql;
        public final List<Object> bindings = new ArrayList<>();

        public PendingStatement(String sql) {
            this.sql = sql;
        }
    }
}
