/*
 * Stores and reads HistoryChallenge rows in the history_challenge table through a Room database,
 * with id, start day, end day and challenge type as integer columns. The constructor builds an
 * insert-or-replace adapter, an update adapter and a reusable delete-by-id statement. Each write
 * method wraps one of them in a lazy Completable that runs it in a transaction when subscribed.
 * getHistoryChallenges returns a Flowable that rereads the whole table each time Room reports it
 * changed.
 */
package alarm;

import android.database.Cursor;

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDao;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.HistoryChallenge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryChallengeDaoImpl implements HistoryChallengeDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<HistoryChallenge> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<HistoryChallenge> updateAdapter;

  // A reusable compiled DELETE; each acquire in deleteHistoryChallengeById is paired with a
  // release in its finally block.
  public final SharedSQLiteStatement deleteStatement;

  public HistoryChallengeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HistoryChallenge>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `history_challenge` (`id`,`startDay`,`endDay`,`typeChallenge`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryChallenge value) {
        // Slots follow the column order of the INSERT; startDay and endDay are written as plain
        // integers.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartDay());
        stmt.bindLong(3, value.getEndDay());
        stmt.bindLong(4, value.getTypeChallenge());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HistoryChallenge>(database) {
      @Override
      public String createQuery() {
        // Matches on the id and writes every column; OR ABORT turns a constraint violation into an
        // error for this statement.
        return "UPDATE OR ABORT `history_challenge` SET `id` = ?,`startDay` = ?,`endDay` = ?,`typeChallenge` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryChallenge value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartDay());
        stmt.bindLong(3, value.getEndDay());
        stmt.bindLong(4, value.getTypeChallenge());
        // The fifth slot binds the WHERE id, equal to the id written in the first slot.
        stmt.bindLong(5, value.getId());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes only rows with the given id; an id with no row deletes nothing and raises no
        // error.
        String query = "DELETE FROM history_challenge WHERE id = ?";
        return query;
      }
    };
  }

  @Override
  public Completable insertHistoryChallenge(final HistoryChallenge historyChallenge) {
    // Deferred until subscription, and run again for every subscriber.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        // If setTransactionSuccessful is not reached, endTransaction rolls back, so a failed
        // insert leaves the table unchanged and the Completable signals the exception.
        try {
          insertionAdapter.insert(historyChallenge);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateHistoryChallenge(final HistoryChallenge historyChallenge) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // The affected-row count from handle is ignored, so an id that matches nothing completes
          // without error.
          updateAdapter.handle(historyChallenge);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteHistoryChallengeById(final int id) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquire and bind happen before the transaction starts; the release sits after
        // endTransaction in the finally, so the statement is given back even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
          // Returns the number of deleted rows, which is discarded.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Flowable<List<HistoryChallenge>> getHistoryChallenges() {
    final String _sql = "SELECT * FROM history_challenge";
    // Acquired once per call to getHistoryChallenges with zero arguments and reused on every
    // re-query of the stream.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable when history_challenge is invalidated by a write, so subscribers
    // receive a fresh list after inserts, updates or deletes on the table.
    return RxRoom.createFlowable(database, false, new String[]{"history_challenge"}, new Callable<List<HistoryChallenge>>() {
      @Override
      public List<HistoryChallenge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // A missing column throws here rather than mapping the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfTypeChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "typeChallenge");
          // An empty table yields an empty list.
          final List<HistoryChallenge> _result = new ArrayList<HistoryChallenge>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryChallenge _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpTypeChallenge;
            _tmpTypeChallenge = _cursor.getInt(_cursorIndexOfTypeChallenge);
            // Constructor arguments follow the order id, startDay, endDay, typeChallenge, matching
            // the read order above.
            _item = new HistoryChallenge(_tmpId,_tmpStartDay,_tmpEndDay,_tmpTypeChallenge);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is freed only when the garbage collector finalizes the callable.
        _statement.release();
      }
    });
  }
}
