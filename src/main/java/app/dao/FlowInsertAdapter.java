/*
 * Binds a FlowEntity to the ten placeholders of an INSERT OR IGNORE on flows, for
 * FlowDaoImpl.insertAll. A row that conflicts with an existing one is skipped rather than
 * replacing it, unlike in the downloads adapter. Every field is a string that may be null: null
 * values go to E and others to r, at the placeholder that matches the column's position in b().
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.FlowEntity;

import app.dispatch.g0_2;
import app.dispatch.q_2;

public final class FlowInsertAdapter extends q_2 {
   public FlowInsertAdapter(g0_2 __db) {
      super(__db);
   }

   @Override
   public final String b() {
      return "INSERT OR IGNORE INTO `flows` (`id`,`name`,`subtitle`,`actionDescription`,`previewUrl`,`playerVideoUrl`,`genresInclude`,`genresExclude`,`artistsInclude`,`artistsExclude`) VALUES (?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(s1.f stmt, Object o) {
      FlowEntity value = (FlowEntity) o;
      // Indices 1 to 10 must follow the column order in b(); adding a column needs a new
      // placeholder there and a new branch at the next index here.
      if (value.getId() == null) {
         stmt.E(1);
      } else {
         stmt.r(1, value.getId());
      }

      if (value.getName() == null) {
         stmt.E(2);
      } else {
         stmt.r(2, value.getName());
      }

      if (value.getSubtitle() == null) {
         stmt.E(3);
      } else {
         stmt.r(3, value.getSubtitle());
      }

      if (value.getActionDescription() == null) {
         stmt.E(4);
      } else {
         stmt.r(4, value.getActionDescription());
      }

      if (value.getPreviewUrl() == null) {
         stmt.E(5);
      } else {
         stmt.r(5, value.getPreviewUrl());
      }

      if (value.getPlayerVideoUrl() == null) {
         stmt.E(6);
      } else {
         stmt.r(6, value.getPlayerVideoUrl());
      }

      if (value.getGenresInclude() == null) {
         stmt.E(7);
      } else {
         stmt.r(7, value.getGenresInclude());
      }

      if (value.getGenresExclude() == null) {
         stmt.E(8);
      } else {
         stmt.r(8, value.getGenresExclude());
      }

      if (value.getArtistsInclude() == null) {
         stmt.E(9);
      } else {
         stmt.r(9, value.getArtistsInclude());
      }

      if (value.getArtistsExclude() == null) {
         stmt.E(10);
      } else {
         stmt.r(10, value.getArtistsExclude());
      }

   }
}
