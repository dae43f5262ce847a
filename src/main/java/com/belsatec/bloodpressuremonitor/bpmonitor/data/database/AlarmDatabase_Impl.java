/*
 * Room database implementation for a single `alarm` table. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, validates and opens the schema at version 1, then
 * hands the result to the configured SQLite helper factory. In onOpen the open connection is
 * stored in mDatabase and used to initialise the invalidation tracker, which watches the same
 * table, before any registered callbacks run. clearAllTables empties the table inside a
 * transaction, and alarmDao lazily builds one shared DAO bound to this database.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database;

import android.content.Context;

import alarm.AlarmDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AlarmDatabase_Impl extends AlarmDatabase {
   /**
    * Cached DAO. It is volatile so the unlocked first read in alarmDao sees an instance that
    * another thread has fully published.
    */
   public volatile AlarmDao _alarmDao;

   /**
    * Empties the alarm table and then reclaims file space. It is guarded by assertNotMainThread,
    * so it belongs on a background thread.
    */
   public void clearAllTables() {
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         // Rows are deleted rather than the table dropped, so the schema and the stored identity
         // hash stay in place.
         _db.execSQL("DELETE FROM `alarm`");
         super.setTransactionSuccessful();
      } finally {
         // Runs whether or not the delete succeeded. If setTransactionSuccessful was not reached,
         // the delete is rolled back.
         super.endTransaction();
         // Checkpoints the write-ahead log so deleted pages reach the main file before VACUUM. The
         // cursor is closed at once because only the side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction
         // is still open on this connection.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   /**
    * Only the alarm table is tracked. The empty maps mean there are no shadow tables and no views
    * to map back to base tables.
    */
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm");
   }

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Delegate(1) fixes schema version 1. The two strings after the delegate are the identity
      // hash compared with room_master_table and the legacy hash.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         public void createAllTables(SupportSQLiteDatabase _db) {
            // alarmId is the primary key with no AUTOINCREMENT. isSetSound, isActive and
            // isSetVibrate are NOT NULL, and every other column may hold null.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (`alarmId` INTEGER NOT NULL, `name` TEXT, `hour` INTEGER, `minute` INTEGER, `createdAt` INTEGER, `repeatDates` TEXT, `isSetSound` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isSetVibrate` INTEGER NOT NULL, PRIMARY KEY(`alarmId`))");
            // The master table is created together with the data table, so a fresh file already
            // carries the hash that Room checks on later opens.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash. It must equal the first hash passed to RoomOpenHelper,
            // and INSERT OR REPLACE keeps a single row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1f107c2d405abc208ec1a5665d13691')");
         }

         // Drops only the alarm table; Room calls this when it discards the existing schema
         // instead of migrating it.
         public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `alarm`");
            if (AlarmDatabase_Impl.this.mCallbacks != null) {
               int _size = AlarmDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(AlarmDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         // Runs after createAllTables on a newly created file.
         public void onCreate(SupportSQLiteDatabase _db) {
            if (AlarmDatabase_Impl.this.mCallbacks != null) {
               int _size = AlarmDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(AlarmDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase _db) {
            // mDatabase is set before the tracker is initialised and before the callbacks run, so
            // both of them see the open connection.
            AlarmDatabase_Impl.this.mDatabase = _db;
            AlarmDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (AlarmDatabase_Impl.this.mCallbacks != null) {
               int _size = AlarmDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  // Here, unlike in onCreate and dropAllTables, each callback's onOpen is actually
                  // invoked, in list order.
                  AlarmDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes FTS sync triggers before a migration. This schema declares no FTS tables.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         // Rebuilds the expected table description and compares it with what TableInfo.read finds
         // in the file. A mismatch returns an invalid result whose message shows both
         // descriptions, and Room then refuses to open the database.
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            HashMap<String, TableInfo.Column> _columnsalarm = new HashMap(9);
            // The arguments are column name, declared type, not-null flag, position in the primary
            // key (1 for alarmId, 0 elsewhere), and a null default value.
            _columnsalarm.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 1, (String)null, 1));
            _columnsalarm.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String)null, 1));
            _columnsalarm.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, (String)null, 1));
            _columnsalarm.put("minute", new TableInfo.Column("minute", "INTEGER", false, 0, (String)null, 1));
            _columnsalarm.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, (String)null, 1));
            _columnsalarm.put("repeatDates", new TableInfo.Column("repeatDates", "TEXT", false, 0, (String)null, 1));
            _columnsalarm.put("isSetSound", new TableInfo.Column("isSetSound", "INTEGER", true, 0, (String)null, 1));
            _columnsalarm.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, (String)null, 1));
            _columnsalarm.put("isSetVibrate", new TableInfo.Column("isSetVibrate", "INTEGER", true, 0, (String)null, 1));
            // The empty sets state that the table is expected to have no foreign keys and no
            // indices.
            Set<TableInfo.ForeignKey> _foreignKeysalarm = new HashSet(0);
            Set<TableInfo.Index> _indicesalarm = new HashSet(0);
            TableInfo _infoalarm = new TableInfo("alarm", _columnsalarm, _foreignKeysalarm, _indicesalarm);
            TableInfo _existingalarm = TableInfo.read(_db, "alarm");
            if (!_infoalarm.equals(_existingalarm)) {
               // The message names the model class mapped to the table, followed by the expected
               // and the found descriptions.
               return new RoomOpenHelper.ValidationResult(false, "alarm(com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel).\n Expected:\n" + _infoalarm + "\n Found:\n" + _existingalarm);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "c1f107c2d405abc208ec1a5665d13691", "9dbad3c8740d617f00903b4c2ad31e7e");
      Context context = config.context;
      String name = config.name;
      // A configuration without a context is rejected before any helper configuration is built.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
      // The factory supplied in the configuration builds the real helper, so the caller chooses
      // the storage backend.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations are declared, so the list is empty and no specs are required.
      return Arrays.asList();
   }

   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // Maps the DAO type to the converters it requires; the empty list means it needs none.
      _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   /**
    * Double-checked lazy creation. The fast path returns the cached DAO without locking, and the
    * second null check under the lock stops two threads from each building an instance.
    */
   public AlarmDao alarmDao() {
      if (this._alarmDao != null) {
         return this._alarmDao;
      } else {
         synchronized(this) {
            if (this._alarmDao == null) {
               this._alarmDao = new AlarmDaoImpl(this);
            }

            return this._alarmDao;
         }
      }
   }
}
