package alarm;

import android.database.Cursor;

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDao;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.chart.ArticleListTypeToken;
import app.models.WeekDay;

import fd.a_2;
import fd.g_2;

import app.core.g0_2;
import app.core.i0_2;
import app.core.k0_2;
import app.core.o_2;
import app.core.p;

import nb.h_2;

import o1.e_2;

import p1.b_2;
import p1.c_2;

import q1.f_2;

import xd.l_2;

/**
 * Access to the alarm table. Every method wraps its SQL in a Callable, so nothing touches the
 * database until that Callable is called. All writes run inside a transaction.
 */
public final class AlarmDaoImpl implements AlarmDao {
    public final g0_2 __db;

    public final p<AlarmModel> __insertionAdapterOfAlarmModel;

    public final o_2<AlarmModel> __updateAdapterOfAlarmModel;

    public final k0_2 __preparedStmtOfDeleteAlarmQuery;

    public final k0_2 __preparedStmtOfDeleteAllQuery;

    public AlarmDaoImpl(final g0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarmModel = new p<AlarmModel>(__db) {
            @Override
            public String b() {
                // INSERT OR REPLACE deletes any row clashing on a unique or primary key and writes
                // the new one. Inserting an existing alarm therefore overwrites it instead of
                // failing.
                return "INSERT OR REPLACE INTO `alarm` (`alarmId`,`name`,`hour`,`minute`,`createdAt`,`repeatDates`,`isSetSound`,`isActive`,`isSetVibrate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(q1.f_2 stmt, AlarmModel value) {
                stmt.s(1, (long) value.getAlarmId());
                if (value.getName() == null) {
                    stmt.I(2);
                } else {
                    stmt.h(2, value.getName());
                }
                if (value.getHour() == null) {
                    stmt.I(3);
                } else {
                    stmt.s(3, (long) value.getHour());
                }
                if (value.getMinute() == null) {
                    stmt.I(4);
                } else {
                    stmt.s(4, (long) value.getMinute());
                }
                if (value.getCreatedAt() == null) {
                    stmt.I(5);
                } else {
                    stmt.s(5, value.getCreatedAt());
                }
                final List<WeekDay> _tmp = value.getRepeatDates();
                // repeatDates is stored as the String from h_2.g. getAlarms turns it back with
                // h_2.c, so both sides must stay in step.
                final String _tmp_1 = new h_2().g(_tmp);
                if (_tmp_1 == null) {
                    stmt.I(6);
                } else {
                    stmt.h(6, _tmp_1);
                }
                stmt.s(7, value.isSetSound() ? 1L : 0L);
                stmt.s(8, value.isActive() ? 1L : 0L);
                stmt.s(9, value.isSetVibrate() ? 1L : 0L);
            }
        };
        this.__updateAdapterOfAlarmModel = new o_2<AlarmModel>(__db) {
            @Override
            public String b() {
                // OR ABORT makes a constraint violation fail this statement. The row is matched by
                // its own alarmId through parameter 10.
                return "UPDATE OR ABORT `alarm` SET `alarmId` = ?,`name` = ?,`hour` = ?,`minute` = ?,`createdAt` = ?,`repeatDates` = ?,`isSetSound` = ?,`isActive` = ?,`isSetVibrate` = ? WHERE `alarmId` = ?";
            }

            @Override
            public void d(q1.f_2 stmt, AlarmModel value) {
                stmt.s(1, (long) value.getAlarmId());
                if (value.getName() == null) {
                    stmt.I(2);
                } else {
                    stmt.h(2, value.getName());
                }
                if (value.getHour() == null) {
                    stmt.I(3);
                } else {
                    stmt.s(3, (long) value.getHour());
                }
                if (value.getMinute() == null) {
                    stmt.I(4);
                } else {
                    stmt.s(4, (long) value.getMinute());
                }
                if (value.getCreatedAt() == null) {
                    stmt.I(5);
                } else {
                    stmt.s(5, value.getCreatedAt());
                }
                final List<WeekDay> _tmp = value.getRepeatDates();
                final String _tmp_1 = new h_2().g(_tmp);
                if (_tmp_1 == null) {
                    stmt.I(6);
                } else {
                    stmt.h(6, _tmp_1);
                }
                stmt.s(7, value.isSetSound() ? 1L : 0L);
                stmt.s(8, value.isActive() ? 1L : 0L);
                stmt.s(9, value.isSetVibrate() ? 1L : 0L);
                // Parameter 10 feeds the WHERE clause with the same id as parameter 1, so an
                // update never changes an alarm's id.
                stmt.s(10, (long) value.getAlarmId());
            }
        };
        this.__preparedStmtOfDeleteAlarmQuery = new k0_2(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM alarm WHERE alarmId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllQuery = new k0_2(__db) {
            @Override
            public String b() {
                final String _query = "Delete from alarm";
                return _query;
            }
        };
    }

    @Override
    public a_2 insertAlarm(final AlarmModel alarm) {
        return new nd.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The write commits only if setTransactionSuccessful runs before endTransaction.
                // If it throws, endTransaction rolls the change back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAlarmModel.f(alarm);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public a_2 updateAlarm(final AlarmModel alarm) {
        return new nd.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfAlarmModel.e(alarm);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public a_2 deleteAlarmByID(final int alarmId) {
        return new nd.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The id is bound before the transaction begins. The statement is handed back
                // through c() in finally, even when the delete fails. An unknown id deletes
                // nothing.
                final f_2 _stmt = __preparedStmtOfDeleteAlarmQuery.a();
                _stmt.s(1, (long) alarmId);
                __db.beginTransaction();
                try {
                    _stmt.i();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAlarmQuery.c(_stmt);
                }
            }
        });
    }

    @Override
    public a_2 deleteAllAlarm() {
        return new nd.a_2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement has no WHERE clause, so every row is removed.
                final f_2 _stmt = __preparedStmtOfDeleteAllQuery.a();
                __db.beginTransaction();
                try {
                    _stmt.i();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllQuery.c(_stmt);
                }
            }
        });
    }

    @Override
    public g_2<List<AlarmModel>> getAlarms() {
        final String _sql = "SELECT * FROM alarm";
        // The query takes no bound arguments.
        final i0_2 _statement = i0_2.a(_sql, 0);
        return e_2.a(__db, false, new String[]{
            "alarm"
        }, new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Columns are found by name, so their order in the table does not matter to
                    // this reader.
                    final int _cursorIndexOfAlarmId = b_2.a(_cursor, "alarmId");
                    final int _cursorIndexOfName = b_2.a(_cursor, "name");
                    final int _cursorIndexOfHour = b_2.a(_cursor, "hour");
                    final int _cursorIndexOfMinute = b_2.a(_cursor, "minute");
                    final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "createdAt");
                    final int _cursorIndexOfRepeatDates = b_2.a(_cursor, "repeatDates");
                    final int _cursorIndexOfIsSetSound = b_2.a(_cursor, "isSetSound");
                    final int _cursorIndexOfIsActive = b_2.a(_cursor, "isActive");
                    final int _cursorIndexOfIsSetVibrate = b_2.a(_cursor, "isSetVibrate");
                    // An empty table yields an empty list, never null.
                    final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final int _tmpAlarmId;
                        // alarmId is read without a null check, matching the insert, which always
                        // binds it.
                        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                        final String _tmpName;
                        // Nullable columns are checked first because getInt or getString on NULL
                        // would not give a Java null.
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
                        final h_2 _tmp_1 = new h_2();
                        if (_tmp == null) {
                            // A NULL repeatDates becomes l_2.c rather than null.
                            _tmpRepeatDates = l_2.c;
                        } else {
                            // The type token fixes the element type of the parsed list.
                            final Object _res = _tmp_1.c(_tmp, new ArticleListTypeToken().b);
                            _tmpRepeatDates = (List) _res;
                        }
                        final boolean _tmpIsSetSound;
                        final int _tmp_2;
                        _tmp_2 = (_cursor.getInt(_cursorIndexOfIsSetSound));
                        // Any nonzero value reads as true, although writes store only 1 or 0.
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
                        _item = new AlarmModel(_tmpAlarmId,_tmpName,_tmpHour,_tmpMinute,_tmpCreatedAt,_tmpRepeatDates,_tmpIsSetSound,_tmpIsActive,_tmpIsSetVibrate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even if a row fails to read.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // _statement is reused on every call() and is released by q() only when this
                // Callable is finalized.
                _statement.q();
            }
        });
    }
}
