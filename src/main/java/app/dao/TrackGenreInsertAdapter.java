/*
 * Binds a track-genre link into a two-column insert on tracks_genres. Room's
 * EntityInsertionAdapter calls createQuery for the SQL and bind for each entity.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.relations.TrackGenreJoin;

public final class TrackGenreInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final TrackGenreJoin trackGenreJoin = (TrackGenreJoin)o;
        final String track_id = trackGenreJoin.trackId;
        // Null ids bind SQL NULL, so both placeholders always get a value.
        if (track_id == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            supportSQLiteStatement.bindString(1, track_id);
        }
        final String genre_id = trackGenreJoin.genreId;
        if (genre_id == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, genre_id);
        }
    }

    public TrackGenreInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE drops a link that violates a constraint on the table, without an error, so the
        // rest of the batch is still inserted.
        return "INSERT OR IGNORE INTO `tracks_genres` (`track_id`,`genre_id`) VALUES (?,?)";
    }
}
