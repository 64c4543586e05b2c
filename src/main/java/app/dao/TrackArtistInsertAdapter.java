/*
 * Binds a track-artist link into a two-column insert on tracks_artists. Room's
 * EntityInsertionAdapter takes the SQL from createQuery and calls bind once for each entity it
 * inserts.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.relations.TrackArtistJoin;

public final class TrackArtistInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final TrackArtistJoin trackArtistJoin = (TrackArtistJoin)o;
        final String track_id = trackArtistJoin.trackId;
        // Null ids bind SQL NULL rather than being skipped, so placeholders 1 and 2 each always
        // receive a value.
        if (track_id == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            supportSQLiteStatement.bindString(1, track_id);
        }
        final String artist_id = trackArtistJoin.artistId;
        if (artist_id == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, artist_id);
        }
    }

    public TrackArtistInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a link that violates a constraint on the table is dropped without an
        // error, and the rest of the batch goes on.
        return "INSERT OR IGNORE INTO `tracks_artists` (`track_id`,`artist_id`) VALUES (?,?)";
    }
}
