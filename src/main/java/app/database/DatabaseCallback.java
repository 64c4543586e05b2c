/*
 * Database creation callback whose onCreate only checks that db is non-null and does nothing else.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.g0_2;

public final class DatabaseCallback extends g0_2.b_2 {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
