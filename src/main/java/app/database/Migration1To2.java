/*
 * Room migration from schema version 1 to 2 that adds artist and genre tables, plus a tracks
 * table, and links tracks to artists and genres through two join tables. Each statement uses IF
 * NOT EXISTS, so a table or index that is already present is kept unchanged rather than rebuilt.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        // Room runs this migration to move a database at version 1 up to version 2.
        super(1, 2);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // The database must be a FrameworkSQLiteDatabase; any other SupportSQLiteDatabase makes
        // this cast throw ClassCastException.
        FrameworkSQLiteDatabase frameworkDatabase = (FrameworkSQLiteDatabase) database;
        // The join tables are created before the tables they reference, which SQLite accepts
        // because it checks foreign key targets only when rows are written. The composite primary
        // key forbids a duplicate track-artist pair.
        frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tracks_artists` (`track_id` TEXT NOT NULL, `artist_id` TEXT NOT NULL, PRIMARY KEY(`track_id`, `artist_id`), FOREIGN KEY(`track_id`) REFERENCES `tracks`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`artist_id`) REFERENCES `artists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Separate indexes on each column let lookups by either track or artist avoid a full scan.
        frameworkDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_artists_track_id` ON `tracks_artists` (`track_id`)");
        frameworkDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_artists_artist_id` ON `tracks_artists` (`artist_id`)");
        frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `smallAvatarUrl` TEXT NOT NULL, `mediumAvatarUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `genres` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `smallCoverUrl` TEXT NOT NULL, `mediumCoverUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tracks_genres` (`track_id` TEXT NOT NULL, `genre_id` TEXT NOT NULL, PRIMARY KEY(`track_id`, `genre_id`), FOREIGN KEY(`track_id`) REFERENCES `tracks`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`genre_id`) REFERENCES `genres`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        frameworkDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_genres_track_id` ON `tracks_genres` (`track_id`)");
        frameworkDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_genres_genre_id` ON `tracks_genres` (`genre_id`)");
        // likeStatus, isPro and duration are INTEGER columns; with NO ACTION, deleting a track
        // still listed in a join table fails when foreign key enforcement is on.
        frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `smallCoverUrl` TEXT NOT NULL, `mediumCoverUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
