/*
 * Reads and writes artists on a Room database. Both read queries join artists to tracks_artists,
 * group by artist id and count tracks, then walk the result cursor twice. The first pass collects
 * each distinct artist id as a key with an empty list. attachTracks then fills those lists with a
 * second IN query. The second pass builds one ArtistWithCount per row from the artist columns, the
 * count and that artist's list. Inserts go through ArtistInsertAdapter inside one transaction, and
 * cursors and statements are closed in finally blocks so a failed read still frees them.
 */
package app.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.norrebex.gradientmusic.model.db.entity.Artist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.relations.ArtistWithCount;
import app.data.relations.TrackArtistJoin;

public final class ArtistDaoImpl implements ArtistDao {

    /**
     * Every query, transaction and insert in this class runs against this database, and the insert
     * adapter is built on the same one.
     */
    public final RoomDatabase __db;

    /**
     * Holds the INSERT OR IGNORE statement and its binding, and every insertAll call uses it.
     */
    public final ArtistInsertAdapter __insertionAdapterOfArtist;

    public ArtistDaoImpl(RoomDatabase database) {
        super();
        this.__db = database;
        new AtomicBoolean(false);
        // The adapter needs the database to compile and run its insert statement.
        this.__insertionAdapterOfArtist = new ArtistInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public List<ArtistWithCount> searchByName(String filter) {
        // The INNER JOIN drops artists that have no tracks_artists row, so an artist with zero
        // tracks never appears, and count is the number of links per artist. The bound filter is
        // wrapped in % on both sides, so 'ban' matches any name containing it. SQLite's LIKE
        // ignores ASCII case, and a % or _ inside the filter acts as a wildcard.
        final var _sql = "SELECT *, COUNT(T.track_id) AS count FROM artists A INNER JOIN tracks_artists T ON T.artist_id = A.id WHERE name LIKE '%' || ? || '%' GROUP BY id ORDER BY name ASC";
        // One bound parameter, the filter, at index 1.
        final var _stmt = RoomSQLiteQuery.acquire(_sql, 1);

        var _argIndex = 1;
        _stmt.bindString(_argIndex, filter);

        // Room check that this blocking read is not running inside a coroutine transaction on this
        // thread.
        this.__db.assertNotSuspendingTransaction();

        final var _cursor = DBUtil.query(this.__db, _stmt, true);
        try {
            // Each lookup throws if the column is missing from the result, so a schema change
            // fails here instead of producing misread fields.
            final var _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final var _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final var _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final var _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final var _cursorIndexOfSmallAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallAvatarUrl");
            final var _cursorIndexOfMediumAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumAvatarUrl");
            final var _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
            final var _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
            final var _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
            final var _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            // One list per distinct artist id; rows that share an id share the same list.
            final var _collectionTracks = new ArrayMap<String, ArrayList<TrackArtistJoin>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                // Only the first row for an id creates the list; later rows with the same id keep
                // it.
                if (_collectionTracks.getOrDefault(_tmpKey, null) == null) {
                    _collectionTracks.put(_tmpKey, new ArrayList<TrackArtistJoin>());
                }
            }
            // Rewinds to before the first row so the second loop starts at row one again; without
            // it that loop would see no rows.
            _cursor.moveToPosition(-1);
            // Must run between the two passes: it fills the lists in place, and the second pass
            // hands those same lists to each result.
            this.attachTracks(_collectionTracks);
            // Sized to the row count, since each row yields exactly one result.
            final var _result = new ArrayList<ArtistWithCount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ArtistWithCount _item;
                final Artist _tmpArtist;
                final var _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                // The artist is null only when all nine artist columns are NULL; the count is read
                // either way.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfSmallAvatarUrl) && _cursor.isNull(_cursorIndexOfMediumAvatarUrl) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfIsPro)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = new Artist();
                    final String _tmpId;
                    _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                    _tmpArtist.setId(_tmpId);
                    final String _tmpName;
                    _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                    _tmpArtist.setName(_tmpName);
                    final String _tmpSubtitle;
                    _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
                    _tmpArtist.setSubtitle(_tmpSubtitle);
                    final String _tmpAvatarUrl;
                    _tmpAvatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
                    _tmpArtist.setAvatarUrl(_tmpAvatarUrl);
                    final String _tmpSmallAvatarUrl;
                    _tmpSmallAvatarUrl = _cursor.isNull(_cursorIndexOfSmallAvatarUrl) ? null : _cursor.getString(_cursorIndexOfSmallAvatarUrl);
                    _tmpArtist.setSmallAvatarUrl(_tmpSmallAvatarUrl);
                    final String _tmpMediumAvatarUrl;
                    _tmpMediumAvatarUrl = _cursor.isNull(_cursorIndexOfMediumAvatarUrl) ? null : _cursor.getString(_cursorIndexOfMediumAvatarUrl);
                    _tmpArtist.setMediumAvatarUrl(_tmpMediumAvatarUrl);
                    final String _tmpShareUrl;
                    _tmpShareUrl = _cursor.isNull(_cursorIndexOfShareUrl) ? null : _cursor.getString(_cursorIndexOfShareUrl);
                    _tmpArtist.setShareUrl(_tmpShareUrl);
                    final long _tmpLikeStatus;
                    _tmpLikeStatus = _cursor.getLong(_cursorIndexOfLikeStatus);
                    _tmpArtist.setLikeStatus(_tmpLikeStatus);
                    final boolean _tmpIsPro;
                    final var _tmp = _cursor.getInt(_cursorIndexOfIsPro);
                    // isPro is stored as an integer: any nonzero value, such as 1, gives true and
                    // 0 gives false.
                    _tmpIsPro = _tmp != 0;
                    _tmpArtist.setPro(_tmpIsPro);
                }
                final ArrayList<TrackArtistJoin> _tmpTracksCollection;
                final var _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                // Takes the list filled by attachTracks; a missing entry falls back to a new empty
                // list so the item never holds null tracks.
                _tmpTracksCollection = _collectionTracks.getOrDefault(_tmpKey_1, null);
                ArrayList<TrackArtistJoin> _tmpTracks;
                if (_tmpTracksCollection == null) {
                    _tmpTracks = new ArrayList<TrackArtistJoin>();
                } else {
                    _tmpTracks = _tmpTracksCollection;
                }
                _item = new ArtistWithCount(_tmpArtist, _tmpTracks, _tmpCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the statement released.
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * All rows go in one transaction. The returned list has one row id per entity, and a row
     * skipped by the OR IGNORE conflict rule yields -1.
     */
    @Override
    public List<Long> insertAll(List<? extends Artist> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final var _result = this.__insertionAdapterOfArtist.insertAndReturnIdsList(entities);
            // Marks the transaction for commit; if the adapter throws first, this line is skipped
            // and endTransaction rolls the whole batch back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<ArtistWithCount> getAllWithTrackCounts() {
        // Same join, grouping and mapping as searchByName but with no filter, so every artist with
        // at least one track is returned, ordered by name.
        final var _sql = "SELECT *, COUNT(T.track_id) AS count FROM artists A INNER JOIN tracks_artists T ON T.artist_id = A.id GROUP BY id ORDER BY name ASC";
        // No parameters to bind.
        final var _stmt = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final var _cursor = DBUtil.query(this.__db, _stmt, true);
        try {
            final var _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final var _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final var _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final var _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final var _cursorIndexOfSmallAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallAvatarUrl");
            final var _cursorIndexOfMediumAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumAvatarUrl");
            final var _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
            final var _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
            final var _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
            final var _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final var _collectionTracks = new ArrayMap<String, ArrayList<TrackArtistJoin>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                if (_collectionTracks.getOrDefault(_tmpKey, null) == null) {
                    _collectionTracks.put(_tmpKey, new ArrayList<TrackArtistJoin>());
                }
            }
            // As in searchByName, the cursor is rewound and the lists are filled before the
            // results are built.
            _cursor.moveToPosition(-1);
            this.attachTracks(_collectionTracks);
            final var _result = new ArrayList<ArtistWithCount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ArtistWithCount _item;
                final Artist _tmpArtist;
                final var _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                // The artist is null only when every artist column is NULL.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfSmallAvatarUrl) && _cursor.isNull(_cursorIndexOfMediumAvatarUrl) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfIsPro)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = new Artist();
                    final String _tmpId;
                    _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                    _tmpArtist.setId(_tmpId);
                    final String _tmpName;
                    _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                    _tmpArtist.setName(_tmpName);
                    final String _tmpSubtitle;
                    _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
                    _tmpArtist.setSubtitle(_tmpSubtitle);
                    final String _tmpAvatarUrl;
                    _tmpAvatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
                    _tmpArtist.setAvatarUrl(_tmpAvatarUrl);
                    final String _tmpSmallAvatarUrl;
                    _tmpSmallAvatarUrl = _cursor.isNull(_cursorIndexOfSmallAvatarUrl) ? null : _cursor.getString(_cursorIndexOfSmallAvatarUrl);
                    _tmpArtist.setSmallAvatarUrl(_tmpSmallAvatarUrl);
                    final String _tmpMediumAvatarUrl;
                    _tmpMediumAvatarUrl = _cursor.isNull(_cursorIndexOfMediumAvatarUrl) ? null : _cursor.getString(_cursorIndexOfMediumAvatarUrl);
                    _tmpArtist.setMediumAvatarUrl(_tmpMediumAvatarUrl);
                    final String _tmpShareUrl;
                    _tmpShareUrl = _cursor.isNull(_cursorIndexOfShareUrl) ? null : _cursor.getString(_cursorIndexOfShareUrl);
                    _tmpArtist.setShareUrl(_tmpShareUrl);
                    final long _tmpLikeStatus;
                    _tmpLikeStatus = _cursor.getLong(_cursorIndexOfLikeStatus);
                    _tmpArtist.setLikeStatus(_tmpLikeStatus);
                    final boolean _tmpIsPro;
                    final var _tmp = _cursor.getInt(_cursorIndexOfIsPro);
                    _tmpIsPro = _tmp != 0;
                    _tmpArtist.setPro(_tmpIsPro);
                }
                final ArrayList<TrackArtistJoin> _tmpTracksCollection;
                final var _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _tmpTracksCollection = _collectionTracks.getOrDefault(_tmpKey_1, null);
                ArrayList<TrackArtistJoin> _tmpTracks;
                if (_tmpTracksCollection == null) {
                    _tmpTracks = new ArrayList<TrackArtistJoin>();
                } else {
                    _tmpTracks = _tmpTracksCollection;
                }
                _item = new ArtistWithCount(_tmpArtist, _tmpTracks, _tmpCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Fills each list in _map, in place, with the tracks_artists rows whose artist_id equals that
     * list's key. A key with no matching rows keeps an empty list, and an empty map returns before
     * any query runs.
     */
    public final void attachTracks(final ArrayMap<String, ArrayList<TrackArtistJoin>> _map) {
        final var __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large maps are fetched in batches of 999 keys.
        if (_map.size() > 999) {
            // Each batch is sent through a recursive call. SQLite's long-standing default limit on
            // bound parameters is 999. Batches hold the caller's own list objects, so rows land in
            // _map's lists. For example, 2500 keys give batches of 999, 999 and 502.
            var _tmpInnerMap = new ArrayMap<String, ArrayList<TrackArtistJoin>>(999);
            final var _limit = _map.size();
            var _mapIndex = 0;
            var _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Flushes when the batch holds exactly 999 keys, then starts a fresh batch.
                if (_tmpIndex == 999) {
                    this.attachTracks(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<TrackArtistJoin>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch; when the size is an exact multiple of 999 this batch
            // is empty and is skipped.
            if (_tmpIndex > 0) {
                this.attachTracks(_tmpInnerMap);
            }
            return;
        }
        final var _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `track_id`,`artist_id` FROM `tracks_artists` WHERE `artist_id` IN (");
        final var _inputSize = __mapKeySet.size();
        // Writes one ? per key, so 3 keys give IN (?,?,?) and three arguments.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final var _sql = _stringBuilder.toString();
        final var _argCount = 0 + _inputSize;
        final var _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        var _argIndex = 1;
        // Binds keys in key-set order from index 1. A null artist id is bound as NULL, which
        // matches no row because SQL comparisons with NULL are never true.
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final var _cursor = DBUtil.query(this.__db, _stmt, false);
        try {
            final var _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "artist_id");
            // If the result has no artist_id column, this returns and leaves every list empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions follow the SELECT order, with track_id first and artist_id second.
            final var _cursorIndexOfTrackId = 0;
            final var _cursorIndexOfArtistId = 1;
            while (_cursor.moveToNext()) {
                final ArrayList<TrackArtistJoin> _tmpRelation;
                final var _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose artist_id is not a key in this map are skipped.
                _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final TrackArtistJoin _item_1;
                    final String _tmpTrackId;
                    _tmpTrackId = _cursor.isNull(_cursorIndexOfTrackId) ? null : _cursor.getString(_cursorIndexOfTrackId);
                    final String _tmpArtistId;
                    _tmpArtistId = _cursor.isNull(_cursorIndexOfArtistId) ? null : _cursor.getString(_cursorIndexOfArtistId);
                    _item_1 = new TrackArtistJoin(_tmpTrackId, _tmpArtistId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
