/*
 * Binds a Download to the six placeholders of an INSERT OR REPLACE on downloads;
 * InsertDownloadCallable uses it. A row that conflicts with an existing one replaces it rather
 * than failing.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Download;

import app.dispatch.g0_2;
import app.dispatch.q_2;

public final class DownloadInsertAdapter extends q_2 {
   public DownloadInsertAdapter(g0_2 __db) {
      super(__db);
   }

   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `downloads` (`url`,`name`,`progress`,`state`,`failure_reason`,`created_at`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void d(s1.f stmt, Object o) {
      Download value = (Download) o;
      // The indices must follow the column list in b(). Url, name and created_at go to E when they
      // are null, while the three ints are bound directly.
      if (value.getUrl() == null) {
         stmt.E(1);
      } else {
         stmt.r(1, value.getUrl());
      }

      if (value.getName() == null) {
         stmt.E(2);
      } else {
         stmt.r(2, value.getName());
      }

      stmt.c0(3, value.getProgress());
      stmt.c0(4, value.getState());
      stmt.c0(5, value.getFailureReason());
      if (value.getCreatedAt() == null) {
         stmt.E(6);
      } else {
         stmt.c0(6, value.getCreatedAt());
      }

   }
}
