/*
 * Maps Condition objects to rows of the condition table through a Room database. Two adapters,
 * built once in the constructor, hold the insert-or-replace and update SQL and copy each object's
 * fields into statement slots in column order. Each write method returns a lazy Completable that
 * runs its adapter inside one transaction when subscribed. getConditions returns a Flowable that
 * rereads the whole table and rebuilds the objects whenever Room reports the table changed.
 */
package alarm;

import android.database.Cursor;

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDao;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConditionDaoImpl implements ConditionDao {
  // Shared by both adapters and every returned stream; all statements and transactions run against
  // it.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Condition> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Condition> updateAdapter;

  public ConditionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Condition>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `condition` (`conditionId`,`name`,`low`,`normal`,`diabetes`,`typeCondition`,`isShowing`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Condition value) {
        // Slot numbers follow the column list in the SQL above, so adding or reordering a column
        // means changing both together.
        stmt.bindLong(1, value.getId());
        // The name is an int stored in an integer column, and getConditions reads it back with
        // getInt.
        stmt.bindLong(2, value.getName());
        stmt.bindDouble(3, value.getLow());
        stmt.bindDouble(4, value.getNormal());
        stmt.bindDouble(5, value.getDiabetes());
        stmt.bindLong(6, value.getTypeCondition());
        final int _tmp;
        // SQLite has no boolean type, so isShowing is written as 1 or 0; the reader turns any
        // nonzero value back into true.
        _tmp = value.isShowing() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Condition>(database) {
      @Override
      public String createQuery() {
        // Rewrites all seven columns of the row whose conditionId matches; OR ABORT makes a
        // constraint failure abort this statement with an error, and if no row has that id nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `condition` SET `conditionId` = ?,`name` = ?,`low` = ?,`normal` = ?,`diabetes` = ?,`typeCondition` = ?,`isShowing` = ? WHERE `conditionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Condition value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getName());
        stmt.bindDouble(3, value.getLow());
        stmt.bindDouble(4, value.getNormal());
        stmt.bindDouble(5, value.getDiabetes());
        stmt.bindLong(6, value.getTypeCondition());
        final int _tmp;
        _tmp = value.isShowing() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Slot 8 fills the WHERE clause with the same id written in slot 1, so this update cannot
        // move a row to a different key.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public Completable insertCondition(final Condition condition) {
    // CompletableFromCallable defers the work: nothing touches the database until subscription,
    // and each new subscription runs the insert again.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally rolls the write back and the exception reaches the subscriber as an error.
        try {
          insertionAdapter.insert(condition);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insertAllCondition(final List<Condition> conditions) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any element rolls back the
          // ones already inserted; an empty list commits with no change.
          insertionAdapter.insert(conditions);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateCondition(final Condition condition) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds and runs the update once; the affected-row count it returns is not used,
          // so updating a missing row completes normally.
          updateAdapter.handle(condition);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Flowable<List<Condition>> getConditions() {
    final String _sql = "SELECT * FROM condition";
    // Acquired once per getConditions call and reused every time the stream re-queries; the query
    // has no arguments, hence 0 bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations re-run the callable, and false means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"condition"}, new Callable<List<Condition>>() {
      @Override
      public List<Condition> call() throws Exception {
        // Reads the full table on every re-run rather than only the rows that changed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "normal");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          final int _cursorIndexOfTypeCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCondition");
          final int _cursorIndexOfIsShowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowing");
          // Sized by the row count, so an empty table gives an empty list rather than null.
          final List<Condition> _result = new ArrayList<Condition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Condition _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpName;
            _tmpName = _cursor.getInt(_cursorIndexOfName);
            final float _tmpLow;
            _tmpLow = _cursor.getFloat(_cursorIndexOfLow);
            final float _tmpNormal;
            _tmpNormal = _cursor.getFloat(_cursorIndexOfNormal);
            final float _tmpDiabetes;
            _tmpDiabetes = _cursor.getFloat(_cursorIndexOfDiabetes);
            final int _tmpTypeCondition;
            _tmpTypeCondition = _cursor.getInt(_cursorIndexOfTypeCondition);
            final boolean _tmpIsShowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShowing);
            // Any nonzero stored value reads as true: a stored 1 gives true and 0 gives false.
            _tmpIsShowing = _tmp != 0;
            _item = new Condition(_tmpId,_tmpName,_tmpLow,_tmpNormal,_tmpDiabetes,_tmpTypeCondition,_tmpIsShowing);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure while building objects still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the garbage collector finalizes the callable, since the
        // same statement serves every re-query of the stream.
        _statement.release();
      }
    });
  }
}
