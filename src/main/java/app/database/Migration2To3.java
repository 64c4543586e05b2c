/*
 * Room migration from schema version 2 to 3 that only adds the flows and chores tables. Their
 * genre and artist include and exclude lists are single TEXT columns, not join tables, so no
 * foreign key ties them to the genres or artists tables.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Same precondition as the earlier migration: a database that isn't a
        // FrameworkSQLiteDatabase makes this cast throw.
        FrameworkSQLiteDatabase frameworkDatabase = (FrameworkSQLiteDatabase) database;
        frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `flows` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `actionDescription` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `playerVideoUrl` TEXT NOT NULL, `genresInclude` TEXT NOT NULL, `genresExclude` TEXT NOT NULL, `artistsInclude` TEXT NOT NULL, `artistsExclude` TEXT NOT NULL, PRIMARY KEY(`id`))");
        frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chores` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timeline` TEXT NOT NULL, `genresInclude` TEXT NOT NULL, `genresExclude` TEXT NOT NULL, `artistsInclude` TEXT NOT NULL, `artistsExclude` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }
}
