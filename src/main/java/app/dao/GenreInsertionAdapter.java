/*
 * Binds one Genre to the nine placeholders of an INSERT OR IGNORE into genres, in the column order
 * of the SQL string. Each text field goes to its position, and null and non-null values take
 * separate calls; likeStatus and isPro are bound as longs.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Genre;

import app.dispatch.g0_2;
import app.dispatch.q_2;
import s1.f;

public final class GenreInsertionAdapter extends q_2 {

    public GenreInsertionAdapter(g0_2 database_) {
        super(database_);
    }

    @Override
    public final String b() {
        // OR IGNORE makes SQLite skip a row that breaks a constraint, such as a duplicate key,
        // instead of failing the statement.
        return "INSERT OR IGNORE INTO `genres` (`id`,`name`,`subtitle`,`coverUrl`,`smallCoverUrl`,`mediumCoverUrl`,`shareUrl`,`likeStatus`,`isPro`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f where, Object o) {
        final Genre item_ = (Genre) o;

        if (item_.getId() == null) {
            where.E(1);
        }
        else {
            where.r(1, item_.getId());
        }

        if (item_.getName() == null) {
            where.E(2);
        }
        else {
            where.r(2, item_.getName());
        }

        if (item_.getSubtitle() == null) {
            where.E(3);
        }
        else {
            where.r(3, item_.getSubtitle());
        }

        if (item_.getCoverUrl() == null) {
            where.E(4);
        }
        else {
            where.r(4, item_.getCoverUrl());
        }

        if (item_.getSmallCoverUrl() == null) {
            where.E(5);
        }
        else {
            where.r(5, item_.getSmallCoverUrl());
        }

        if (item_.getMediumCoverUrl() == null) {
            where.E(6);
        }
        else {
            where.r(6, item_.getMediumCoverUrl());
        }

        if (item_.getShareUrl() == null) {
            where.E(7);
        }
        else {
            where.r(7, item_.getShareUrl());
        }

        where.c0(8, item_.getLikeStatus());

        // isPro is stored as 1 or 0, the form the read side maps back with zero meaning false.
        long _tmp = 1;
        if (!item_.isPro()) {
            _tmp = 0;
        }

        where.c0(9, _tmp);
    }
}
