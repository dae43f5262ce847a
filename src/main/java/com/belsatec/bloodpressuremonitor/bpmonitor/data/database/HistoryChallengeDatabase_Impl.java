/*
 * Gives Room the schema and open hooks for the SQLite file behind the history_challenge DAO. The
 * delegate built in createOpenHelper writes the table and identity hash on a new file, checks the
 * table's shape on every open, and wires up the tracker and callbacks. clearAllTables deletes all
 * rows off the main thread, and historyChallengeDao builds its DAO on first use and then reuses
 * it.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database;

import android.content.Context;

import alarm.HistoryChallengeDaoImpl;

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
 * Open-helper wiring for the single `history_challenge` table, written like the other *_Impl classes.
 */
public final class HistoryChallengeDatabase_Impl extends HistoryChallengeDatabase {
   /**
    * Cached DAO; volatile, so the unlocked read in historyChallengeDao sees it only once it is
    * fully built.
    */
   public volatile HistoryChallengeDao _historyChallengeDao;

   public void clearAllTables() {
      // Room throws if this runs on the main thread, unless the builder allowed main-thread
      // queries.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `history_challenge`");
         super.setTransactionSuccessful();
      } finally {
         // Runs even when the DELETE throws: the transaction is closed and the write-ahead log is
         // checkpointed into the database file.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM fails inside a transaction, so it runs only once no transaction remains open; it
         // reclaims the space the deleted rows used.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   public InvalidationTracker createInvalidationTracker() {
      // No shadow tables and no views: observers are notified only for `history_challenge`.
      HashMap<String, String> _shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_challenge");
   }

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Schema version 1. The strings after the delegate are the identity and legacy hashes that
      // Room compares with room_master_table, so a schema change needs new ones.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Columns follow HistoryChallengeDaoImpl's SQL and HistoryChallenge; all are NOT NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `history_challenge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDay` INTEGER NOT NULL, `endDay` INTEGER NOT NULL, `typeChallenge` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Replacing the fixed row keeps a single stored identity hash.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c39efd09bce7aa62c0229b8a8fad3d04')");
         }

         // After the DROP, the callbacks are only checked for null and not run; a null entry
         // throws NullPointerException.
         public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `history_challenge`");
            if (HistoryChallengeDatabase_Impl.this.mCallbacks != null) {
               int _size = HistoryChallengeDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(HistoryChallengeDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         // On a new file, after the table exists, the callbacks are again only null-checked.
         public void onCreate(SupportSQLiteDatabase _db) {
            if (HistoryChallengeDatabase_Impl.this.mCallbacks != null) {
               int _size = HistoryChallengeDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(HistoryChallengeDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase _db) {
            // Storing the database and starting the tracker come first, so each callback's onOpen
            // works against a tracked, open database.
            HistoryChallengeDatabase_Impl.this.mDatabase = _db;
            HistoryChallengeDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (HistoryChallengeDatabase_Impl.this.mCallbacks != null) {
               int _size = HistoryChallengeDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  HistoryChallengeDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Room's FTS sync triggers are dropped before any migration step runs.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Four columns, all with NOT NULL set to true as in the CREATE statement; id is
            // primary-key position 1 and the others 0.
            HashMap<String, TableInfo.Column> _columnshistory_challenge = new HashMap(4);
            _columnshistory_challenge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
            _columnshistory_challenge.put("startDay", new TableInfo.Column("startDay", "INTEGER", true, 0, (String)null, 1));
            _columnshistory_challenge.put("endDay", new TableInfo.Column("endDay", "INTEGER", true, 0, (String)null, 1));
            _columnshistory_challenge.put("typeChallenge", new TableInfo.Column("typeChallenge", "INTEGER", true, 0, (String)null, 1));
            Set<TableInfo.ForeignKey> _foreignKeyshistory_challenge = new HashSet(0);
            Set<TableInfo.Index> _indiceshistory_challenge = new HashSet(0);
            TableInfo _infohistory_challenge = new TableInfo("history_challenge", _columnshistory_challenge, _foreignKeyshistory_challenge, _indiceshistory_challenge);
            // The live table is read and compared in full; for example, a file lacking
            // typeChallenge fails, and Room reports the expected and found tables.
            TableInfo _existinghistory_challenge = TableInfo.read(_db, "history_challenge");
            if (!_infohistory_challenge.equals(_existinghistory_challenge)) {
               return new RoomOpenHelper.ValidationResult(false, "history_challenge(com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.HistoryChallenge).\n Expected:\n" + _infohistory_challenge + "\n Found:\n" + _existinghistory_challenge);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "c39efd09bce7aa62c0229b8a8fad3d04", "a40244ac479ccc698a8cd26ea7389e07");
      Context context = config.context;
      String name = config.name;
      // Only the context is mandatory; a null name yields an in-memory database.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
      // The configured factory creates the helper, and the delegate's hooks run when it opens the
      // file.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // There are no auto-migrations to run.
      return Arrays.asList();
   }

   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No AutoMigrationSpec classes are required.
      Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // HistoryChallengeDao needs no type converters, so its list is empty.
      _typeConvertersMap.put(HistoryChallengeDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   public HistoryChallengeDao historyChallengeDao() {
      // The cached DAO is returned without locking once set. The check repeated under the lock
      // means threads racing on the first call share one HistoryChallengeDaoImpl.
      if (this._historyChallengeDao != null) {
         return this._historyChallengeDao;
      } else {
         synchronized(this) {
            if (this._historyChallengeDao == null) {
               this._historyChallengeDao = new HistoryChallengeDaoImpl(this);
            }

            return this._historyChallengeDao;
         }
      }
   }
}
