/*
 * Creates, checks and clears the SQLite file behind the challenge DAO through Room's open-helper
 * hooks. createOpenHelper wraps a delegate whose createAllTables, onValidateSchema and open
 * callbacks the helper runs as the file is made or opened. The identity hash that createAllTables
 * stores must equal the one passed beside the delegate. The invalidation tracker watches the one
 * table so observed queries rerun after writes, challengeDao hands out one lazily built DAO, and
 * clearAllTables empties the table away from the main thread.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database;

import android.content.Context;

import alarm.ChallengeDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Open-helper wiring for the single `challenge` table, written like the other *_Impl classes.
 */
public final class ChallengeDatabase_Impl extends ChallengeDatabase {
   /**
    * Built once by challengeDao and then reused; volatile, so the unlocked read there sees a fully
    * built DAO.
    */
   public volatile ChallengeDao _challengeDao;

   public void clearAllTables() {
      // Room throws here when this is called on the main thread, unless the builder allowed
      // main-thread queries.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `challenge`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction
         // is still open. It shrinks the file after the rows are gone.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   public InvalidationTracker createInvalidationTracker() {
      // With no shadow tables and no views, only writes to `challenge` itself mark observers
      // stale.
      HashMap<String, String> _shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "challenge");
   }

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The delegate's schema version is 1. The two strings after it are the identity and legacy
      // hashes that Room checks against room_master_table on open, so a change to the CREATE
      // statement or to the column map below needs matching hashes.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Columns follow ChallengeDaoImpl's SQL and ChallengeModel: title and description hold string resource ids and
            // may be null; the day counters and the eight flags are NOT NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT, `title` INTEGER, `description` INTEGER, `startDay` INTEGER NOT NULL, `endDay` INTEGER NOT NULL, `isStart` INTEGER NOT NULL, `isFinishDay1` INTEGER NOT NULL, `isFinishDay2` INTEGER NOT NULL, `isFinishDay3` INTEGER NOT NULL, `isFinishDay4` INTEGER NOT NULL, `isFinishDay5` INTEGER NOT NULL, `isFinishDay6` INTEGER NOT NULL, `isFinishDay7` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed row keeps exactly one stored hash, the same as the
            // first string passed after the delegate.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '611874c498a433c55e3227d00f3a76f7')");
         }

         // Drops the table. Each registered callback is only checked for null and none is called;
         // a null entry throws NullPointerException.
         public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `challenge`");
            if (ChallengeDatabase_Impl.this.mCallbacks != null) {
               int _size = ChallengeDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(ChallengeDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         // Runs after createAllTables on a new file; as in dropAllTables, the callbacks are only
         // null-checked here.
         public void onCreate(SupportSQLiteDatabase _db) {
            if (ChallengeDatabase_Impl.this.mCallbacks != null) {
               int _size = ChallengeDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(ChallengeDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase _db) {
            // mDatabase is set and the tracker initialised before the callbacks' onOpen, so a
            // callback that queries already has a working database and a tracked table.
            ChallengeDatabase_Impl.this.mDatabase = _db;
            ChallengeDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (ChallengeDatabase_Impl.this.mCallbacks != null) {
               int _size = ChallengeDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ChallengeDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Room's FTS content-sync triggers are removed before a migration runs; `challenge` is
            // an ordinary table.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Each column gives its name, SQL type, NOT NULL flag and primary-key position (1 for
            // id, 0 elsewhere). The flags must agree with the CREATE statement: title, description
            // and imageUrl are false because those columns allow null.
            HashMap<String, TableInfo.Column> _columnschallenge = new HashMap(14);
            _columnschallenge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
            _columnschallenge.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, (String)null, 1));
            _columnschallenge.put("title", new TableInfo.Column("title", "INTEGER", false, 0, (String)null, 1));
            _columnschallenge.put("description", new TableInfo.Column("description", "INTEGER", false, 0, (String)null, 1));
            _columnschallenge.put("startDay", new TableInfo.Column("startDay", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("endDay", new TableInfo.Column("endDay", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("isStart", new TableInfo.Column("isStart", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("isFinishDay1", new TableInfo.Column("isFinishDay1", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("isFinishDay2", new TableInfo.Column("isFinishDay2", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("isFinishDay3", new TableInfo.Column("isFinishDay3", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("isFinishDay4", new TableInfo.Column("isFinishDay4", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("isFinishDay5", new TableInfo.Column("isFinishDay5", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("isFinishDay6", new TableInfo.Column("isFinishDay6", "INTEGER", true, 0, (String)null, 1));
            _columnschallenge.put("isFinishDay7", new TableInfo.Column("isFinishDay7", "INTEGER", true, 0, (String)null, 1));
            Set<TableInfo.ForeignKey> _foreignKeyschallenge = new HashSet(0);
            Set<TableInfo.Index> _indiceschallenge = new HashSet(0);
            TableInfo _infochallenge = new TableInfo("challenge", _columnschallenge, _foreignKeyschallenge, _indiceschallenge);
            // Reads the live table's columns, foreign keys and indices. Any difference, such as a
            // missing isFinishDay7 or a startDay without NOT NULL, fails validation, and Room
            // raises an error carrying both descriptions.
            TableInfo _existingchallenge = TableInfo.read(_db, "challenge");
            if (!_infochallenge.equals(_existingchallenge)) {
               return new RoomOpenHelper.ValidationResult(false, "challenge(com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel).\n Expected:\n" + _infochallenge + "\n Found:\n" + _existingchallenge);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "611874c498a433c55e3227d00f3a76f7", "ba253f2e6c3b0fd95d58f616ce43db20");
      Context context = config.context;
      String name = config.name;
      // A null context is rejected before the helper is built; a null name is allowed and gives an
      // in-memory database.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
      // The builder's factory turns this configuration into the real open helper; the delegate's
      // hooks run later, when that helper opens the file.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations: the list is empty whatever specs are passed in.
      return Arrays.asList();
   }

   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No spec classes are required, so the builder needs none registered.
      Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // The DAO is listed with an empty converter list, so no type converter has to be supplied
      // for it.
      _typeConvertersMap.put(ChallengeDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   public ChallengeDao challengeDao() {
      // The unlocked first check returns the cached DAO without taking the lock. The second check
      // inside the lock keeps two racing threads from each building a ChallengeDaoImpl.
      if (this._challengeDao != null) {
         return this._challengeDao;
      } else {
         synchronized(this) {
            if (this._challengeDao == null) {
               this._challengeDao = new ChallengeDaoImpl(this);
            }

            return this._challengeDao;
         }
      }
   }
}
