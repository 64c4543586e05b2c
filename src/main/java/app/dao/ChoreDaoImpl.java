/*
 * Reads and writes Chore rows through Room. insertAll writes a batch in one transaction through
 * ChoreInsertAdapter. getAll reads the whole chores table into a list, copying each of the seven
 * text columns and keeping NULLs as null. Statements and cursors are released in finally blocks.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norrebex.gradientmusic.model.db.entity.Chore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChoreDaoImpl implements ChoreDao {

    /**
     * Both methods use this database, and the adapter is built on it too.
     */
    public final RoomDatabase __db;

    public final ChoreInsertAdapter __insertionAdapterOfChore;

    public ChoreDaoImpl(RoomDatabase database) {
        super();
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertionAdapterOfChore = new ChoreInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public List<Long> insertAll(List<? extends Chore> entities) {

        // The whole batch runs in one transaction. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back every row. Each entity yields its row id, or -1 when OR IGNORE
        // skipped it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            var _result = this.__insertionAdapterOfChore.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Chore> getAll() {
        // There is no WHERE or ORDER BY, so every chore comes back in whatever order SQLite
        // yields, and an empty table gives an empty list.
        final var _sql = "SELECT * FROM chores";
        final var _stmt = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final var _cursor = DBUtil.query(this.__db, _stmt, false);
        try {
            // Throws if the table lacks a column, rather than reading from a wrong index.
            final var _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final var _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final var _cursorIndexOfTimeline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeline");
            final var _cursorIndexOfGenresInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "genresInclude");
            final var _cursorIndexOfGenresExclude = CursorUtil.getColumnIndexOrThrow(_cursor, "genresExclude");
            final var _cursorIndexOfArtistsInclude = CursorUtil.getColumnIndexOrThrow(_cursor, "artistsInclude");
            final var _cursorIndexOfArtistsExclude = CursorUtil.getColumnIndexOrThrow(_cursor, "artistsExclude");
            // Pre-sized to the row count, since each row becomes one Chore.
            final var _result = new ArrayList<Chore>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Chore _item;
                _item = new Chore();
                final String _tmpId;
                // A NULL column becomes null, and the same pattern repeats for all seven fields.
                _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpTimeline;
                _tmpTimeline = _cursor.isNull(_cursorIndexOfTimeline) ? null : _cursor.getString(_cursorIndexOfTimeline);
                _item.setTimeline(_tmpTimeline);
                final String _tmpGenresInclude;
                _tmpGenresInclude = _cursor.isNull(_cursorIndexOfGenresInclude) ? null : _cursor.getString(_cursorIndexOfGenresInclude);
                _item.setGenresInclude(_tmpGenresInclude);
                final String _tmpGenresExclude;
                _tmpGenresExclude = _cursor.isNull(_cursorIndexOfGenresExclude) ? null : _cursor.getString(_cursorIndexOfGenresExclude);
                _item.setGenresExclude(_tmpGenresExclude);
                final String _tmpArtistsInclude;
                _tmpArtistsInclude = _cursor.isNull(_cursorIndexOfArtistsInclude) ? null : _cursor.getString(_cursorIndexOfArtistsInclude);
                _item.setArtistsInclude(_tmpArtistsInclude);
                final String _tmpArtistsExclude;
                _tmpArtistsExclude = _cursor.isNull(_cursorIndexOfArtistsExclude) ? null : _cursor.getString(_cursorIndexOfArtistsExclude);
                _item.setArtistsExclude(_tmpArtistsExclude);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the pooled statement
            // returned.
            _cursor.close();
            _stmt.release();
        }
    }
}
