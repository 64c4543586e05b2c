/*
 * Implements FlowDao over the flows table with blocking calls that run directly on the caller's
 * thread rather than through a Callable. insertAll passes the whole list to FlowInsertAdapter
 * inside a single c()/p()/l() bracket, so p() is reached only after every entity has been handled.
 * getAll runs SELECT * FROM flows and copies each of the ten text columns into a new FlowEntity
 * through its setters, keeping NULL values as null.
 */
package app.dao;

import android.database.Cursor;

import com.norrebex.gradientmusic.model.db.entity.FlowEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.g0_2;
import app.dispatch.l0_2;
import q1.b_2;
import q1.c_2;

public final class FlowDaoImpl implements FlowDao {
   /**
    * Shared with FlowInsertAdapter, which is built on the same database object in the constructor.
    */
   public final g0_2 __db;
   /**
    * Built once in the constructor and reused by every insertAll call.
    */
   public final FlowInsertAdapter __insertionAdapterOfFlowEntity;

   public FlowDaoImpl(g0_2 __db) {
      super();
      this.__db = __db;
      // Flags are created but never kept.
      new AtomicBoolean(false);
      this.__insertionAdapterOfFlowEntity = new FlowInsertAdapter(__db);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   @Override
   public List<Long> insertAll(final List<? extends FlowEntity> entities) {
      // b() is called before any other work, both here and in getAll, ahead of c() or the cursor
      // query.
      this.__db.b();
      this.__db.c();

      List<Long> _ids;
      try {
         // f() receives the whole list in one call and its List<Long> is returned unchanged.
         // Because FlowInsertAdapter uses INSERT OR IGNORE, a conflicting row is left as it is
         // rather than replaced.
         _ids = this.__insertionAdapterOfFlowEntity.f(entities);
         this.__db.p();
      } finally {
         // Runs even if f() throws, so a failed batch never reaches p() yet still gets its l().
         this.__db.l();
      }

      return _ids;
   }

   @Override
   public List<FlowEntity> getAll() {
      // Takes no arguments; the statement is local to this call and gets its u() in the finally
      // block after the cursor is closed.
      final l0_2 _statement = l0_2.m("SELECT * FROM flows", 0);
      this.__db.b();
      // Unlike insertAll, this read has no c(), p() or l() calls around it.
      Cursor _cursor = c_2.b(this.__db, _statement, false);

      List _list;
      try {
         // Columns are looked up by name once, so mapping does not depend on where each column
         // sits in the table.
         int _cursorIndexOfId = b_2.b(_cursor, "id");
         int _cursorIndexOfName = b_2.b(_cursor, "name");
         int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
         int _cursorIndexOfActionDescription = b_2.b(_cursor, "actionDescription");
         int _cursorIndexOfPreviewUrl = b_2.b(_cursor, "previewUrl");
         int _cursorIndexOfPlayerVideoUrl = b_2.b(_cursor, "playerVideoUrl");
         int _cursorIndexOfGenresInclude = b_2.b(_cursor, "genresInclude");
         int _cursorIndexOfGenresExclude = b_2.b(_cursor, "genresExclude");
         int _cursorIndexOfArtistsInclude = b_2.b(_cursor, "artistsInclude");
         int _cursorIndexOfArtistsExclude = b_2.b(_cursor, "artistsExclude");
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // Each row starts from a no-arg FlowEntity that is then filled through setters; all
            // ten columns are text that may be NULL, so each gets the same isNull check.
            FlowEntity _item = new FlowEntity();
            String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }

            _item.setId(_tmpId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            _item.setName(_tmpName);
            String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
               _tmpSubtitle = null;
            } else {
               _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }

            _item.setSubtitle(_tmpSubtitle);
            String _tmpActionDescription;
            if (_cursor.isNull(_cursorIndexOfActionDescription)) {
               _tmpActionDescription = null;
            } else {
               _tmpActionDescription = _cursor.getString(_cursorIndexOfActionDescription);
            }

            _item.setActionDescription(_tmpActionDescription);
            String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
               _tmpPreviewUrl = null;
            } else {
               _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }

            _item.setPreviewUrl(_tmpPreviewUrl);
            String _tmpPlayerVideoUrl;
            if (_cursor.isNull(_cursorIndexOfPlayerVideoUrl)) {
               _tmpPlayerVideoUrl = null;
            } else {
               _tmpPlayerVideoUrl = _cursor.getString(_cursorIndexOfPlayerVideoUrl);
            }

            _item.setPlayerVideoUrl(_tmpPlayerVideoUrl);
            String _tmpGenresInclude;
            if (_cursor.isNull(_cursorIndexOfGenresInclude)) {
               _tmpGenresInclude = null;
            } else {
               _tmpGenresInclude = _cursor.getString(_cursorIndexOfGenresInclude);
            }

            _item.setGenresInclude(_tmpGenresInclude);
            String _tmpGenresExclude;
            if (_cursor.isNull(_cursorIndexOfGenresExclude)) {
               _tmpGenresExclude = null;
            } else {
               _tmpGenresExclude = _cursor.getString(_cursorIndexOfGenresExclude);
            }

            _item.setGenresExclude(_tmpGenresExclude);
            String _tmpArtistsInclude;
            if (_cursor.isNull(_cursorIndexOfArtistsInclude)) {
               _tmpArtistsInclude = null;
            } else {
               _tmpArtistsInclude = _cursor.getString(_cursorIndexOfArtistsInclude);
            }

            _item.setArtistsInclude(_tmpArtistsInclude);
            String _tmpArtistsExclude;
            if (_cursor.isNull(_cursorIndexOfArtistsExclude)) {
               _tmpArtistsExclude = null;
            } else {
               _tmpArtistsExclude = _cursor.getString(_cursorIndexOfArtistsExclude);
            }

            _item.setArtistsExclude(_tmpArtistsExclude);
            // Rows are added in cursor order, because the query has no ORDER BY.
            _result.add(_item);
         }

         _list = _result;
      } finally {
         // The cursor is closed and u() called even if mapping a row throws.
         _cursor.close();
         _statement.u();
      }

      return _list;
   }

}
