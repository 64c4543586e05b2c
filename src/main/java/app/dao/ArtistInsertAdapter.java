/*
 * Gives Room's insertion adapter the SQL and per-entity binding for writing Artist rows. The
 * statement uses INSERT OR IGNORE, so a row that would break a primary key or unique constraint is
 * skipped instead of failing.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrebex.gradientmusic.model.db.entity.Artist;

public final class ArtistInsertAdapter extends EntityInsertionAdapter {

    public ArtistInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The nine ? placeholders map by position to the column list, so bind must fill indexes 1
        // to 9 in this same order.
        return "INSERT OR IGNORE INTO `artists` (`id`,`name`,`subtitle`,`avatarUrl`,`smallAvatarUrl`,`mediumAvatarUrl`,`shareUrl`,`likeStatus`,`isPro`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object o) {

        // Anything other than an Artist fails here with a ClassCastException.
        var entity = (Artist) o;
        // Each nullable string is bound as SQL NULL when absent, otherwise as text.
        if (entity.getId() == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, entity.getName());
        }
        if (entity.getSubtitle() == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, entity.getSubtitle());
        }
        if (entity.getAvatarUrl() == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, entity.getAvatarUrl());
        }
        if (entity.getSmallAvatarUrl() == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, entity.getSmallAvatarUrl());
        }
        if (entity.getMediumAvatarUrl() == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindString(6, entity.getMediumAvatarUrl());
        }
        if (entity.getShareUrl() == null) {
            _stmt.bindNull(7);
        } else {
            _stmt.bindString(7, entity.getShareUrl());
        }
        _stmt.bindLong(8, entity.getLikeStatus());
        // isPro is stored as an integer, 1 for true and 0 for false, which matches the DAO reading
        // any nonzero value as true.
        var _tmp = entity.isPro() ? 1 : 0;
        _stmt.bindLong(9, _tmp);
    }
}
