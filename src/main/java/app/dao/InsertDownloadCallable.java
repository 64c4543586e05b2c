/*
 * Runs one Download insert for DownloadDaoImpl.insert and returns the long from the statement's
 * o0() as a Long.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Download;

import java.util.concurrent.Callable;

public final class InsertDownloadCallable implements Callable {
   public final DownloadDaoImpl dao;
   public final Download download;

   public InsertDownloadCallable(DownloadDaoImpl dao, Download download) {
      this.dao = dao;
      this.download = download;
   }

   @Override
   public final Object call() {
      // The adapter's statement goes back through c() in the inner finally before l() runs in the
      // outer one, and p() is reached only if binding and o0() both succeed.
      this.dao.__db.c();

      try {
         DownloadInsertAdapter insertAdapter = this.dao.__insertionAdapterOfDownload;
         DownloadInsertAdapter adapter = insertAdapter;
         Download download = this.download;
         s1.f stmt = adapter.a();

         long rowId;
         try {
            insertAdapter.d(stmt, download);
            rowId = stmt.o0();
         } finally {
            adapter.c(stmt);
         }

         Long result = Long.valueOf(rowId);
         this.dao.__db.p();
         return result;
      } finally {
         this.dao.__db.l();
      }
   }
}
