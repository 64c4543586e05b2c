/*
 * Implements DownloadDao for the downloads table. Each operation is handed to u0_2 or
 * CoroutinesRoom as a Callable that works on the shared __db. Writes follow one pattern: bind the
 * arguments, call __db.c(), run the statement with w(), call __db.p() only if that succeeds, and
 * call __db.l() in a finally block. The two prepared-statement holders also get their statement
 * back through c(_stmt). Reads turn cursor rows into Download objects, null-checking url, name and
 * created_at and reading progress, state and failure_reason with getInt. The IN-list operations
 * build their SQL on each call, because the number of placeholders depends on the size of the
 * input.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.norrebex.gradientmusic.model.db.entity.Download;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.CoroutinesRoom;

import bh.l_2;
import app.dispatch.g0_2;
import app.dispatch.l0_2;
import q1.b_2;
import q1.c_2;
import app.split.u0_2;

public final class DownloadDaoImpl implements DownloadDao {
   /**
    * Shared by every method here and by InsertDownloadCallable and DownloadsQueryCallable, which
    * reach it through this public field.
    */
   public final g0_2 __db;
   /**
    * Built once in the constructor; InsertDownloadCallable reads this field directly rather than
    * creating its own adapter.
    */
   public final DownloadInsertAdapter __insertionAdapterOfDownload;
   /**
    * updateProgress binds and runs the statement from a(), then passes it back to c() in a finally
    * block, so each call reuses this holder.
    */
   public final UpdateProgressStatement __preparedStmtOfUpdateProgress;
   /**
    * Used the same way as the progress holder, but clearAll binds no arguments to it.
    */
   public final DeleteAllStatement __preparedStmtOfClearAll;

   /**
    * Builds the insert adapter and both statement holders on the same __db, so every operation
    * works against one database object.
    */
   public DownloadDaoImpl(g0_2 __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfDownload = new DownloadInsertAdapter(__db);
      // Flags are created but never kept.
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.__preparedStmtOfUpdateProgress = new UpdateProgressStatement(__db);
      this.__preparedStmtOfClearAll = new DeleteAllStatement(__db);
   }

   @Override
   public Object insert(final Download entity, Continuation<? super Long> $completion) {
      // InsertDownloadCallable binds the entity, runs the INSERT OR REPLACE and returns the
      // resulting long as a Long through the continuation.
      return u0_2.p(this.__db, new InsertDownloadCallable(this, entity), $completion);
   }

   @Override
   public Object updateProgress(final String _url, final int progress, final int state, Continuation<? super Unit> $completion) {
      return u0_2.p(this.__db, new Callable<Unit>() {
         @Override
         public Unit call() {
            s1.f _stmt = DownloadDaoImpl.this.__preparedStmtOfUpdateProgress.a();
            // Placeholder order follows UpdateProgressStatement's SQL: 1 is progress, 2 is state
            // and 3 is the url in the WHERE clause, where a null url takes E(3) instead of r.
            _stmt.c0(1, progress);
            _stmt.c0(2, state);
            if (_url == null) {
               _stmt.E(3);
            } else {
               _stmt.r(3, _url);
            }

            // c() is called after binding and before w(), and is paired with the l() in the
            // finally block below.
            DownloadDaoImpl.this.__db.c();

            Unit _unit;
            try {
               _stmt.w();
               // Reached only when w() returns without throwing; an exception skips p() and goes
               // straight to the finally block.
               DownloadDaoImpl.this.__db.p();
               _unit = Unit.INSTANCE;
            } finally {
               // Runs whether or not w() threw, so the c()/l() pair stays balanced and the
               // statement always goes back to its holder.
               DownloadDaoImpl.this.__db.l();
               DownloadDaoImpl.this.__preparedStmtOfUpdateProgress.c(_stmt);
            }

            return _unit;
         }
      }, $completion);
   }

   @Override
   public Object clearAll(Continuation<? super Unit> $completion) {
      return u0_2.p(this.__db, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The same c/w/p/l sequence as updateProgress, with nothing to bind before the run.
            s1.f _stmt = DownloadDaoImpl.this.__preparedStmtOfClearAll.a();
            DownloadDaoImpl.this.__db.c();

            Unit _unit;
            try {
               _stmt.w();
               DownloadDaoImpl.this.__db.p();
               _unit = Unit.INSTANCE;
            } finally {
               DownloadDaoImpl.this.__db.l();
               DownloadDaoImpl.this.__preparedStmtOfClearAll.c(_stmt);
            }

            return _unit;
         }
      }, $completion);
   }

   @Override
   public Object getByStatus(int status, Continuation<? super List<Download>> $completion) throws Exception {
      // One placeholder, bound to status on the next line; matching rows come back in ascending
      // created_at order.
      final l0_2 _statement = l0_2.m("SELECT * FROM downloads\n             WHERE state = ?\n             ORDER BY created_at\n          ", 1);
      _statement.c0(1, status);
      final CancellationSignal cancellationSignal = new CancellationSignal();
      // The true passed here, and in getByRowIds, contrasts with false in getById, which also has
      // no c/p/l calls around its cursor.
      return u0_2.q(this.__db, true, cancellationSignal, new Callable<List<Download>>() {
         @Override
         public List<Download> call() {
            DownloadDaoImpl.this.__db.c();

            List _list;
            try {
               Cursor _cursor = c_2.b(DownloadDaoImpl.this.__db, _statement, false);

               try {
                  int _cursorIndexOfUrl = b_2.b(_cursor, "url");
                  int _cursorIndexOfName = b_2.b(_cursor, "name");
                  int _cursorIndexOfProgress = b_2.b(_cursor, "progress");
                  int _cursorIndexOfState = b_2.b(_cursor, "state");
                  int _cursorIndexOfFailureReason = b_2.b(_cursor, "failure_reason");
                  int _cursorIndexOfCreatedAt = b_2.b(_cursor, "created_at");
                  // Sized from the cursor's row count, so the list does not have to grow while it
                  // is filled.
                  List _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     String _tmpUrl;
                     // Only url, name and created_at are null-checked; the three int columns are
                     // read with getInt and no isNull check.
                     if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                     } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                     }

                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                     int _tmpState = _cursor.getInt(_cursorIndexOfState);
                     int _tmpFailureReason = _cursor.getInt(_cursorIndexOfFailureReason);
                     Long _tmpCreatedAt;
                     if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                     } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                     }

                     // Constructor arguments follow the entity's column order: url, name,
                     // progress, state, failure_reason, created_at.
                     Download _item = new Download(_tmpUrl, _tmpName, _tmpProgress, _tmpState, _tmpFailureReason, _tmpCreatedAt);
                     _result.add(_item);
                  }

                  // p() comes after the whole loop, so a failure partway through the rows skips
                  // it.
                  DownloadDaoImpl.this.__db.p();
                  _list = _result;
               } finally {
                  _cursor.close();
                  // The statement is local to this call and has u() called once the cursor is
                  // closed.
                  _statement.u();
               }
            } finally {
               // The outer finally calls l() even if the cursor query itself threw, before any
               // column was read.
               DownloadDaoImpl.this.__db.l();
            }

            return _list;
         }
      }, $completion);
   }

   @Override
   public Object getById(final String _url, Continuation<? super Download> $completion) throws Exception {
      // Yields the first row whose url matches, or null when the cursor is empty.
      final l0_2 _statement = l0_2.m("SELECT * FROM downloads WHERE url = ?", 1);
      _statement.r(1, _url);

      final CancellationSignal cancellationSignal = new CancellationSignal();
      return u0_2.q(this.__db, false, cancellationSignal, new Callable<Download>() {
         @Override
         public Download call() {
            // Unlike getByStatus, this read has no c(), p() or l() calls around it.
            Cursor _cursor = c_2.b(DownloadDaoImpl.this.__db, _statement, false);

            Download _found;
            try {
               int _cursorIndexOfUrl = b_2.b(_cursor, "url");
               int _cursorIndexOfName = b_2.b(_cursor, "name");
               int _cursorIndexOfProgress = b_2.b(_cursor, "progress");
               int _cursorIndexOfState = b_2.b(_cursor, "state");
               int _cursorIndexOfFailureReason = b_2.b(_cursor, "failure_reason");
               int _cursorIndexOfCreatedAt = b_2.b(_cursor, "created_at");
               Download _result;
               // moveToFirst reads only the first row; any further rows with the same url are
               // ignored.
               if (_cursor.moveToFirst()) {
                  String _tmpUrl;
                  if (_cursor.isNull(_cursorIndexOfUrl)) {
                     _tmpUrl = null;
                  } else {
                     _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                  int _tmpState = _cursor.getInt(_cursorIndexOfState);
                  int _tmpFailureReason = _cursor.getInt(_cursorIndexOfFailureReason);
                  Long _tmpCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                     _tmpCreatedAt = null;
                  } else {
                     _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  }

                  _result = new Download(_tmpUrl, _tmpName, _tmpProgress, _tmpState, _tmpFailureReason, _tmpCreatedAt);
               } else {
                  _result = null;
               }

               _found = _result;
            } finally {
               _cursor.close();
               // u() is called on the per-call statement whether or not a row was found.
               _statement.u();
            }

            return _found;
         }
      }, $completion);
   }

   @Override
   public Object getByRowIds(Integer[] ids, Continuation $completion) throws Exception {
      // The SQL is rebuilt on each call because the IN list needs one placeholder per id; l_2.d is
      // given the builder and the id count to write that part.
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT * FROM downloads");
      _stringBuilder.append("\n");
      _stringBuilder.append("             WHERE state in(");
      int _inputSize = ids.length;
      l_2.d(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      _stringBuilder.append("\n");
      _stringBuilder.append("             ORDER BY created_at");
      _stringBuilder.append("\n");
      _stringBuilder.append("             LIMIT ");
      _stringBuilder.append("?");
      _stringBuilder.append("\n");
      _stringBuilder.append("          ");
      // One extra placeholder for LIMIT: for example, three ids give _argCount 4, with the ids
      // bound at 1 to 3 and the limit at 4.
      int _argCount = _inputSize + 1;
      final l0_2 _statement = l0_2.m(_stringBuilder.toString(), _argCount);
      int _argIndex = 1;

      // Ids are bound in array order starting at index 1; a null entry takes E rather than c0.
      for (Integer _item : ids) {
         if (_item == null) {
            _statement.E(_argIndex);
         } else {
            _statement.c0(_argIndex, _item.intValue());
         }

         ++_argIndex;
      }

      // The LIMIT placeholder is bound to 1, so the query returns at most one row.
      _statement.c0(_argCount, 1);
      final CancellationSignal cancellationSignal = new CancellationSignal();
      // DownloadDaoImpl leaves row mapping, closing the cursor and the statement, and the c/p/l
      // calls to DownloadsQueryCallable.
      return u0_2.q(this.__db, true, cancellationSignal, new DownloadsQueryCallable(this, _statement), $completion);
   }

   @Override
   public Object deleteByIds(final List<String> ids, Continuation<? super Unit> $completion) {
      return u0_2.p(this.__db, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The SQL is assembled inside call(), so it reflects the list as it is when the
            // callable runs, not as it was when deleteByIds was invoked.
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("DELETE from downloads");
            _stringBuilder.append("\n");
            _stringBuilder.append("      WHERE url in(");
            int _inputSize = ids.size();
            l_2.d(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            // This statement comes from __db.d(_sql) and is local to the call, rather than coming
            // from one of the holders built in the constructor.
            s1.f _stmt = DownloadDaoImpl.this.__db.d(_sql);
            // Urls are bound in list order from index 1, and a null entry takes E.
            int _argIndex = 1;

            for (String _item : ids) {
               if (_item == null) {
                  _stmt.E(_argIndex);
               } else {
                  _stmt.r(_argIndex, _item);
               }

               ++_argIndex;
            }

            // The c/w/p/l order matches the prepared-statement writes, with p() reached only if
            // w() succeeds.
            DownloadDaoImpl.this.__db.c();

            Unit _unit;
            try {
               _stmt.w();
               DownloadDaoImpl.this.__db.p();
               _unit = Unit.INSTANCE;
            } finally {
               DownloadDaoImpl.this.__db.l();
            }

            return _unit;
         }
      }, $completion);
   }

   @Override
   public Object updateStatusByIds(final List<String> ids, final int status, Continuation<? super Unit> $completion) {
      return u0_2.p(this.__db, new Callable<Unit>() {
         @Override
         public Unit call() {
            StringBuilder _stringBuilder = new StringBuilder();
            // SET comes before WHERE, so status must take the first placeholder and the urls
            // follow it.
            _stringBuilder.append("UPDATE downloads ");
            _stringBuilder.append("\n");
            _stringBuilder.append("             SET state = ");
            _stringBuilder.append("?");
            _stringBuilder.append("\n");
            _stringBuilder.append("             WHERE url in(");
            int _inputSize = ids.size();
            l_2.d(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            _stringBuilder.append("\n");
            _stringBuilder.append("          ");
            String _sql = _stringBuilder.toString();
            s1.f _stmt = DownloadDaoImpl.this.__db.d(_sql);
            // Urls start at index 2; for example, two urls give three placeholders: status at 1
            // and the urls at 2 and 3.
            _stmt.c0(1, status);
            int _argIndex = 2;

            for (String _item : ids) {
               if (_item == null) {
                  _stmt.E(_argIndex);
               } else {
                  _stmt.r(_argIndex, _item);
               }

               ++_argIndex;
            }

            DownloadDaoImpl.this.__db.c();

            Unit _unit;
            try {
               _stmt.w();
               DownloadDaoImpl.this.__db.p();
               _unit = Unit.INSTANCE;
            } finally {
               DownloadDaoImpl.this.__db.l();
            }

            return _unit;
         }
      }, $completion);
   }

   @Override
   public kotlinx.coroutines.flow.Flow<List<Download>> observeAll() {
      // Takes no arguments; the statement lives as long as the Callable below, because the flow
      // runs it more than once.
      final l0_2 _statement = l0_2.m("SELECT * FROM downloads\n             ORDER BY created_at\n          ", 0);
      Intrinsics.checkNotNullParameter(this.__db, "db");
      // CoroutinesRoom.createFlow runs call() again whenever the listed downloads table changes,
      // and each run emits a fresh list.
      return CoroutinesRoom.createFlow(this.__db, true, new String[]{"downloads"}, new Callable<List<Download>>() {
         @Override
         public void finalize() {
            _statement.u();
         }

         @Override
         public List<Download> call() {
            DownloadDaoImpl.this.__db.c();

            List _list;
            try {
               Cursor _cursor = c_2.b(DownloadDaoImpl.this.__db, _statement, false);

               try {
                  int _cursorIndexOfUrl = b_2.b(_cursor, "url");
                  int _cursorIndexOfName = b_2.b(_cursor, "name");
                  int _cursorIndexOfProgress = b_2.b(_cursor, "progress");
                  int _cursorIndexOfState = b_2.b(_cursor, "state");
                  int _cursorIndexOfFailureReason = b_2.b(_cursor, "failure_reason");
                  int _cursorIndexOfCreatedAt = b_2.b(_cursor, "created_at");
                  // Each emission builds a new list, so a previously emitted list is never changed
                  // by a later run.
                  List _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     String _tmpUrl;
                     if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                     } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                     }

                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                     int _tmpState = _cursor.getInt(_cursorIndexOfState);
                     int _tmpFailureReason = _cursor.getInt(_cursorIndexOfFailureReason);
                     Long _tmpCreatedAt;
                     if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                     } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                     }

                     Download _item = new Download(_tmpUrl, _tmpName, _tmpProgress, _tmpState, _tmpFailureReason, _tmpCreatedAt);
                     _result.add(_item);
                  }

                  DownloadDaoImpl.this.__db.p();
                  _list = _result;
               } finally {
                  // Only the cursor is closed here; u() is left to finalize because later changes
                  // to the table run this query again.
                  _cursor.close();
               }
            } finally {
               DownloadDaoImpl.this.__db.l();
            }

            return _list;
         }
      });
   }
}
