/*
 * Stores AlarmModel rows in the Room table alarm and reads them back. Each write method returns a
 * Completable whose Callable runs its statement inside a database transaction only when
 * subscribed, so calling the method alone changes nothing. Inserts and updates share the same
 * column binding order, with repeatDates kept as a JSON string, and getAlarms reverses that
 * mapping row by row. getAlarms emits a fresh list through a Flowable whenever Room reports a
 * change to the alarm table.
 */
package alarm;

import android.database.Cursor;

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDao;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.chart.ArticleListTypeToken;
import app.models.WeekDay;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.google.gson.Gson;

import androidx.room.rxjava3.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

public final class AlarmDaoImpl implements AlarmDao {
    /**
     * Database that all adapters and statements are built against; every transaction below opens
     * and closes on it.
     */
    public final RoomDatabase __db;

    /**
     * Writes one AlarmModel per call using INSERT OR REPLACE, so a row whose alarmId already
     * exists is replaced instead of failing.
     */
    public final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

    /**
     * Updates the row matching the model's alarmId; UPDATE OR ABORT makes a constraint conflict
     * fail the statement.
     */
    public final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

    /**
     * Reusable compiled statements: acquire hands one out and release must give it back, which
     * both delete methods do in finally.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAlarmQuery;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

    public AlarmDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `alarm` (`alarmId`,`name`,`hour`,`minute`,`createdAt`,`repeatDates`,`isSetSound`,`isActive`,`isSetVibrate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
                // Placeholders 1 to 9 follow the column list above. alarmId is always bound as a
                // number, while each nullable field binds SQL NULL when its getter returns null.
                stmt.bindLong(1, (long) value.getAlarmId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getHour() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, (long) value.getHour());
                }
                if (value.getMinute() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getMinute());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCreatedAt());
                }
                final List<WeekDay> _tmp = value.getRepeatDates();
                // repeatDates is stored as the String from Gson.toJson. getAlarms turns it back with
                // Gson.fromJson, so both sides must stay in step.
                final String _tmp_1 = new Gson().toJson(_tmp);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // Booleans are stored as 1 or 0, matching the != 0 test in getAlarms.
                stmt.bindLong(7, value.isSetSound() ? 1L : 0L);
                stmt.bindLong(8, value.isActive() ? 1L : 0L);
                stmt.bindLong(9, value.isSetVibrate() ? 1L : 0L);
            }
        };
        this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `alarm` SET `alarmId` = ?,`name` = ?,`hour` = ?,`minute` = ?,`createdAt` = ?,`repeatDates` = ?,`isSetSound` = ?,`isActive` = ?,`isSetVibrate` = ? WHERE `alarmId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
                // Binds slots 1 to 9 exactly as the insertion adapter does, including the Gson
                // JSON for repeatDates.
                stmt.bindLong(1, (long) value.getAlarmId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getHour() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, (long) value.getHour());
                }
                if (value.getMinute() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getMinute());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCreatedAt());
                }
                final List<WeekDay> _tmp = value.getRepeatDates();
                final String _tmp_1 = new Gson().toJson(_tmp);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                stmt.bindLong(7, value.isSetSound() ? 1L : 0L);
                stmt.bindLong(8, value.isActive() ? 1L : 0L);
                stmt.bindLong(9, value.isSetVibrate() ? 1L : 0L);
                // Slot 10 feeds the WHERE clause, so a model whose alarmId has no row leaves the
                // table unchanged.
                stmt.bindLong(10, (long) value.getAlarmId());
            }
        };
        this.__preparedStmtOfDeleteAlarmQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM alarm WHERE alarmId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Takes no parameters and removes every row in alarm.
                final String _query = "Delete from alarm";
                return _query;
            }
        };
    }

    @Override
    public Completable insertAlarm(final AlarmModel alarm) {
        // CompletableFromCallable runs call() once per subscription, so subscribing twice inserts
        // twice, the second time replacing the row with the same alarmId.
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful is reached only when insert returns. If insert throws,
                // endTransaction runs without it, so the transaction rolls back before the
                // exception reaches the subscriber.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAlarmModel.insert(alarm);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateAlarm(final AlarmModel alarm) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE for this one model, with the same commit-or-rollback
                    // pattern as insertAlarm.
                    __updateAdapterOfAlarmModel.handle(alarm);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAlarmByID(final int alarmId) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is taken and bound before the transaction starts, and released
                // after it ends even if the delete throws. In every case the shared statement goes
                // back to its owner.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmQuery.acquire();
                _stmt.bindLong(1, (long) alarmId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAlarmQuery.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteAllAlarm() {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Nothing needs binding here; the same acquire, transaction and release order as
                // deleteAlarmByID keeps the shared statement usable for the next call.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllQuery.release(_stmt);
                }
            }
        });
    }

    @Override
    public Flowable<List<AlarmModel>> getAlarms() {
        final String _sql = "SELECT * FROM alarm";
        // The query has zero bind arguments; the pooled RoomSQLiteQuery is handed back only by
        // finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the callable does not run inside a transaction. Naming alarm makes Room
        // re-run call() and emit a new list whenever that table changes.
        return RxRoom.createFlowable(__db, false, new String[]{
            "alarm"
        }, new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so SELECT * column order does not matter; a
                    // missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
                    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfRepeatDates = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDates");
                    final int _cursorIndexOfIsSetSound = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetSound");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfIsSetVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetVibrate");
                    // Sized to the row count, so adding every row does not grow the list.
                    final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // alarmId is read without a NULL check because both adapters always bind
                        // it.
                        final int _tmpAlarmId;
                        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                        final String _tmpName;
                        // Each nullable column is checked with isNull first, because reading NULL
                        // with getInt or getLong would not give null for the boxed Integer and
                        // Long fields.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpHour;
                        if (_cursor.isNull(_cursorIndexOfHour)) {
                            _tmpHour = null;
                        } else {
                            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                        }
                        final Integer _tmpMinute;
                        if (_cursor.isNull(_cursorIndexOfMinute)) {
                            _tmpMinute = null;
                        } else {
                            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                        }
                        final Long _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final List _tmpRepeatDates;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRepeatDates)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRepeatDates);
                        }
                        final Gson _tmp_1 = new Gson();
                        if (_tmp == null) {
                            // A NULL repeatDates becomes an empty list rather than null.
                            _tmpRepeatDates = Collections.emptyList();
                        } else {
                            // The stored JSON is parsed back using the Type from
                            // ArticleListTypeToken, and the raw List result is cast without
                            // checking its elements.
                            final Object _res = _tmp_1.fromJson(_tmp, new ArticleListTypeToken().getType());
                            _tmpRepeatDates = (List) _res;
                        }
                        final boolean _tmpIsSetSound;
                        final int _tmp_2;
                        _tmp_2 = (_cursor.getInt(_cursorIndexOfIsSetSound));
                        // Any nonzero value reads as true: 1 gives true, 0 gives false, and a
                        // stray 2 would also give true.
                        _tmpIsSetSound = _tmp_2 != 0;
                        final boolean _tmpIsActive;
                        final int _tmp_3;
                        _tmp_3 = (_cursor.getInt(_cursorIndexOfIsActive));
                        _tmpIsActive = _tmp_3 != 0;
                        final boolean _tmpIsSetVibrate;
                        final int _tmp_4;
                        _tmp_4 = (_cursor.getInt(_cursorIndexOfIsSetVibrate));
                        _tmpIsSetVibrate = _tmp_4 != 0;
                        final AlarmModel _item;
                        // Arguments follow the AlarmModel constructor order, giving one item per
                        // cursor row.
                        _item = new AlarmModel(_tmpAlarmId,_tmpName,_tmpHour,_tmpMinute,_tmpCreatedAt,_tmpRepeatDates,_tmpIsSetSound,_tmpIsActive,_tmpIsSetVibrate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or JSON parse
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the callable is collected; until then each re-run
                // of call() reuses _statement.
                _statement.release();
            }
        });
    }
}
