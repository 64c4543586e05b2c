/*
 * Inserts one Track through the DAO's insertTrackAdapter inside a transaction and returns the new
 * row id as a Long. TrackDaoImpl.insertTrack creates one for each call.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrebex.gradientmusic.model.db.entity.Track;

import java.util.concurrent.Callable;

public final class TrackInsertCallable implements Callable {
    public final TrackDaoImpl dao;
    public final Track track;

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            final TrackInsertAdapter adapter = this.dao.insertTrackAdapter;
            final Track insertedTrack = this.track;
            // The statement is released in finally, so it goes back to the adapter even if bind or
            // executeInsert throws.
            final SupportSQLiteStatement statement = adapter.acquire();
            long rowId;
            try {
                adapter.bind(statement, insertedTrack);
                rowId = statement.executeInsert();
            }
            finally {
                adapter.release(statement);
            }
            // Skipped when the insert throws, so endTransaction then rolls the insert back.
            this.dao.database.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.dao.database.endTransaction();
        }
    }

    public TrackInsertCallable(final TrackDaoImpl dao, final Track track) {
        this.dao = dao;
        this.track = track;
    }
}
