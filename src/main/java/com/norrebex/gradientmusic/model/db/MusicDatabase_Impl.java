/*
 * Implements MusicDatabase with Room. createOpenHelper builds a callback that creates the eight
 * tables and their indexes, checks an existing schema table by table, and on open turns on foreign
 * keys and starts invalidation tracking before it runs the registered callbacks. clearAllTables
 * empties every table in one transaction, then checkpoints the log and vacuums. Each of the six
 * DAO accessors creates one DAO on first use and then keeps returning it, and all six lock on the
 * same object. The DDL, the validation descriptions, clearAllTables and the invalidation tracker
 * all name the same eight tables, so they must be changed together.
 */
package com.norrebex.gradientmusic.model.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.dispatch.k0_2;

import app.dao.ArtistDao;
import app.dao.ArtistDaoImpl;
import app.dao.ChoreDao;
import app.dao.ChoreDaoImpl;
import app.dao.DownloadDao;
import app.dao.DownloadDaoImpl;
import app.dao.FlowDao;
import app.dao.FlowDaoImpl;
import app.dao.GenreDao;
import app.dao.GenreDao2;
import app.dao.FlowDao2;
import app.dao.TrackDaoImpl;

import app.database.Migration1To2;
import app.database.Migration2To3;

public final class MusicDatabase_Impl extends MusicDatabase {
    /**
     * Cached result of downloadDao(). It is volatile so that the unlocked first check in that
     * method sees a fully constructed instance; it stays null until the first call.
     */
    public volatile ArtistDaoImpl downloadDao;

    /**
     * Cached result of artistDao(), set once under the lock in that method.
     */
    public volatile ChoreDaoImpl artistDao;

    /**
     * Cached result of trackDao(), set once under the lock in that method.
     */
    public volatile DownloadDaoImpl trackDao;

    /**
     * Cached result of choreDao(), set once under the lock in that method.
     */
    public volatile FlowDaoImpl choreDao;

    /**
     * Cached result of genreDao(), set once under the lock in that method.
     */
    public volatile GenreDao2 genreDao;

