/*
 * Runs a downloads query whose statement getByRowIds has already built and bound, and returns one
 * Download per cursor row in an ArrayList. call() brackets the read with __db.c() and __db.l(),
 * and reaches __db.p() only after the whole loop succeeds. The cursor is closed and the
 * statement's u() is called in a finally block whether or not mapping succeeds.
 */
package app.dao;

import android.database.Cursor;

import com.norrebex.gradientmusic.model.db.entity.Download;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.dispatch.l0_2;
import q1.b_2;
import q1.c_2;

public final class DownloadsQueryCallable implements Callable {
   public final DownloadDaoImpl dao;
   public final l0_2 statement;

   public DownloadsQueryCallable(DownloadDaoImpl dao, l0_2 statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      this.dao.__db.c();
      ArrayList result;
      try {
         Cursor cursor = c_2.b(this.dao.__db, this.statement, false);
         try {
            // Column positions are looked up by name once, before the loop, so the loop does not
            // depend on the table's column order.
            int urlIndex = b_2.b(cursor, "url");
            int nameIndex = b_2.b(cursor, "name");
            int progressIndex = b_2.b(cursor, "progress");
            int stateIndex = b_2.b(cursor, "state");
            int failureIndex = b_2.b(cursor, "failure_reason");
            int createdAtIndex = b_2.b(cursor, "created_at");
            result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
               String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
               int progress = cursor.getInt(progressIndex);
               int state = cursor.getInt(stateIndex);
               int failureReason = cursor.getInt(failureIndex);
               // Only url, name and created_at are null-checked; progress, state and
               // failure_reason are read with getInt and no check.
               Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));

               result.add(new Download(url, name, progress, state, failureReason, createdAt));
            }

            this.dao.__db.p();
         } finally {
            cursor.close();
            this.statement.u();
         }
      } finally {
         this.dao.__db.l();
      }
      return result;
   }
}
