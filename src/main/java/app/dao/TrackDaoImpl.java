/*
 * Implements FlowDao2 over a Room database. Insert methods go through three insertion adapters
 * built on the same database. Read methods run SQL directly and map cursor columns onto Track,
 * Artist and Genre entities. getTracks is the most involved path: it reads every track, gathers
 * the track ids into two maps, fills each map's lists with loadArtistsForTracks and
 * loadGenresForTracks, then pairs the results into TrackWithArtistsAndGenres. Most blocking
 * methods assert that they are not inside a suspending transaction, while insertTrack and
 * saveTrack take a Continuation.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norrebex.gradientmusic.model.db.entity.Artist;
import com.norrebex.gradientmusic.model.db.entity.Genre;
import com.norrebex.gradientmusic.model.db.entity.Track;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.data.relations.TrackArtistJoin;
import app.data.relations.TrackGenreJoin;
import app.data.relations.TrackWithArtistsAndGenres;
import app.split.u0_2;

public final class TrackDaoImpl implements FlowDao2 {
    /**
     * Shared with the adapters and with TrackInsertCallable, which reads this field and
     * insertTrackAdapter directly.
     */
    public final RoomDatabase database;
    public final TrackInsertAdapter insertTrackAdapter;
    public final TrackArtistInsertAdapter insertTrackArtistAdapter;
    public final TrackGenreInsertAdapter insertTrackGenreAdapter;

    /**
     * Each adapter is built once here and reused for every insert, and all of them write through
     * the given database.
     */
    public TrackDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertTrackAdapter = new TrackInsertAdapter(__db);
        new AtomicBoolean(false);
        this.insertTrackArtistAdapter = new TrackArtistInsertAdapter(__db);
        this.insertTrackGenreAdapter = new TrackGenreInsertAdapter(__db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public List<Track> searchTracks(final String str) {
        // The term sits between two % wildcards, so any title containing it matches; for example
        // 'day' matches 'Sunday Morning'. SQLite's LIKE ignores the case of ASCII letters by
        // default.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tracks WHERE title LIKE '%' || ? || '%'", 1);
        acquire.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter; a column that is missing throws IllegalArgumentException.
            final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "audioUrl");
            final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "coverUrl");
            final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "smallCoverUrl");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "mediumCoverUrl");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "shareUrl");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "likeStatus");
            final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "isPro");
            final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            // getCount presizes the list, and the cursor starts before the first row, so
            // moveToNext visits every row once.
            final ArrayList<Track> list = new ArrayList<Track>(query.getCount());
            while (query.moveToNext()) {
                final Track e = new Track();
                String id = null;
                String id2;
                if (query.isNull(columnIndex)) {
                    id2 = null;
                }
                else {
                    id2 = query.getString(columnIndex);
                }
                e.setId(id2);
                e.setTitle(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                e.setSubtitle(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                e.setAudioUrl(query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                e.setCoverUrl(query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                e.setSmallCoverUrl(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                e.setMediumCoverUrl(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                // id was initialised to null, so shareUrl stays null whenever the column is NULL.
                if (!query.isNull(columnIndex8)) {
                    id = query.getString(columnIndex8);
                }
                e.setShareUrl(id);
                e.setLikeStatus(query.getLong(columnIndex9));
                // isPro is stored as an integer, and any nonzero value reads as true.
                e.setPro(query.getInt(columnIndex10) != 0);
                e.setDuration(query.getLong(columnIndex11));
                list.add(e);
            }
            return list;
        }
        finally {
            // Closing and releasing in finally returns the pooled RoomSQLiteQuery even when
            // mapping a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object insertTrack(final Object o, final Continuation continuation) {
        // TrackInsertCallable runs the insert in its own transaction and yields the new row id;
        // the callable and the continuation are passed to u0_2.p.
        return u0_2.p(this.database, new TrackInsertCallable(this, (Track)o), continuation);
    }

    @Override
    public List<Long> insertTrackArtists(final TrackArtistJoin... a) {
        // Every link is inserted in one transaction, so the batch commits as a whole or not at
        // all.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One row id comes back for each argument, in argument order.
            final List<Long> andReturnIdsList = this.insertTrackArtistAdapter.insertAndReturnIdsList(a);
            // Reached only if every insert succeeded; a throw skips this line, so endTransaction
            // rolls the whole batch back.
            this.database.setTransactionSuccessful();
            return andReturnIdsList;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object saveTrack(final Track track, final Continuation<? super Unit> continuation) {
        // Room's withTransaction runs TrackCallback inside one suspending transaction, so all of
        // its writes commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.database, new TrackCallback(this, track), continuation);
    }

    @Override
    public List<TrackWithArtistsAndGenres> getTracks() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tracks", 0);
        this.database.assertNotSuspendingTransaction();
        // The track query and both relation loads share one transaction, so tracks and their links
        // are read from the same database state.
        this.database.beginTransaction();
        Cursor query;
        try {
            query = DBUtil.query(this.database, acquire, true);
            try {
                final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "subtitle");
                final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "audioUrl");
                final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "coverUrl");
                final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "smallCoverUrl");
                final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "mediumCoverUrl");
                final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "shareUrl");
                final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "likeStatus");
                final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "isPro");
                final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                // Keyed by track id, and each value starts empty until the loaders fill it. A
                // track id repeated on several rows maps to one list that those rows share.
                final ArrayMap<String, ArrayList<Artist>> arrayMap = new ArrayMap<String, ArrayList<Artist>>();
                final ArrayMap<String, ArrayList<Genre>> arrayMap2 = new ArrayMap<String, ArrayList<Genre>>();
                // The first pass only collects ids; entities are built in the second pass, after
                // the relations are loaded.
                while (query.moveToNext()) {
                    final String string = query.getString(columnIndex);
                    if (arrayMap.getOrDefault(string, null) == null) {
                        arrayMap.put(string, new ArrayList<Artist>());
                    }
                    final String string2 = query.getString(columnIndex);
                    if (arrayMap2.getOrDefault(string2, null) == null) {
                        arrayMap2.put(string2, new ArrayList<Genre>());
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts again from
                // the top.
                query.moveToPosition(-1);
                // The loaders add to the lists in place, so the lists stored in arrayMap and
                // arrayMap2 now hold the results.
                this.loadArtistsForTracks(arrayMap);
                this.loadGenresForTracks(arrayMap2);
                final ArrayList<TrackWithArtistsAndGenres> list = new ArrayList<TrackWithArtistsAndGenres>(query.getCount());
                while (query.moveToNext()) {
                    Track e;
                    // A row with every column NULL yields a null Track, but it still gets an entry
                    // with its artist and genre lists.
                    if (query.isNull(columnIndex) && query.isNull(columnIndex2) && query.isNull(columnIndex3) && query.isNull(columnIndex4) && query.isNull(columnIndex5) && query.isNull(columnIndex6) && query.isNull(columnIndex7) && query.isNull(columnIndex8) && query.isNull(columnIndex9) && query.isNull(columnIndex10) && query.isNull(columnIndex11)) {
                        e = null;
                    }
                    else {
                        final Track e2 = new Track();
                        String id;
                        if (query.isNull(columnIndex)) {
                            id = null;
                        }
                        else {
                            id = query.getString(columnIndex);
                        }
                        e2.setId(id);
                        e2.setTitle(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                        e2.setSubtitle(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                        e2.setAudioUrl(query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                        e2.setCoverUrl(query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                        e2.setSmallCoverUrl(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                        e2.setMediumCoverUrl(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                        e2.setShareUrl(query.isNull(columnIndex8) ? null : query.getString(columnIndex8));
                        e2.setLikeStatus(query.getLong(columnIndex9));
                        e2.setPro(query.getInt(columnIndex10) != 0);
                        e2.setDuration(query.getLong(columnIndex11));
                        e = e2;
                    }
                    ArrayList<Artist> value;
                    // Falls back to a fresh empty list when the map has no entry for this id.
                    if ((value = arrayMap.getOrDefault(query.getString(columnIndex), null)) == null) {
                        value = new ArrayList<Artist>();
                    }
                    ArrayList<Genre> value2;
                    if ((value2 = arrayMap2.getOrDefault(query.getString(columnIndex), null)) == null) {
                        value2 = new ArrayList<Genre>();
                    }
                    list.add(new TrackWithArtistsAndGenres(e, value, value2));
                }
                // Marks the read-only transaction successful before the list is returned; a throw
                // anywhere above skips it.
                this.database.setTransactionSuccessful();
                return list;
            }
            finally {
                query.close();
                acquire.release();
            }
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Track> getTracksById(final String s) {
        // Whatever reads FlowDao2.TrackSaver.getTracksById performs run inside this one
        // transaction, and a throw ends the transaction without marking it successful.
        this.database.beginTransaction();
        try {
            final List<Track> tracks = FlowDao2.TrackSaver.getTracksById(this, s);
            this.database.setTransactionSuccessful();
            return tracks;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Genre> getGenresForTrack(final String s) {
        // GROUP BY id folds the join to one row per genre; the extra count column is selected but
        // never read by the mapping below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT *, COUNT(T.track_id) AS count FROM genres G INNER JOIN tracks_genres T ON T.genre_id = G.id WHERE T.track_id = ? GROUP BY id", 1);
        // A null id binds NULL, and T.track_id = NULL is never true in SQL, so the result is an
        // empty list.
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "coverUrl");
            final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "smallCoverUrl");
            final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "mediumCoverUrl");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "shareUrl");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "likeStatus");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "isPro");
            // The columns are found by name, so the extra count column and the joined
            // tracks_genres columns do not shift them.
            final ArrayList<Genre> list = new ArrayList<Genre>(query.getCount());
            while (query.moveToNext()) {
                final Genre e = new Genre();
                String id;
                if (query.isNull(columnIndex)) {
                    id = null;
                }
                else {
                    id = query.getString(columnIndex);
                }
                e.setId(id);
                e.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                e.setSubtitle(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                e.setCoverUrl(query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                e.setSmallCoverUrl(query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                e.setMediumCoverUrl(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                e.setShareUrl(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                e.setLikeStatus(query.getLong(columnIndex8));
                // As with tracks, any nonzero isPro reads as true.
                e.setPro(query.getInt(columnIndex9) != 0);
                list.add(e);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<Long> insertTrackGenres(final TrackGenreJoin... a) {
        // Same pattern as insertTrackArtists: the genre links commit together, or a failure rolls
        // back all of them.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List<Long> andReturnIdsList = this.insertTrackGenreAdapter.insertAndReturnIdsList(a);
            this.database.setTransactionSuccessful();
            return andReturnIdsList;
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Fills the lists already held in arrayMap, in place, with the artists linked to each key
     * track id through tracks_artists. Keys with no link keep their empty list, and the caller
     * reads the results from its own map.
     */
    public void loadArtistsForTracks(final ArrayMap<String, ArrayList<Artist>> arrayMap) {
        final Set<String> keySet = arrayMap.keySet();
        // Nothing to look up, and an IN list with no arguments would be built otherwise.
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (arrayMap.size() > 999) {
            // For example, 2500 keys give sub-maps of 999, 999 and 502. Each recursive call sees
            // at most 999 keys and so takes the query path below, which keeps each query to 999
            // bound arguments, SQLite's traditional default limit. The sub-maps hold the same list
            // objects, so the results land in arrayMap.
            ArrayMap<String, ArrayList<Artist>> arrayMap2 = new ArrayMap<String, ArrayList<Artist>>(999);
            final int size = arrayMap.size();
            int n = 0;
            int i = 0;
            while (i < size) {
                arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                ++i;
                ++n;
                if (n == 999) {
                    this.loadArtistsForTracks(arrayMap2);
                    arrayMap2 = new ArrayMap<String, ArrayList<Artist>>(999);
                    n = 0;
                }
            }
            // Flushes the last partial batch; with exactly 1998 keys n is 0 here, so no extra call
            // is made.
            if (n > 0) {
                this.loadArtistsForTracks(arrayMap2);
            }
            return;
        }
        final StringBuilder andAppend = android.support.v4.media.b_2.a("SELECT `artists`.`id` AS `id`,`artists`.`name` AS `name`,`artists`.`subtitle` AS `subtitle`,`artists`.`avatarUrl` AS `avatarUrl`,`artists`.`smallAvatarUrl` AS `smallAvatarUrl`,`artists`.`mediumAvatarUrl` AS `mediumAvatarUrl`,`artists`.`shareUrl` AS `shareUrl`,`artists`.`likeStatus` AS `likeStatus`,`artists`.`isPro` AS `isPro`,_junction.`track_id` FROM `tracks_artists` AS _junction INNER JOIN `artists` ON (_junction.`artist_id` = `artists`.`id`) WHERE _junction.`track_id` IN (");
        final int size2 = keySet.size();
        bh.l_2.d(andAppend, size2);
        andAppend.append(")");
        final int n2 = 0 + size2;
        // One bound argument per key: with 3 keys the query is acquired for 3 arguments, bound at
        // positions 1 to 3 in key-set order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(andAppend.toString(), n2);
        final Iterator<String> iterator = keySet.iterator();
        int n3 = 1;
        while (iterator.hasNext()) {
            final String s = iterator.next();
            // ArrayMap allows a null key, which binds as NULL.
            if (s == null) {
                acquire.bindNull(n3);
            }
            else {
                acquire.bindString(n3, s);
            }
            ++n3;
        }
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            while (query.moveToNext()) {
                // Column 9 is _junction.track_id, the tenth selected column, and it picks which
                // track's list receives this artist; rows for ids not in this map are skipped.
                final ArrayList<Artist> value = arrayMap.getOrDefault(query.getString(9), null);
                if (value == null) {
                    continue;
                }
                final Artist e = new Artist();
                // Positions 0 to 8 follow the fixed column order of the SELECT text above, so no
                // name lookup is needed.
                e.setId(query.isNull(0) ? null : query.getString(0));
                e.setName(query.isNull(1) ? null : query.getString(1));
                e.setSubtitle(query.isNull(2) ? null : query.getString(2));
                e.setAvatarUrl(query.isNull(3) ? null : query.getString(3));
                e.setSmallAvatarUrl(query.isNull(4) ? null : query.getString(4));
                e.setMediumAvatarUrl(query.isNull(5) ? null : query.getString(5));
                e.setShareUrl(query.isNull(6) ? null : query.getString(6));
                e.setLikeStatus(query.getLong(7));
                // Any nonzero isPro reads as true.
                e.setPro(query.getInt(8) != 0);
                value.add(e);
            }
        }
        finally {
            query.close();
        }
    }

    /**
     * Same batching and in-place filling as loadArtistsForTracks, but it follows tracks_genres to
     * genres.
     */
    public void loadGenresForTracks(final ArrayMap<String, ArrayList<Genre>> arrayMap) {
        final Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (arrayMap.size() > 999) {
            // For example, 1200 keys are split into sub-maps of 999 and 201, and each sub-map
            // shares its lists with arrayMap.
            ArrayMap<String, ArrayList<Genre>> arrayMap2 = new ArrayMap<String, ArrayList<Genre>>(999);
            final int size = arrayMap.size();
            int n = 0;
            int i = 0;
            while (i < size) {
                arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                ++i;
                ++n;
                if (n == 999) {
                    this.loadGenresForTracks(arrayMap2);
                    arrayMap2 = new ArrayMap<String, ArrayList<Genre>>(999);
                    n = 0;
                }
            }
            if (n > 0) {
                this.loadGenresForTracks(arrayMap2);
            }
            return;
        }
        final StringBuilder andAppend = android.support.v4.media.b_2.a("SELECT `genres`.`id` AS `id`,`genres`.`name` AS `name`,`genres`.`subtitle` AS `subtitle`,`genres`.`coverUrl` AS `coverUrl`,`genres`.`smallCoverUrl` AS `smallCoverUrl`,`genres`.`mediumCoverUrl` AS `mediumCoverUrl`,`genres`.`shareUrl` AS `shareUrl`,`genres`.`likeStatus` AS `likeStatus`,`genres`.`isPro` AS `isPro`,_junction.`track_id` FROM `tracks_genres` AS _junction INNER JOIN `genres` ON (_junction.`genre_id` = `genres`.`id`) WHERE _junction.`track_id` IN (");
        final int size2 = keySet.size();
        bh.l_2.d(andAppend, size2);
        andAppend.append(")");
        final int n2 = 0 + size2;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(andAppend.toString(), n2);
        // Keys are bound at positions 1 upward in key-set order, and the query was acquired with
        // one argument per key.
        final Iterator<String> iterator = keySet.iterator();
        int n3 = 1;
        while (iterator.hasNext()) {
            final String s = iterator.next();
            if (s == null) {
                acquire.bindNull(n3);
            }
            else {
                acquire.bindString(n3, s);
            }
            ++n3;
        }
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            while (query.moveToNext()) {
                // Column 9 is _junction.track_id, which selects the owning track's list; a row
                // whose id is not in the map is skipped.
                final ArrayList<Genre> value = arrayMap.getOrDefault(query.getString(9), null);
                if (value == null) {
                    continue;
                }
                final Genre e = new Genre();
                e.setId(query.isNull(0) ? null : query.getString(0));
                e.setName(query.isNull(1) ? null : query.getString(1));
                e.setSubtitle(query.isNull(2) ? null : query.getString(2));
                e.setCoverUrl(query.isNull(3) ? null : query.getString(3));
                e.setSmallCoverUrl(query.isNull(4) ? null : query.getString(4));
                e.setMediumCoverUrl(query.isNull(5) ? null : query.getString(5));
                e.setShareUrl(query.isNull(6) ? null : query.getString(6));
                e.setLikeStatus(query.getLong(7));
                e.setPro(query.getInt(8) != 0);
                value.add(e);
            }
        }
        finally {
            query.close();
        }
    }

    @Override
    public List<Artist> getArtistsForTrack(final String s) {
        // One row per artist linked to the track; the count column is not read. A null id binds
        // NULL, and since = NULL matches nothing, the result is empty.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT *, COUNT(T.track_id) AS count FROM artists A INNER JOIN tracks_artists T ON T.artist_id = A.id WHERE T.track_id = ? GROUP BY id", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "avatarUrl");
            final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "smallAvatarUrl");
            final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "mediumAvatarUrl");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "shareUrl");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "likeStatus");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "isPro");
            // The columns are looked up by name, so the joined tracks_artists columns and count do
            // not disturb the mapping.
            final ArrayList<Artist> list = new ArrayList<Artist>(query.getCount());
            while (query.moveToNext()) {
                final Artist e = new Artist();
                String id;
                if (query.isNull(columnIndex)) {
                    id = null;
                }
                else {
                    id = query.getString(columnIndex);
                }
                e.setId(id);
                e.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                e.setSubtitle(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                e.setAvatarUrl(query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                e.setSmallAvatarUrl(query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                e.setMediumAvatarUrl(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                e.setShareUrl(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                e.setLikeStatus(query.getLong(columnIndex8));
                // Any nonzero isPro reads as true.
                e.setPro(query.getInt(columnIndex9) != 0);
                list.add(e);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
}
