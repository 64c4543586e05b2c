/*
 * Supplies the SQL that DownloadDaoImpl.clearAll runs to remove every row from the downloads
 * table.
 */
package app.dao;

import app.dispatch.g0_2;
import app.dispatch.n0_2;

public final class DeleteAllStatement extends n0_2 {
   public DeleteAllStatement(g0_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "DELETE FROM downloads";
   }
}
