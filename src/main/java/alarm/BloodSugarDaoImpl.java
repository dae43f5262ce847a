/*
 * Stores and reads blood sugar readings in the blood_sugar table through Room, with writes
 * returned as RxJava Completables and reads as Flowables. The constructor prepares three shared
 * statements: an insert-or-replace, an update keyed by id and a delete by id. Each write method
 * runs one of them inside a transaction that rolls back if the statement throws. The two queries
 * map every cursor row into a BloodSugar, turning stored enum names back into constants, and
 * re-run whenever blood_sugar changes.
 */
package alarm;

import android.database.Cursor;

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDao;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeCondition;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.rxjava3.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BloodSugarDaoImpl implements BloodSugarDao {
  /**
   * Database shared by every statement and query here; transactions and the change notifications
   * that drive the Flowables both go through it.
   */
  public final RoomDatabase database;

  /**
   * Insert statement reused by insertBloodSugar; its bind order must match the column list in its
   * query.
   */
  public final EntityInsertionAdapter<BloodSugar> insertionAdapter;

  /**
   * Update statement reused by updateBloodSugar; it binds the id twice, once as a SET value and
   * once in the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<BloodSugar> updateAdapter;

  /**
   * Delete statement that deleteBloodSugarById acquires, binds and releases on each call.
   */
  public final SharedSQLiteStatement deleteStatement;

  /**
   * Wires all three statements to the given database once, so each write call only binds values
   * instead of rebuilding SQL.
   */
  public BloodSugarDaoImpl(final RoomDatabase appDatabase) {
    this.database = appDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<BloodSugar>(appDatabase) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a reading that has not been saved yet is
        // written without an explicit id. A nonzero id that already exists makes REPLACE overwrite
        // that row.
        return "INSERT OR REPLACE INTO `blood_sugar` (`id`,`type_condition`,`concentrationMgdL`,`concentrationMMoll`,`createdAt`,`updatedAt`,`note`,`type_bs`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BloodSugar entity) {
        // Positions 1 to 9 follow the column order in the query above; reordering either side
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, entity.getId());
        // Nullable fields get bindNull instead of a value, so the enum converters are only ever
        // called here with non-null values.
        if (entity.getTypeCondition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __TypeCondition_enumToString(entity.getTypeCondition()));
        }
        // Both concentrations are bound exactly as the entity holds them; this class does no
        // conversion between mg/dL and mmol/L.
        stmt.bindDouble(3, entity.getConcentrationMgdL());
        stmt.bindDouble(4, entity.getConcentrationMMol());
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
        if (entity.getTypeBloodSugar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __TypeBloodSugar_enumToString(entity.getTypeBloodSugar()));
        }
        if (entity.getUnit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __UnitBloodSugar_enumToString(entity.getUnit()));
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BloodSugar>(appDatabase) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and updateBloodSugar's transaction then
        // rolls back. A BloodSugar whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `blood_sugar` SET `id` = ?,`type_condition` = ?,`concentrationMgdL` = ?,`concentrationMMoll` = ?,`createdAt` = ?,`updatedAt` = ?,`note` = ?,`type_bs` = ?,`unit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BloodSugar entity) {
        // Position 1 rewrites id with its own value, and position 10 below selects the row by that
        // same id, so the row keeps its key.
        stmt.bindLong(1, entity.getId());
        if (entity.getTypeCondition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __TypeCondition_enumToString(entity.getTypeCondition()));
        }
        stmt.bindDouble(3, entity.getConcentrationMgdL());
        stmt.bindDouble(4, entity.getConcentrationMMol());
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
        if (entity.getTypeBloodSugar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __TypeBloodSugar_enumToString(entity.getTypeBloodSugar()));
        }
        if (entity.getUnit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __UnitBloodSugar_enumToString(entity.getUnit()));
        }
        // Binds the WHERE id with the same value used at position 1.
        stmt.bindLong(10, entity.getId());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(appDatabase) {
      @Override
      public String createQuery() {
        // Takes the id as its only parameter; deleting an id that is not present removes nothing
        // and is not an error.
        final String query = "DELETE FROM blood_sugar WHERE id = ?";
        return query;
      }
    };
  }

  /**
   * The callable runs only when the Completable is subscribed, again on each new subscription, and
   * on whatever thread subscribes.
   */
  @Override
  public Completable insertBloodSugar(final BloodSugar bloodSugar) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back. The exception then reaches the subscriber as onError.
        database.beginTransaction();
        try {
          insertionAdapter.insert(bloodSugar);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteBloodSugarById(final long id) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction starts. It is released in
        // finally after the transaction ends, so it goes back to the shared holder even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();

          // Release comes after endTransaction so the next caller can reuse the compiled
          // statement.
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateBloodSugar(final BloodSugar bloodSugar) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the entity and runs the update; the changed-row count it returns is not
          // used.
          updateAdapter.handle(bloodSugar);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<BloodSugar>> getBloodSugars() {
    final String _sql = "SELECT * FROM blood_sugar";
    // The query object is acquired once per call to this method and reused by every re-run of the
    // callable below; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. Listing blood_sugar means any insert,
    // update or delete on that table through this database makes the callable run again and emit a
    // fresh list.
    return RxRoom.createFlowable(database, false, new String[]{"blood_sugar"}, new Callable<List<BloodSugar>>() {
      @Override
      public List<BloodSugar> call() throws Exception {
        // The cursor is read directly without copying and is closed in finally, even when mapping
        // a row throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are resolved once per run, not once per row; a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "type_condition");
          final int _cursorIndexOfConcentrationMgdL = CursorUtil.getColumnIndexOrThrow(_cursor, "concentrationMgdL");
          final int _cursorIndexOfConcentrationMMol = CursorUtil.getColumnIndexOrThrow(_cursor, "concentrationMMoll");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "type_bs");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          // Capacity is set to the row count so the list does not grow while filling; an empty
          // table yields an empty list, not null.
          final List<BloodSugar> _result = new ArrayList<BloodSugar>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodSugar _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final TypeCondition _tmpTypeCondition;
            final String _tmp;
            // getString gives null for a NULL cell, and the converter turns that into a null enum,
            // so the enum columns need no isNull check.
            _tmp = _cursor.getString(_cursorIndexOfTypeCondition);
            _tmpTypeCondition = __TypeCondition_stringToEnum(_tmp);
            final float _tmpConcentrationMgdL;
            // The concentration columns are read without a null check, unlike createdAt, updatedAt
            // and note, which become null for NULL cells.
            _tmpConcentrationMgdL = _cursor.getFloat(_cursorIndexOfConcentrationMgdL);
            final float _tmpConcentrationMMol;
            _tmpConcentrationMMol = _cursor.getFloat(_cursorIndexOfConcentrationMMol);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final TypeBloodSugar _tmpTypeBloodSugar;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeBloodSugar);
            _tmpTypeBloodSugar = __TypeBloodSugar_stringToEnum(_tmp_1);
            final UnitBloodSugar _tmpUnit;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUnit);
            _tmpUnit = __UnitBloodSugar_stringToEnum(_tmp_2);
            // Constructor arguments follow the same column order used by the insert and update
            // statements.
            _item = new BloodSugar(_tmpId,_tmpTypeCondition,_tmpConcentrationMgdL,_tmpConcentrationMMol,_tmpCreatedAt,_tmpUpdatedAt,_tmpNote,_tmpTypeBloodSugar,_tmpUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query object when the garbage collector finalizes this callable,
        // which the Flowable holds for its lifetime.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<BloodSugar>> getBloodSugarWithTime(final long startTime, final long endTime) {
    // Both bounds are inclusive: with startTime 100 and endTime 200, rows with createdAt 100 and
    // 200 are returned and 201 is not. Rows whose createdAt is NULL never match, and results come
    // newest first.
    final String _sql = "SELECT * FROM blood_sugar WHERE createdAt >= ? AND createdAt <= ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The range is bound once here, so every re-emission of this Flowable uses the same startTime
    // and endTime.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(database, false, new String[]{"blood_sugar"}, new Callable<List<BloodSugar>>() {
      @Override
      public List<BloodSugar> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "type_condition");
          final int _cursorIndexOfConcentrationMgdL = CursorUtil.getColumnIndexOrThrow(_cursor, "concentrationMgdL");
          final int _cursorIndexOfConcentrationMMol = CursorUtil.getColumnIndexOrThrow(_cursor, "concentrationMMoll");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "type_bs");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final List<BloodSugar> _result = new ArrayList<BloodSugar>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodSugar _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final TypeCondition _tmpTypeCondition;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeCondition);
            // An unknown stored name makes the converter throw, which ends this run with an error
            // delivered to the Flowable subscriber.
            _tmpTypeCondition = __TypeCondition_stringToEnum(_tmp);
            final float _tmpConcentrationMgdL;
            _tmpConcentrationMgdL = _cursor.getFloat(_cursorIndexOfConcentrationMgdL);
            final float _tmpConcentrationMMol;
            _tmpConcentrationMMol = _cursor.getFloat(_cursorIndexOfConcentrationMMol);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final TypeBloodSugar _tmpTypeBloodSugar;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTypeBloodSugar);
            _tmpTypeBloodSugar = __TypeBloodSugar_stringToEnum(_tmp_1);
            final UnitBloodSugar _tmpUnit;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUnit);
            _tmpUnit = __UnitBloodSugar_stringToEnum(_tmp_2);
            _item = new BloodSugar(_tmpId,_tmpTypeCondition,_tmpConcentrationMgdL,_tmpConcentrationMMol,_tmpCreatedAt,_tmpUpdatedAt,_tmpNote,_tmpTypeBloodSugar,_tmpUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Stores each constant under its own name, so AFTER_MEAL_1H becomes "AFTER_MEAL_1H". A constant
   * added to TypeCondition without a case here falls to default and makes the insert or update
   * throw.
   */
  private String __TypeCondition_enumToString(final TypeCondition _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case DEFAULT: return "DEFAULT";
      case FASTING: return "FASTING";
      case BEFORE_MEAL: return "BEFORE_MEAL";
      case AFTER_MEAL_1H: return "AFTER_MEAL_1H";
      case AFTER_MEAL_2H: return "AFTER_MEAL_2H";
      case ASLEEP: return "ASLEEP";
      case BEFORE_EXERCISE: return "BEFORE_EXERCISE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Uses the same name-based mapping for TypeBloodSugar; the text must match the cases in
   * __TypeBloodSugar_stringToEnum or stored rows can no longer be read.
   */
  private String __TypeBloodSugar_enumToString(final TypeBloodSugar _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case LOW: return "LOW";
      case NORMAL: return "NORMAL";
      case PRE_DIABETES: return "PRE_DIABETES";
      case DIABETES: return "DIABETES";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * MGDL and MMOLL are stored as their names, and null maps to null.
   */
  private String __UnitBloodSugar_enumToString(final UnitBloodSugar _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case MGDL: return "MGDL";
      case MMOLL: return "MMOLL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive, so "fasting" or a name with spaces throws instead of
   * mapping to FASTING.
   */
  private TypeCondition __TypeCondition_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "DEFAULT": return TypeCondition.DEFAULT;
      case "FASTING": return TypeCondition.FASTING;
      case "BEFORE_MEAL": return TypeCondition.BEFORE_MEAL;
      case "AFTER_MEAL_1H": return TypeCondition.AFTER_MEAL_1H;
      case "AFTER_MEAL_2H": return TypeCondition.AFTER_MEAL_2H;
      case "ASLEEP": return TypeCondition.ASLEEP;
      case "BEFORE_EXERCISE": return TypeCondition.BEFORE_EXERCISE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Inverse of __TypeBloodSugar_enumToString: null stays null, and any text outside the four names
   * throws.
   */
  private TypeBloodSugar __TypeBloodSugar_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "LOW": return TypeBloodSugar.LOW;
      case "NORMAL": return TypeBloodSugar.NORMAL;
      case "PRE_DIABETES": return TypeBloodSugar.PRE_DIABETES;
      case "DIABETES": return TypeBloodSugar.DIABETES;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Inverse of __UnitBloodSugar_enumToString: only "MGDL" and "MMOLL" are accepted, and null stays
   * null.
   */
  private UnitBloodSugar __UnitBloodSugar_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "MGDL": return UnitBloodSugar.MGDL;
      case "MMOLL": return UnitBloodSugar.MMOLL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
