/*
 * Reads and writes blood pressure readings in the bloodPressures table through Room. The
 * constructor builds one insert adapter, one update adapter and one delete statement on the
 * database, and the three write methods each run theirs inside a single transaction once the
 * returned Completable is subscribed. Insert and update fill columns 1 to 8 through one shared
 * binder, so both queries must keep the same column order. Both reads hand their query to
 * createFlowable, which turns each cursor row back into a BloodPressure.
 */
package alarm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.models.BloodPressureCategory;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

/**
 * Persistence for the bloodPressures table, written like the other DAO implementations: lazy
 * Completables for writes, Flowables that query again whenever the table changes. The category is
 * stored by its constant name.
 */
public final class BloodPressureDaoImpl implements BloodPressureDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<BloodPressure> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<BloodPressure> updateAdapter;

  public final SharedSQLiteStatement deleteStatement;

  /**
   * The three statements are created once per DAO and reused by every later write.
   */
  public BloodPressureDaoImpl(final RoomDatabase appDatabase) {
    this.database = appDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<BloodPressure>(appDatabase) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `bloodPressures` (`id`,`systolic`,`diastolic`,`pulse`,`createdAt`,`updatedAt`,`note`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BloodPressure entity) {
        bindBloodPressure(stmt, entity);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BloodPressure>(appDatabase) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bloodPressures` SET `id` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`createdAt` = ?,`updatedAt` = ?,`note` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BloodPressure entity) {
        bindBloodPressure(stmt, entity);
        // The ninth slot is the WHERE id, so the row is found by the same id that slot 1 writes
        // back unchanged.
        stmt.bindLong(9, entity.getId());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(appDatabase) {
      @Override
      public String createQuery() {
        return "DELETE FROM bloodPressures WHERE id = ?";
      }
    };
  }

  /**
   * Slots follow the column order that both the insert and the update query name. Each nullable
   * value is bound as NULL when absent rather than unboxed, which would throw; a reading with no
   * note binds NULL at slot 7.
   */
  private static void bindBloodPressure(final SupportSQLiteStatement stmt, final BloodPressure entity) {
    stmt.bindLong(1, entity.getId());
    if (entity.getSystolic() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, entity.getSystolic());
    }
    if (entity.getDiastolic() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, entity.getDiastolic());
    }
    if (entity.getPulse() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, entity.getPulse());
    }
    if (entity.getCreatedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, entity.getCreatedAt());
    }
    if (entity.getUpdatedAt() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, entity.getUpdatedAt());
    }
    if (entity.getNote() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getNote());
    }
    if (entity.getType() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getType().name());
    }
  }

  @Override
  public Completable insertBloodPressure(final BloodPressure pressure) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // INSERT OR REPLACE means a reading whose id already has a row overwrites that row
          // instead of failing.
          insertionAdapter.insert(pressure);
          // Only marking success before endTransaction commits; if the insert throws,
          // endTransaction rolls back and the exception reaches the Completable's subscriber as an
          // error.
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateBloodPressure(final BloodPressure pressure) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // An id with no matching row updates nothing; the row count is discarded and no error is
          // raised.
          updateAdapter.handle(pressure);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteBloodPressureById(final long id) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound before the transaction starts and released in finally, so it goes
        // back to Room whether the delete succeeds or throws. A missing id deletes nothing.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<BloodPressure>> getBloodPressures() {
    // With no ORDER BY, rows come back in SQLite's own order, unlike the newest-first range query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bloodPressures", 0);
    return createFlowable(_statement);
  }

  @Override
  public Flowable<List<BloodPressure>> getBloodPressuresBetween(final long startAt, final long endAt) {
    // Both bounds are inclusive; rows with a NULL createdAt never match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bloodPressures WHERE createdAt >= ? AND createdAt <= ? ORDER BY createdAt DESC", 2);
    _statement.bindLong(1, startAt);
    _statement.bindLong(2, endAt);
    return createFlowable(_statement);
  }

  /**
   * The same query object, with its bound values, is run again on every re-emission, so the bounds
   * of a range query stay fixed for the Flowable's life. The false argument means the query does
   * not run inside a transaction.
   */
  private Flowable<List<BloodPressure>> createFlowable(final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(database, false, new String[]{"bloodPressures"}, new Callable<List<BloodPressure>>() {
      @Override
      public List<BloodPressure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name once per run; a column missing from the table throws
          // here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<BloodPressure> _result = new ArrayList<BloodPressure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL column stays null in the reading, so a missing value is not mistaken for 0.
            final Integer _tmpSystolic = _cursor.isNull(_cursorIndexOfSystolic) ? null : _cursor.getInt(_cursorIndexOfSystolic);
            final Integer _tmpDiastolic = _cursor.isNull(_cursorIndexOfDiastolic) ? null : _cursor.getInt(_cursorIndexOfDiastolic);
            final Integer _tmpPulse = _cursor.isNull(_cursorIndexOfPulse) ? null : _cursor.getInt(_cursorIndexOfPulse);
            final Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            // The id is read without a NULL check. A stored type name with no matching
            // BloodPressureCategory constant makes valueOf throw, which fails the whole run rather
            // than skipping the row.
            _result.add(new BloodPressure(_cursor.getLong(_cursorIndexOfId), _tmpSystolic, _tmpDiastolic, _tmpPulse,
                _tmpCreatedAt, _tmpUpdatedAt, _tmpNote, _tmpType == null ? null : BloodPressureCategory.valueOf(_tmpType)));
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when this callable is collected, since each
        // re-run still needs it.
        _statement.release();
      }
    });
  }
}
