/*
 * Holds the UPDATE that sets progress and state for the download with a given url, with
 * placeholders ordered progress, state, url.
 */
package app.dao;

import app.dispatch.g0_2;
import app.dispatch.n0_2;

public final class UpdateProgressStatement extends n0_2 {
   public UpdateProgressStatement(g0_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "UPDATE downloads \n             SET progress = ?,\n             state = ?\n             WHERE url = ?\n          ";
   }
}
