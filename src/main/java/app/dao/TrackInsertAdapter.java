/*
 * Maps one Track onto the eleven placeholders of an insert into tracks. Room's
 * EntityInsertionAdapter takes the SQL from createQuery and calls bind for each entity.
 * TrackDaoImpl keeps one instance as insertTrackAdapter, and TrackInsertCallable drives it by
 * hand.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrebex.gradientmusic.model.db.entity.Track;

public final class TrackInsertAdapter extends EntityInsertionAdapter {

    public TrackInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final Track track = (Track)o;
        // Placeholder numbers must match the column list in createQuery, from id at 1 through
        // duration at 11. Each nullable string binds NULL when absent, so no placeholder is left
        // unbound.
        if (track.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            supportSQLiteStatement.bindString(1, track.getId());
        }
        if (track.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, track.getTitle());
        }
        if (track.getSubtitle() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, track.getSubtitle());
        }
        if (track.getAudioUrl() == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            supportSQLiteStatement.bindString(4, track.getAudioUrl());
        }
        if (track.getCoverUrl() == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, track.getCoverUrl());
        }
        if (track.getSmallCoverUrl() == null) {
            supportSQLiteStatement.bindNull(6);
        }
        else {
            supportSQLiteStatement.bindString(6, track.getSmallCoverUrl());
        }
        if (track.getMediumCoverUrl() == null) {
            supportSQLiteStatement.bindNull(7);
        }
        else {
            supportSQLiteStatement.bindString(7, track.getMediumCoverUrl());
        }
        if (track.getShareUrl() == null) {
            supportSQLiteStatement.bindNull(8);
        }
        else {
            supportSQLiteStatement.bindString(8, track.getShareUrl());
        }
        supportSQLiteStatement.bindLong(9, track.getLikeStatus());
        // isPro is stored as 1 or 0; the readers in TrackDaoImpl treat any nonzero value as true.
        supportSQLiteStatement.bindLong(10, (long)(track.isPro() ? 1 : 0));
        supportSQLiteStatement.bindLong(11, track.getDuration());
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, an incoming row that conflicts with an existing row on a unique key
        // removes the old row first. Saving the same track again overwrites it rather than
        // failing.
        return "INSERT OR REPLACE INTO `tracks` (`id`,`title`,`subtitle`,`audioUrl`,`coverUrl`,`smallCoverUrl`,`mediumCoverUrl`,`shareUrl`,`likeStatus`,`isPro`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