    /**
     * Cached result of flowDao(), set once under the lock in that method.
     */
    public volatile TrackDaoImpl flowDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The anonymous delegate supplies the create, drop, open and validate steps, and k0_2
        // wraps it together with the two strings passed at the end of this expression; the first
        // of those strings must match the identity_hash written into room_master_table.
        k0_2 openHelperCallback = new k0_2(configuration, new k0_2.a_2(3) {

            @Override
            public final void createAllTables(SupportSQLiteDatabase _connection) {
                // The cast throws ClassCastException if the connection is any
                // SupportSQLiteDatabase other than FrameworkSQLiteDatabase; the other steps below
                // cast the same way, but onValidateSchema does not.
                FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase) _connection;
                // url is the key, so a second row with the same url conflicts. name and created_at
                // are the only nullable columns here, which the validation entries for these two
                // columns must mirror with false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`url` TEXT NOT NULL, `name` TEXT, `progress` INTEGER NOT NULL, `state` INTEGER NOT NULL, `failure_reason` INTEGER NOT NULL, `created_at` INTEGER, PRIMARY KEY(`url`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `smallCoverUrl` TEXT NOT NULL, `mediumCoverUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `smallAvatarUrl` TEXT NOT NULL, `mediumAvatarUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `genres` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `smallCoverUrl` TEXT NOT NULL, `mediumCoverUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chores` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timeline` TEXT NOT NULL, `genresInclude` TEXT NOT NULL, `genresExclude` TEXT NOT NULL, `artistsInclude` TEXT NOT NULL, `artistsExclude` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `flows` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `actionDescription` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `playerVideoUrl` TEXT NOT NULL, `genresInclude` TEXT NOT NULL, `genresExclude` TEXT NOT NULL, `artistsInclude` TEXT NOT NULL, `artistsExclude` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The composite key lets each track-artist pair appear only once. With
                // foreign_keys ON (set in onOpen), NO ACTION makes a delete of a referenced track
                // or artist fail while a pair still points at it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracks_artists` (`track_id` TEXT NOT NULL, `artist_id` TEXT NOT NULL, PRIMARY KEY(`track_id`, `artist_id`), FOREIGN KEY(`track_id`) REFERENCES `tracks`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`artist_id`) REFERENCES `artists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // The two single-column indexes must keep exactly these names, because
                // onValidateSchema compares index names as well as their columns.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_artists_track_id` ON `tracks_artists` (`track_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_artists_artist_id` ON `tracks_artists` (`artist_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracks_genres` (`track_id` TEXT NOT NULL, `genre_id` TEXT NOT NULL, PRIMARY KEY(`track_id`, `genre_id`), FOREIGN KEY(`track_id`) REFERENCES `tracks`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`genre_id`) REFERENCES `genres`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_genres_track_id` ON `tracks_genres` (`track_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_genres_genre_id` ON `tracks_genres` (`genre_id`)");
                // Holds one row with the fixed id 42, so INSERT OR REPLACE overwrites the stored
                // hash rather than adding a row; the value must equal the first string given to
                // k0_2.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9b589d0631aa99566b63d706fc95da1')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _connection) {
                FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase) _connection;
                _db.execSQL("DROP TABLE IF EXISTS `downloads`");
                _db.execSQL("DROP TABLE IF EXISTS `tracks`");
                _db.execSQL("DROP TABLE IF EXISTS `artists`");
                _db.execSQL("DROP TABLE IF EXISTS `genres`");
                _db.execSQL("DROP TABLE IF EXISTS `chores`");
                _db.execSQL("DROP TABLE IF EXISTS `flows`");
                _db.execSQL("DROP TABLE IF EXISTS `tracks_artists`");
                _db.execSQL("DROP TABLE IF EXISTS `tracks_genres`");
                List<? extends RoomDatabase.Callback> _callbacks = MusicDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();

                    // The loop only throws NullPointerException if a registered callback entry is
                    // null; it calls no method on the callbacks.
                    for (int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull(MusicDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _connection) {
                List<? extends RoomDatabase.Callback> _callbacks = MusicDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        MusicDatabase_Impl.this.mCallbacks.get(_i).onCreate(_connection);
                    }
                }

            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _conn) {
                // The connection is stored before anything else so that the invalidation tracker
                // and the callbacks below can reach it through the database object.
                MusicDatabase_Impl.this.mDatabase = _conn;
                FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase) _conn;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // The tracker is initialised before the user callbacks run, so any query a
                // callback issues is already tracked.
                MusicDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = MusicDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        MusicDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }

            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _connection) {
                // Hands the connection to q1.c_2.a; onPostMigrate below has no matching step.
                q1.c_2.a(_connection);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _connection) {
            }

            @Override
            public final k0_2.b_2 onValidateSchema(SupportSQLiteDatabase _connection) {
                HashMap<String, q1.d_2.a_2> _columnsDownloads = new HashMap(6);
                // The arguments are the column name, the declared type, whether it is NOT NULL,
                // and its position in the primary key (0 when it is not part of it). For example,
                // url is TEXT NOT NULL and is the only key column, which gives true and 1.
                _columnsDownloads.put("url", new q1.d_2.a_2("url", "TEXT", true, 1, null, 1));
                _columnsDownloads.put("name", new q1.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsDownloads.put("progress", new q1.d_2.a_2("progress", "INTEGER", true, 0, null, 1));
                _columnsDownloads.put("state", new q1.d_2.a_2("state", "INTEGER", true, 0, null, 1));
                _columnsDownloads.put("failure_reason", new q1.d_2.a_2("failure_reason", "INTEGER", true, 0, null, 1));
                _columnsDownloads.put("created_at", new q1.d_2.a_2("created_at", "INTEGER", false, 0, null, 1));
                // Both sets are empty because downloads declares no foreign keys or indexes;
                // adding one to the DDL without adding it here makes validation fail.
                HashSet<q1.d_2.b_2> _foreignKeysDownloads = new HashSet(0);
                HashSet<q1.d_2.d_3> _indicesDownloads = new HashSet(0);
                q1.d_2 _infoDownloads = new q1.d_2("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
                // Reads the description of the table as it actually exists on this connection, so
                // it can be compared with the expected one.
                q1.d_2 _existingDownloads = q1.d_2.a(_connection, "downloads");
                // Any difference in a column's type, nullability or key position, or in the
                // foreign keys or indexes, fails here. The message prints the expected and the
                // found description next to each other.
                if (!_infoDownloads.equals(_existingDownloads)) {
                    return new k0_2.b_2(false, "downloads(com.norrebex.gradientmusic.model.db.entity.Download).\n Expected:\n" + _infoDownloads + "\n Found:\n" + _existingDownloads);
                } else {
                    // The capacity of 11 equals the number of columns in tracks; the later maps
                    // are sized the same way.
                    HashMap<String, q1.d_2.a_2> _columnsTracks = new HashMap(11);
                    _columnsTracks.put("id", new q1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                    _columnsTracks.put("title", new q1.d_2.a_2("title", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("subtitle", new q1.d_2.a_2("subtitle", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("audioUrl", new q1.d_2.a_2("audioUrl", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("coverUrl", new q1.d_2.a_2("coverUrl", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("smallCoverUrl", new q1.d_2.a_2("smallCoverUrl", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("mediumCoverUrl", new q1.d_2.a_2("mediumCoverUrl", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("shareUrl", new q1.d_2.a_2("shareUrl", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("likeStatus", new q1.d_2.a_2("likeStatus", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("isPro", new q1.d_2.a_2("isPro", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("duration", new q1.d_2.a_2("duration", "INTEGER", true, 0, null, 1));
                    HashSet<q1.d_2.b_2> _foreignKeysTracks = new HashSet(0);
                    HashSet<q1.d_2.d_3> _indicesTracks = new HashSet(0);
                    q1.d_2 _infoTracks = new q1.d_2("tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks);
                    q1.d_2 _existingTracks = q1.d_2.a(_connection, "tracks");
                    if (!_infoTracks.equals(_existingTracks)) {
                        return new k0_2.b_2(false, "tracks(com.norrebex.gradientmusic.model.db.entity.Track).\n Expected:\n" + _infoTracks + "\n Found:\n" + _existingTracks);
                    } else {
                        HashMap<String, q1.d_2.a_2> _columnsArtists = new HashMap(9);
                        // Only id has key position 1; every other artists column is 0.
                        _columnsArtists.put("id", new q1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                        _columnsArtists.put("name", new q1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                        _columnsArtists.put("subtitle", new q1.d_2.a_2("subtitle", "TEXT", true, 0, null, 1));
                        _columnsArtists.put("avatarUrl", new q1.d_2.a_2("avatarUrl", "TEXT", true, 0, null, 1));
                        _columnsArtists.put("smallAvatarUrl", new q1.d_2.a_2("smallAvatarUrl", "TEXT", true, 0, null, 1));
                        _columnsArtists.put("mediumAvatarUrl", new q1.d_2.a_2("mediumAvatarUrl", "TEXT", true, 0, null, 1));
                        _columnsArtists.put("shareUrl", new q1.d_2.a_2("shareUrl", "TEXT", true, 0, null, 1));
                        _columnsArtists.put("likeStatus", new q1.d_2.a_2("likeStatus", "INTEGER", true, 0, null, 1));
                        _columnsArtists.put("isPro", new q1.d_2.a_2("isPro", "INTEGER", true, 0, null, 1));
                        HashSet<q1.d_2.b_2> _foreignKeysArtists = new HashSet(0);
                        HashSet<q1.d_2.d_3> _indicesArtists = new HashSet(0);
                        q1.d_2 _infoArtists = new q1.d_2("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
                        q1.d_2 _existingArtists = q1.d_2.a(_connection, "artists");
                        if (!_infoArtists.equals(_existingArtists)) {
                            return new k0_2.b_2(false, "artists(com.norrebex.gradientmusic.model.db.entity.Artist).\n Expected:\n" + _infoArtists + "\n Found:\n" + _existingArtists);
                        } else {
                            HashMap<String, q1.d_2.a_2> _columnsGenres = new HashMap(9);
                            _columnsGenres.put("id", new q1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                            _columnsGenres.put("name", new q1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                            _columnsGenres.put("subtitle", new q1.d_2.a_2("subtitle", "TEXT", true, 0, null, 1));
                            _columnsGenres.put("coverUrl", new q1.d_2.a_2("coverUrl", "TEXT", true, 0, null, 1));
                            _columnsGenres.put("smallCoverUrl", new q1.d_2.a_2("smallCoverUrl", "TEXT", true, 0, null, 1));
                            _columnsGenres.put("mediumCoverUrl", new q1.d_2.a_2("mediumCoverUrl", "TEXT", true, 0, null, 1));
                            _columnsGenres.put("shareUrl", new q1.d_2.a_2("shareUrl", "TEXT", true, 0, null, 1));
                            _columnsGenres.put("likeStatus", new q1.d_2.a_2("likeStatus", "INTEGER", true, 0, null, 1));
                            _columnsGenres.put("isPro", new q1.d_2.a_2("isPro", "INTEGER", true, 0, null, 1));
                            HashSet<q1.d_2.b_2> _foreignKeysGenres = new HashSet(0);
                            HashSet<q1.d_2.d_3> _indicesGenres = new HashSet(0);
                            q1.d_2 _infoGenres = new q1.d_2("genres", _columnsGenres, _foreignKeysGenres, _indicesGenres);
                            q1.d_2 _existingGenres = q1.d_2.a(_connection, "genres");
                            if (!_infoGenres.equals(_existingGenres)) {
                                return new k0_2.b_2(false, "genres(com.norrebex.gradientmusic.model.db.entity.Genre).\n Expected:\n" + _infoGenres + "\n Found:\n" + _existingGenres);
                            } else {
                                HashMap<String, q1.d_2.a_2> _columnsChores = new HashMap(7);
                                // chores shares the genresInclude/genresExclude and
                                // artistsInclude/artistsExclude columns with flows, and all of
                                // them are NOT NULL TEXT here.
                                _columnsChores.put("id", new q1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                                _columnsChores.put("name", new q1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                                _columnsChores.put("timeline", new q1.d_2.a_2("timeline", "TEXT", true, 0, null, 1));
                                _columnsChores.put("genresInclude", new q1.d_2.a_2("genresInclude", "TEXT", true, 0, null, 1));
                                _columnsChores.put("genresExclude", new q1.d_2.a_2("genresExclude", "TEXT", true, 0, null, 1));
                                _columnsChores.put("artistsInclude", new q1.d_2.a_2("artistsInclude", "TEXT", true, 0, null, 1));
                                _columnsChores.put("artistsExclude", new q1.d_2.a_2("artistsExclude", "TEXT", true, 0, null, 1));
                                HashSet<q1.d_2.b_2> _foreignKeysChores = new HashSet(0);
                                HashSet<q1.d_2.d_3> _indicesChores = new HashSet(0);
                                q1.d_2 _infoChores = new q1.d_2("chores", _columnsChores, _foreignKeysChores, _indicesChores);
                                q1.d_2 _existingChores = q1.d_2.a(_connection, "chores");
                                if (!_infoChores.equals(_existingChores)) {
                                    return new k0_2.b_2(false, "chores(com.norrebex.gradientmusic.model.db.entity.Chore).\n Expected:\n" + _infoChores + "\n Found:\n" + _existingChores);
                                } else {
                                    HashMap<String, q1.d_2.a_2> _columnsFlows = new HashMap(10);
                                    _columnsFlows.put("id", new q1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                                    _columnsFlows.put("name", new q1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                                    _columnsFlows.put("subtitle", new q1.d_2.a_2("subtitle", "TEXT", true, 0, null, 1));
                                    _columnsFlows.put("actionDescription", new q1.d_2.a_2("actionDescription", "TEXT", true, 0, null, 1));
                                    _columnsFlows.put("previewUrl", new q1.d_2.a_2("previewUrl", "TEXT", true, 0, null, 1));
                                    _columnsFlows.put("playerVideoUrl", new q1.d_2.a_2("playerVideoUrl", "TEXT", true, 0, null, 1));
                                    _columnsFlows.put("genresInclude", new q1.d_2.a_2("genresInclude", "TEXT", true, 0, null, 1));
                                    _columnsFlows.put("genresExclude", new q1.d_2.a_2("genresExclude", "TEXT", true, 0, null, 1));
                                    _columnsFlows.put("artistsInclude", new q1.d_2.a_2("artistsInclude", "TEXT", true, 0, null, 1));
                                    _columnsFlows.put("artistsExclude", new q1.d_2.a_2("artistsExclude", "TEXT", true, 0, null, 1));
                                    HashSet<q1.d_2.b_2> _foreignKeysFlows = new HashSet(0);
                                    HashSet<q1.d_2.d_3> _indicesFlows = new HashSet(0);
                                    q1.d_2 _infoFlows = new q1.d_2("flows", _columnsFlows, _foreignKeysFlows, _indicesFlows);
                                    q1.d_2 _existingFlows = q1.d_2.a(_connection, "flows");
                                    if (!_infoFlows.equals(_existingFlows)) {
                                        return new k0_2.b_2(false, "flows(com.norrebex.gradientmusic.model.db.entity.FlowEntity).\n Expected:\n" + _infoFlows + "\n Found:\n" + _existingFlows);
                                    } else {
                                        HashMap<String, q1.d_2.a_2> _columnsTracksArtists = new HashMap(2);
                                        // The key positions 1 and 2 follow the order in PRIMARY
                                        // KEY(`track_id`, `artist_id`); swapping that order in the
                                        // DDL means these numbers must swap too.
                                        _columnsTracksArtists.put("track_id", new q1.d_2.a_2("track_id", "TEXT", true, 1, null, 1));
                                        _columnsTracksArtists.put("artist_id", new q1.d_2.a_2("artist_id", "TEXT", true, 2, null, 1));
                                        HashSet<q1.d_2.b_2> _foreignKeysTracksArtists = new HashSet(2);
                                        // The arguments are the referenced table, the on-delete
                                        // and on-update actions, the local columns and the
                                        // referenced columns. They mirror the FOREIGN KEY clauses
                                        // of the tracks_artists DDL.
                                        _foreignKeysTracksArtists.add(new q1.d_2.b_2("tracks", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"track_id"}), Arrays.asList(new String[]{"id"})));
                                        _foreignKeysTracksArtists.add(new q1.d_2.b_2("artists", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"artist_id"}), Arrays.asList(new String[]{"id"})));
                                        HashSet<q1.d_2.d_3> _indicesTracksArtists = new HashSet(2);
                                        // The arguments are the index name, false because the DDL
                                        // creates a non-UNIQUE index, the indexed columns, and
                                        // their ASC sort order.
                                        _indicesTracksArtists.add(new q1.d_2.d_3("index_tracks_artists_track_id", false, Arrays.asList(new String[]{"track_id"}), Arrays.asList(new String[]{"ASC"})));
                                        _indicesTracksArtists.add(new q1.d_2.d_3("index_tracks_artists_artist_id", false, Arrays.asList(new String[]{"artist_id"}), Arrays.asList(new String[]{"ASC"})));
                                        q1.d_2 _infoTracksArtists = new q1.d_2("tracks_artists", _columnsTracksArtists, _foreignKeysTracksArtists, _indicesTracksArtists);
                                        q1.d_2 _existingTracksArtists = q1.d_2.a(_connection, "tracks_artists");
                                        if (!_infoTracksArtists.equals(_existingTracksArtists)) {
                                            return new k0_2.b_2(false, "tracks_artists(com.norrebex.gradientmusic.model.db.entity.TrackArtistJoin).\n Expected:\n" + _infoTracksArtists + "\n Found:\n" + _existingTracksArtists);
                                        } else {
                                            HashMap<String, q1.d_2.a_2> _columnsTracksGenres = new HashMap(2);
                                            _columnsTracksGenres.put("track_id", new q1.d_2.a_2("track_id", "TEXT", true, 1, null, 1));
                                            _columnsTracksGenres.put("genre_id", new q1.d_2.a_2("genre_id", "TEXT", true, 2, null, 1));
                                            HashSet<q1.d_2.b_2> _foreignKeysTracksGenres = new HashSet(2);
                                            // tracks_genres repeats the tracks_artists pattern,
                                            // with genre_id referencing genres.id instead of an
                                            // artist column.
                                            _foreignKeysTracksGenres.add(new q1.d_2.b_2("tracks", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"track_id"}), Arrays.asList(new String[]{"id"})));
                                            _foreignKeysTracksGenres.add(new q1.d_2.b_2("genres", "NO ACTION", "NO ACTION", Arrays.asList(new String[]{"genre_id"}), Arrays.asList(new String[]{"id"})));
                                            HashSet<q1.d_2.d_3> _indicesTracksGenres = new HashSet(2);
                                            _indicesTracksGenres.add(new q1.d_2.d_3("index_tracks_genres_track_id", false, Arrays.asList(new String[]{"track_id"}), Arrays.asList(new String[]{"ASC"})));
                                            _indicesTracksGenres.add(new q1.d_2.d_3("index_tracks_genres_genre_id", false, Arrays.asList(new String[]{"genre_id"}), Arrays.asList(new String[]{"ASC"})));
                                            q1.d_2 _infoTracksGenres = new q1.d_2("tracks_genres", _columnsTracksGenres, _foreignKeysTracksGenres, _indicesTracksGenres);
                                            q1.d_2 _existingTracksGenres = q1.d_2.a(_connection, "tracks_genres");
                                            if (!_infoTracksGenres.equals(_existingTracksGenres)) {
                                                return new k0_2.b_2(false, "tracks_genres(com.norrebex.gradientmusic.model.db.entity.TrackGenreJoin).\n Expected:\n" + _infoTracksGenres + "\n Found:\n" + _existingTracksGenres);
                                            } else {
                                                // Reached only after all eight tables have matched.
                                                return new k0_2.b_2(true, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, "c9b589d0631aa99566b63d706fc95da1", "e1a5912e83ed5e3f3f989be1b8f436cc");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context fails here before the helper factory is used; name is passed on without
        // any check.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback, false, false);
        // The configuration's own factory builds the helper, so the k0_2 callback reaches the
        // database only through the helper it creates.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    /**
     * Empties the eight tables in one transaction, with foreign key checks deferred to its end.
     */
    @Override
    public final void clearAllTables() {
        // The base class's thread check runs before a writable database is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferring the foreign key checks to commit means the delete order below cannot fail
            // on a reference, since all referencing and referenced rows are gone by the end. The
            // join tables are still emptied first.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `tracks_artists`");
            _db.execSQL("DELETE FROM `tracks_genres`");
            _db.execSQL("DELETE FROM `downloads`");
            _db.execSQL("DELETE FROM `tracks`");
            _db.execSQL("DELETE FROM `artists`");
            _db.execSQL("DELETE FROM `genres`");
            _db.execSQL("DELETE FROM `chores`");
            _db.execSQL("DELETE FROM `flows`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction is closed even if a DELETE
            // throws; in that case setTransactionSuccessful was never reached.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FlowDao2.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GenreDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ArtistDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FlowDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChoreDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloads", "tracks", "artists", "genres", "chores", "flows", "tracks_artists", "tracks_genres");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[]{new Migration1To2(), new Migration2To3()});
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet specs = new HashSet();
        return specs;
    }

    @Override
    public final ArtistDao downloadDao() {
        if (this.downloadDao != null) {
            return this.downloadDao;
        } else {
            synchronized (this) {
                if (this.downloadDao == null) {
                    this.downloadDao = new ArtistDaoImpl(this);
                }

                return this.downloadDao;
            }
        }
    }

    @Override
    public final ChoreDao artistDao() {
        if (this.artistDao != null) {
            return this.artistDao;
        } else {
            synchronized (this) {
                if (this.artistDao == null) {
                    this.artistDao = new ChoreDaoImpl(this);
                }

                return this.artistDao;
            }
        }
    }

    @Override
    public final DownloadDao trackDao() {
        if (this.trackDao != null) {
            return this.trackDao;
        } else {
            synchronized (this) {
                if (this.trackDao == null) {
                    this.trackDao = new DownloadDaoImpl(this);
                }

                return this.trackDao;
            }
        }
    }

    @Override
    public final FlowDao choreDao() {
        if (this.choreDao != null) {
            return this.choreDao;
        } else {
            synchronized (this) {
                if (this.choreDao == null) {
                    this.choreDao = new FlowDaoImpl(this);
                }

                return this.choreDao;
            }
        }
    }

    @Override
    public final GenreDao genreDao() {
        if (this.genreDao != null) {
            return this.genreDao;
        } else {
            synchronized (this) {
                if (this.genreDao == null) {
                    this.genreDao = new GenreDao2(this);
                }

                return this.genreDao;
            }
        }
    }

    @Override
    public final FlowDao2 flowDao() {
        if (this.flowDao != null) {
            return this.flowDao;
        } else {
            synchronized (this) {
                if (this.flowDao == null) {
                    this.flowDao = new TrackDaoImpl(this);
                }

                return this.flowDao;
            }
        }
    }
}
