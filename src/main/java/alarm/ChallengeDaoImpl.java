/*
 * Stores and reads challenge records in the challenge table through Room, with writes returned as
 * RxJava Completables and reads as a Flowable. The constructor prepares an insert-or-replace, an
 * update keyed by id and a delete by id. Single and list inserts share the insert statement, and
 * each write runs inside a transaction that rolls back if the statement throws. getChallenges maps
 * each row into a ChallengeModel, where the start flag and seven per-day finish flags are stored
 * as integers 1 or 0, and re-runs whenever the table changes.
 */
package alarm;

import android.database.Cursor;

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDao;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel;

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

public final class ChallengeDaoImpl implements ChallengeDao {
  /**
   * Database shared by every statement here; getChallenges also uses it to watch the challenge
   * table for changes.
   */
  public final RoomDatabase database;

  /**
   * Insert statement used by both insertChallenge and insertAllChallenge.
   */
  public final EntityInsertionAdapter<ChallengeModel> insertionAdapter;

  /**
   * Update statement for updateChallenge; its bind order follows the SET list and then the WHERE
   * id.
   */
  public final EntityDeletionOrUpdateAdapter<ChallengeModel> updateAdapter;

  /**
   * Delete-by-id statement, acquired and released around each deleteChallengeById call.
   */
  public final SharedSQLiteStatement deleteStatement;

  /**
   * Builds the three statements once against the given database, so each write only binds values.
   */
  public ChallengeDaoImpl(final RoomDatabase appDatabase) {
    this.database = appDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<ChallengeModel>(appDatabase) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so unsaved records are written without an explicit
        // id. A nonzero id that already exists has its row replaced.
        return "INSERT OR REPLACE INTO `challenge` (`id`,`imageUrl`,`title`,`description`,`startDay`,`endDay`,`isStart`,`isFinishDay1`,`isFinishDay2`,`isFinishDay3`,`isFinishDay4`,`isFinishDay5`,`isFinishDay6`,`isFinishDay7`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ChallengeModel entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getImageUrl());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          // title and description are nullable integers, bound as numbers and as NULL when absent.
          stmt.bindLong(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getDescription());
        }
        // startDay and endDay are plain ints with no null case.
        stmt.bindLong(5, entity.getStartDay());
        stmt.bindLong(6, entity.getEndDay());
        // Booleans are stored as 1 for true and 0 for false; the same mapping repeats for the
        // seven day flags at positions 8 to 14.
        final int _tmp = entity.isStart() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = entity.isFinishDay1() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isFinishDay2() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.isFinishDay3() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.isFinishDay4() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = entity.isFinishDay5() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.isFinishDay6() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7 = entity.isFinishDay7() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChallengeModel>(appDatabase) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, and the caller's transaction rolls back. An
        // id with no matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `challenge` SET `id` = ?,`imageUrl` = ?,`title` = ?,`description` = ?,`startDay` = ?,`endDay` = ?,`isStart` = ?,`isFinishDay1` = ?,`isFinishDay2` = ?,`isFinishDay3` = ?,`isFinishDay4` = ?,`isFinishDay5` = ?,`isFinishDay6` = ?,`isFinishDay7` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ChallengeModel entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getImageUrl());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getDescription());
        }
        stmt.bindLong(5, entity.getStartDay());
        stmt.bindLong(6, entity.getEndDay());
        final int _tmp = entity.isStart() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = entity.isFinishDay1() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isFinishDay2() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.isFinishDay3() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.isFinishDay4() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = entity.isFinishDay5() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.isFinishDay6() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7 = entity.isFinishDay7() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        // Position 15 is the WHERE id; position 1 rewrote id with the same value, so the row keeps
        // its key.
        stmt.bindLong(15, entity.getId());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(appDatabase) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM challenge WHERE id = ?";
        return query;
      }
    };
  }

  @Override
  public Completable insertChallenge(final ChallengeModel challenge) {
    // Nothing touches the database until the Completable is subscribed, and each subscription runs
    // the insert again.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // A throw from insert skips setTransactionSuccessful, so endTransaction rolls back and
          // the subscriber gets onError.
          insertionAdapter.insert(challenge);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * The whole list is inserted in one transaction, so if any element fails, none of the list is
   * kept. An empty list inserts nothing and completes normally.
   */
  @Override
  public Completable insertAllChallenge(final List<ChallengeModel> challenges) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(challenges);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateChallenge(final ChallengeModel challenge) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handle runs the update for this one model; its changed-row count is not used.
          updateAdapter.handle(challenge);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * The int id is widened to long when bound; deleting an absent id completes without error.
   */
  @Override
  public Completable deleteChallengeById(final int id) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction and released in finally after
        // endTransaction, so it returns to the shared holder even on failure.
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
  public Flowable<List<ChallengeModel>> getChallenges() {
    final String _sql = "SELECT * FROM challenge";
    // The query object is shared by every re-run of the callable below and released in its
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is not wrapped in a transaction. Watching the challenge table makes each insert,
    // update or delete through this database trigger a re-query and a new list.
    return RxRoom.createFlowable(database, false, new String[]{"challenge"}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once per run; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
          final int _cursorIndexOfIsFinishDay1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishDay1");
          final int _cursorIndexOfIsFinishDay2 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishDay2");
          final int _cursorIndexOfIsFinishDay3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishDay3");
          final int _cursorIndexOfIsFinishDay4 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishDay4");
          final int _cursorIndexOfIsFinishDay5 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishDay5");
          final int _cursorIndexOfIsFinishDay6 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishDay6");
          final int _cursorIndexOfIsFinishDay7 = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinishDay7");
          // Sized to the row count; an empty table emits an empty list.
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChallengeModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImageUrl;
            // imageUrl, title and description become null for NULL cells; the int and flag columns
            // are read without a null check.
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Integer _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
            }
            final Integer _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getInt(_cursorIndexOfDescription);
            }
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final boolean _tmpIsStart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStart);
            // Any nonzero value reads as true, so a stored 2 counts as true just like 1.
            _tmpIsStart = _tmp != 0;
            final boolean _tmpIsFinishDay1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinishDay1);
            _tmpIsFinishDay1 = _tmp_1 != 0;
            final boolean _tmpIsFinishDay2;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinishDay2);
            _tmpIsFinishDay2 = _tmp_2 != 0;
            final boolean _tmpIsFinishDay3;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinishDay3);
            _tmpIsFinishDay3 = _tmp_3 != 0;
            final boolean _tmpIsFinishDay4;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFinishDay4);
            _tmpIsFinishDay4 = _tmp_4 != 0;
            final boolean _tmpIsFinishDay5;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFinishDay5);
            _tmpIsFinishDay5 = _tmp_5 != 0;
            final boolean _tmpIsFinishDay6;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFinishDay6);
            _tmpIsFinishDay6 = _tmp_6 != 0;
            final boolean _tmpIsFinishDay7;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFinishDay7);
            _tmpIsFinishDay7 = _tmp_7 != 0;
            // Argument order matches the column order of the insert and update statements.
            _item = new ChallengeModel(_tmpId,_tmpImageUrl,_tmpTitle,_tmpDescription,_tmpStartDay,_tmpEndDay,_tmpIsStart,_tmpIsFinishDay1,_tmpIsFinishDay2,_tmpIsFinishDay3,_tmpIsFinishDay4,_tmpIsFinishDay5,_tmpIsFinishDay6,_tmpIsFinishDay7);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query object when the garbage collector finalizes this callable, which the
        // Flowable keeps for its lifetime.
        _statement.release();
      }
    });
  }
}
