/*
 * Reads genres together with their rows in tracks_genres, and inserts genres. Both read methods
 * run a grouped join query and pass over the cursor once to give each distinct genre id an empty
 * list in a map. They then rewind, hand the map to attachTracks to fill those lists, and pass over
 * the cursor again to build one GenreWithCount per row. insertAll hands binding and execution to a
 * GenreInsertionAdapter built on the same database object. Cursors and statements are closed in
 * finally blocks, so they are released whether mapping succeeds or throws.
 */
package app.dao;

import android.database.Cursor;

import com.norrebex.gradientmusic.model.db.entity.Genre;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.g0_2;
import app.dispatch.l0_2;
import app.data.relations.GenreWithCount;
import app.data.relations.TrackGenreJoin;

public final class GenreDao2 implements GenreDao {

    /**
     * Shared with insertAdapter; the queries and the insert all go through this object.
     */
    public final g0_2 database;

    /**
     * Built once in the constructor from the same database; holds the genre INSERT statement and
     * the column binding for it.
     */
    public final GenreInsertionAdapter insertAdapter;

    public GenreDao2(g0_2 database_) {
        super();
        database = database_;
        new AtomicBoolean(false);
        insertAdapter = new GenreInsertionAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final List<GenreWithCount> getGenres() {
        GenreWithCount _item_5;
        // COUNT over the joined tracks_genres rows, grouped by genre id, gives each genre's track
        // count, so a genre with three join rows yields one row with count 3. The INNER JOIN
        // leaves out any genre that has no row in tracks_genres.
        final String sql = "SELECT *, COUNT(T.track_id) AS count FROM genres G INNER JOIN tracks_genres T ON T.genre_id = G.id GROUP BY id ORDER BY name ASC";
        final l0_2 sqLiteStatement_1 = l0_2.m(sql, 0);

        this.database.b();
        final Cursor cursor_3 = q1.c_2.b(this.database, sqLiteStatement_1, true);
        try {
            // Column positions are looked up by name once, before both loops, so both passes read
            // the same indices; count is the alias set in the query.
            final int columnIndexOrThrow = q1.b_2.b(cursor_3, "id");
            final int columnIndexOrThrow_1 = q1.b_2.b(cursor_3, "name");
            final int columnIndexOrThrow_2 = q1.b_2.b(cursor_3, "subtitle");
            final int columnIndexOrThrow_3 = q1.b_2.b(cursor_3, "coverUrl");
            final int columnIndexOrThrow_4 = q1.b_2.b(cursor_3, "smallCoverUrl");
            final int columnIndexOrThrow_5 = q1.b_2.b(cursor_3, "mediumCoverUrl");
            final int columnIndexOrThrow_6 = q1.b_2.b(cursor_3, "shareUrl");
            final int columnIndexOrThrow_7 = q1.b_2.b(cursor_3, "likeStatus");
            final int columnIndexOrThrow_8 = q1.b_2.b(cursor_3, "isPro");
            final int columnIndexOrThrow_9 = q1.b_2.b(cursor_3, "count");
            r.a_2 sqliteOpenHelper_1 = new r.a_2();
            String _tmp;
            // The first pass only registers each distinct genre id with an empty list; a repeated
            // id finds its list already present and adds nothing.
            while (cursor_3.moveToNext()) {
                _tmp = cursor_3.getString(columnIndexOrThrow);
                ArrayList _tmp_1;
                _tmp_1 = (ArrayList) sqliteOpenHelper_1.getOrDefault(_tmp, null);
                if (_tmp_1 == null) {
                    sqliteOpenHelper_1.put(_tmp, new ArrayList());
                }
            }
            // Rewinds to before the first row so the second pass sees every row again.
            cursor_3.moveToPosition(-1);
            // Must come after the first pass and before the second, because the lists attached to
            // each GenreWithCount are the ones this call fills.
            this.attachTracks(sqliteOpenHelper_1);
            // Sized to the row count; one GenreWithCount is added per result row, and after GROUP
            // BY that is one per genre.
            final ArrayList arrayList_2 = new ArrayList(cursor_3.getCount());
            while (cursor_3.moveToNext()) {
                final int int_2 = cursor_3.getInt(columnIndexOrThrow_9);
                Genre _item_4;
                // The Genre is left null only when all nine genre columns are null; a single
                // non-null column is enough to build a Genre, with its null columns set as null
                // fields.
                final boolean _tmp_2 = cursor_3.isNull(columnIndexOrThrow)
                        && cursor_3.isNull(columnIndexOrThrow_1)
                        && cursor_3.isNull(columnIndexOrThrow_2)
                        && cursor_3.isNull(columnIndexOrThrow_3)
                        && cursor_3.isNull(columnIndexOrThrow_4)
                        && cursor_3.isNull(columnIndexOrThrow_5)
                        && cursor_3.isNull(columnIndexOrThrow_6)
                        && cursor_3.isNull(columnIndexOrThrow_7)
                        && cursor_3.isNull(columnIndexOrThrow_8);
                if (!_tmp_2) {
                    _item_4 = new Genre();
                    String tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow);
                    }
                    _item_4.setId(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_1)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_1);
                    }
                    _item_4.setName(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_2)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_2);
                    }
                    _item_4.setSubtitle(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_3)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_3);
                    }
                    _item_4.setCoverUrl(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_4)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_4);
                    }
                    _item_4.setSmallCoverUrl(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_5)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_5);
                    }
                    _item_4.setMediumCoverUrl(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_6)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_6);
                    }
                    _item_4.setShareUrl(tmp_1);
                    // likeStatus is read as a long with no null check, and isPro below is read the
                    // same way.
                    _item_4.setLikeStatus(cursor_3.getLong(columnIndexOrThrow_7));
                    // isPro is stored as an integer: 0 maps to false and any other value maps to
                    // true.
                    boolean _tmp_3 = true;
                    if (cursor_3.getInt(columnIndexOrThrow_8) == 0) {
                        _tmp_3 = false;
                    }
                    _item_4.setPro(_tmp_3);
                }
                else {
                    _item_4 = null;
                }
                // The id is read again with getString, without the null check used above, to find
                // the list that attachTracks filled.
                _tmp = cursor_3.getString(columnIndexOrThrow);
                ArrayList _tmp_4;
                _tmp_4 = (ArrayList) sqliteOpenHelper_1.getOrDefault(_tmp, null);
                // Falls back to a fresh empty list when the id has no entry, so every
                // GenreWithCount gets a non-null list.
                if (_tmp_4 == null) {
                    _tmp_4 = new ArrayList();
                }
                _item_5 = new GenreWithCount(_item_4, _tmp_4, int_2);
                arrayList_2.add(_item_5);
            }
            return arrayList_2;
        } finally {
            cursor_3.close();
            sqLiteStatement_1.u();
        }
    }

    @Override
    public final List<GenreWithCount> getGenresByName(String string) {
        GenreWithCount _item_1;
        // Same query as getGenres with a substring filter: the argument is wrapped in % wildcards,
        // so "rock" matches "Hard Rock", since SQLite LIKE ignores ASCII case by default. A % or _
        // inside the argument also acts as a wildcard.
        final String sql = "SELECT *, COUNT(T.track_id) AS count FROM genres G INNER JOIN tracks_genres T ON T.genre_id = G.id WHERE name LIKE '%' || ? || '%' GROUP BY id ORDER BY name ASC";
        final l0_2 sqLiteStatement = l0_2.m(sql, 1);
        // The search text is the statement's only argument, at position 1.
        sqLiteStatement.r(1, string);

        this.database.b();
        final Cursor cursor_3 = q1.c_2.b(this.database, sqLiteStatement, true);
        try {
            final int columnIndexOrThrow = q1.b_2.b(cursor_3, "id");
            final int columnIndexOrThrow_1 = q1.b_2.b(cursor_3, "name");
            final int columnIndexOrThrow_2 = q1.b_2.b(cursor_3, "subtitle");
            final int columnIndexOrThrow_3 = q1.b_2.b(cursor_3, "coverUrl");
            final int columnIndexOrThrow_4 = q1.b_2.b(cursor_3, "smallCoverUrl");
            final int columnIndexOrThrow_5 = q1.b_2.b(cursor_3, "mediumCoverUrl");
            final int columnIndexOrThrow_6 = q1.b_2.b(cursor_3, "shareUrl");
            final int columnIndexOrThrow_7 = q1.b_2.b(cursor_3, "likeStatus");
            final int columnIndexOrThrow_8 = q1.b_2.b(cursor_3, "isPro");
            final int columnIndexOrThrow_9 = q1.b_2.b(cursor_3, "count");
            r.a_2 sqliteOpenHelper_1 = new r.a_2();
            String _tmp;
            // From here the mapping matches getGenres step for step, so both methods build
            // GenreWithCount values in the same way.
            while (cursor_3.moveToNext()) {
                _tmp = cursor_3.getString(columnIndexOrThrow);
                ArrayList _tmp_1;
                _tmp_1 = (ArrayList) sqliteOpenHelper_1.getOrDefault(_tmp, null);
                if (_tmp_1 == null) {
                    sqliteOpenHelper_1.put(_tmp, new ArrayList());
                }
            }
            cursor_3.moveToPosition(-1);
            this.attachTracks(sqliteOpenHelper_1);
            final ArrayList arrayList_2 = new ArrayList(cursor_3.getCount());
            while (cursor_3.moveToNext()) {
                final int int_2 = cursor_3.getInt(columnIndexOrThrow_9);
                Genre _item;
                final boolean _tmp_2 = cursor_3.isNull(columnIndexOrThrow)
                        && cursor_3.isNull(columnIndexOrThrow_1)
                        && cursor_3.isNull(columnIndexOrThrow_2)
                        && cursor_3.isNull(columnIndexOrThrow_3)
                        && cursor_3.isNull(columnIndexOrThrow_4)
                        && cursor_3.isNull(columnIndexOrThrow_5)
                        && cursor_3.isNull(columnIndexOrThrow_6)
                        && cursor_3.isNull(columnIndexOrThrow_7)
                        && cursor_3.isNull(columnIndexOrThrow_8);
                if (!_tmp_2) {
                    _item = new Genre();
                    String tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow);
                    }
                    _item.setId(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_1)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_1);
                    }
                    _item.setName(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_2)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_2);
                    }
                    _item.setSubtitle(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_3)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_3);
                    }
                    _item.setCoverUrl(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_4)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_4);
                    }
                    _item.setSmallCoverUrl(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_5)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_5);
                    }
                    _item.setMediumCoverUrl(tmp_1);
                    tmp_1 = null;
                    if (!cursor_3.isNull(columnIndexOrThrow_6)) {
                        tmp_1 = cursor_3.getString(columnIndexOrThrow_6);
                    }
                    _item.setShareUrl(tmp_1);
                    _item.setLikeStatus(cursor_3.getLong(columnIndexOrThrow_7));
                    boolean _tmp_3 = true;
                    if (cursor_3.getInt(columnIndexOrThrow_8) == 0) {
                        _tmp_3 = false;
                    }
                    _item.setPro(_tmp_3);
                }
                else {
                    _item = null;
                }
                _tmp = cursor_3.getString(columnIndexOrThrow);
                ArrayList _tmp_4;
                _tmp_4 = (ArrayList) sqliteOpenHelper_1.getOrDefault(_tmp, null);
                if (_tmp_4 == null) {
                    _tmp_4 = new ArrayList();
                }
                _item_1 = new GenreWithCount(_item, _tmp_4, int_2);
                arrayList_2.add(_item_1);
            }
            return arrayList_2;
        } finally {
            cursor_3.close();
            sqLiteStatement.u();
        }
    }

    @Override
    public final List<Long> insertAll(List<? extends Genre> list) {
        database.b();
        // The insert runs after c() and before l(). p() is reached only if f returns without
        // throwing, and l() sits in finally, so it also runs after a failed insert.
        database.c();
        List<Long> ids;
        try {
            // ids holds whatever f returns for the list, and it is returned only when neither f
            // nor p() throws.
            ids = insertAdapter.f(list);
            database.p();
        }
        finally {
            database.l();
        }

        return ids;
    }

    // Fills each genre's list with its rows from tracks_genres.
    public final void attachTracks(final r.a_2<String, ArrayList<TrackGenreJoin>> tracks) {
        java.util.Set<String> keys = tracks.keySet();
        // An empty map returns at once, so no query with an empty IN list is ever built.
        if (keys.isEmpty()) {
            return;
        } else if (tracks.size() > 999) {
            // Process large maps in chunks of 999 keys
            r.a_2<String, ArrayList<TrackGenreJoin>> tmp = new r.a_2<String, ArrayList<TrackGenreJoin>>(999);
            // Example: 2,500 keys give recursive calls on batches of 999, 999 and 502. Each batch
            // has at most 999 keys, so every recursive call goes straight to the query branch. The
            // cap keeps one parameter per key within the default host-parameter limit of older
            // SQLite builds.
            int cnt = 0;
            int limit = tracks.size();
            int i = 0;
            while (i < limit) {
                tmp.put(tracks.h(i), tracks.l(i));
                i = i + 1;
                cnt = cnt + 1;

                if (cnt == 999) {
                    attachTracks(tmp);
                    // A new map is started after each full batch instead of clearing the old one,
                    // so the map just passed is not changed afterward.
                    tmp = new r.a_2<String, ArrayList<TrackGenreJoin>>(999);
                    cnt = 0;
                }
            }

            // Sends the last partial batch; when the size is an exact multiple of 999, cnt is 0
            // here and no empty call is made.
            if (cnt > 0) {
                attachTracks(tmp);
            }
            return;
        }

        StringBuilder _stringbuilder = android.support.v4.media.b_2.a("SELECT `track_id`,`genre_id` FROM `tracks_genres` WHERE `genre_id` IN (");
        int _inputSize = keys.size();
        bh.l_2.d(_stringbuilder, _inputSize);
        _stringbuilder.append(")");
        String _sql = _stringbuilder.toString();
        int _argCount = 0;
        // The statement is sized for one argument per key, at positions 1 through _inputSize; for
        // example, 3 keys need 3 arguments.
        int _argCount_1 = _argCount + _inputSize;
        l0_2 _stmt = l0_2.m(_sql, _argCount_1);
        // Argument positions start at 1. Each key from the set's iterator takes the next position,
        // and null keys are bound by a separate call.
        _argCount = 1;
        Iterator _item_ = keys.iterator();

        while (true) {
            if (!_item_.hasNext()) {
                break;
            }

            String _item_1 = (String)_item_.next();
            if (_item_1 == null) {
                _stmt.E(_argCount);
            } else {
                _stmt.r(_argCount, _item_1);
            }
            _argCount = _argCount + 1;
        }

        Cursor _cursor = q1.c_2.b(this.database, _stmt, false);
        try {
            // When this lookup gives -1, the method returns and leaves every list as it was;
            // finally still closes the cursor.
            int _itemGenreId = q1.b_2.a(_cursor, "genre_id");
            if (_itemGenreId == -1) {
                return;
            }

            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_itemGenreId);
                // A row whose genre_id is not a key of this map is skipped.
                ArrayList<TrackGenreJoin> _tmpRelation = (ArrayList<TrackGenreJoin>)tracks.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    String _item_j = null;
                    // Columns 0 and 1 are track_id and genre_id, in the SELECT order, and are read
                    // by position; a null in either becomes a null field of the join.
                    if (!_cursor.isNull(0)) {
                        _item_j = _cursor.getString(0);
                    }

                    String _tmp_i = null;
                    if (!_cursor.isNull(1)) {
                        _tmp_i = _cursor.getString(1);
                    }

                    TrackGenreJoin _item_n = new TrackGenreJoin(_item_j, _tmp_i);
                    _tmpRelation.add(_item_n);
                }
            }
        }
        finally {
            _cursor.close();
        }
    }
}
