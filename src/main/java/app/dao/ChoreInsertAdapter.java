/*
 * Gives Room's insertion adapter the SQL and per-entity binding for writing Chore rows, skipping
 * any row that breaks a uniqueness constraint instead of failing.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrebex.gradientmusic.model.db.entity.Chore;

public final class ChoreInsertAdapter extends EntityInsertionAdapter {

    public ChoreInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Seven placeholders are filled by position in the column order listed here, so bind must
        // use the same order.
        return "INSERT OR IGNORE INTO `chores` (`id`,`name`,`timeline`,`genresInclude`,`genresExclude`,`artistsInclude`,`artistsExclude`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object o) {

        // Anything other than a Chore throws a ClassCastException here.
        var entity = (Chore) o;
        // All seven fields are strings: each null is bound as SQL NULL, otherwise as text, at the
        // index matching its column.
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
        if (entity.getTimeline() == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, entity.getTimeline());
        }
        if (entity.getGenresInclude() == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, entity.getGenresInclude());
        }
        if (entity.getGenresExclude() == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, entity.getGenresExclude());
        }
        if (entity.getArtistsInclude() == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindString(6, entity.getArtistsInclude());
        }
        if (entity.getArtistsExclude() == null) {
            _stmt.bindNull(7);
        } else {
            _stmt.bindString(7, entity.getArtistsExclude());
        }
    }
}
