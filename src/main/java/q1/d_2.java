/*
 * Wraps Room's schema description of one table and its parts so that callers can build an expected
 * table and compare it with the one the database holds. The public constructor unwraps the column,
 * foreign key and index wrappers into Room's own types and builds a TableInfo, while a reads the
 * schema of a named table from an open database. equals, hashCode and toString all defer to the
 * wrapped TableInfo, so two wrappers match exactly when Room's comparison says their tables do.
 */
package q1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's {@code androidx.room.util.TableInfo} (with Column, ForeignKey and Index) under the names that the code uses; each member hands on to it. */
public final class d_2 {
    public final TableInfo info;

    /**
     * Called only by a, to wrap a TableInfo already read from the database.
     */
    private d_2(TableInfo info) {
        this.info = info;
    }

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        // Keys stay as given; each wrapper is swapped for the Room object it holds, so the result
        // depends only on those objects.
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        // Built as sets, so wrappers holding equal Room foreign keys or indices collapse to one
        // entry.
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_3 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    public static d_2 a(SupportSQLiteDatabase db, String tableName) {
        return new d_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // A null or non-wrapper argument fails the instanceof check and gives false.
        return other instanceof d_2 && info.equals(((d_2) other).info);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, so equal wrappers hash alike.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** Room's {@code TableInfo.Column} under the name that the code builds. */
    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            // The Room object is built at once from the arguments, passed through unchanged in
            // Room's order.
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** Room's {@code TableInfo.ForeignKey} under the name that the code builds. */
    public static final class b_2 {
        public final TableInfo.ForeignKey foreignKey;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** Room's {@code TableInfo.Index} under the name that the code builds. */
    public static final class d_3 {
        public final TableInfo.Index index;

        public d_3(String name, boolean unique, List<String> columns, List<String> orders) {
            this.index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
