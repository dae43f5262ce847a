/*
 * Room database implementation for a single `bloodPressures` table at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table and the master hash row,
 * drops the table, and compares the live schema with the expected one. onOpen publishes the
 * connection to mDatabase and initialises the invalidation tracker for that table before it calls
 * the registered callbacks. clearAllTables deletes every row, and bloodPressureDao hands out one
 * lazily created DAO shared by all callers.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database;

import android.content.Context;

import alarm.BloodPressureDao;
import alarm.BloodPressureDaoImpl;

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

public final class BloodPressureDatabase_Impl extends BloodPressureDatabase {
   /**
    * Cached DAO. It is volatile so the unlocked read in bloodPressureDao cannot see a
    * half-constructed instance.
    */
   public volatile BloodPressureDao _bloodPressureDao;

   /**
    * Deletes all readings, then checkpoints and compacts the file. assertNotMainThread guards
    * against calls from the main thread.
    */
   public void clearAllTables() {
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         // DELETE leaves the AUTOINCREMENT counter in sqlite_sequence untouched, so ids issued
         // after a clear continue past the old maximum instead of restarting at 1.
         _db.execSQL("DELETE FROM `bloodPressures`");
         super.setTransactionSuccessful();
      } finally {
         // Always ends the transaction. If the delete threw, setTransactionSuccessful was skipped
         // and the change is rolled back.
         super.endTransaction();
         // Forces a full WAL checkpoint so the freed pages are in the main file before VACUUM.
         // Only the side effect is wanted, so the cursor is closed immediately.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM fails inside a transaction, so it runs only when no outer transaction is still
         // open on this connection.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   /**
    * Registers only bloodPressures for change notifications; there are no shadow tables and no
    * views.
    */
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bloodPressures");
   }

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Version 1 is passed to the delegate. The trailing strings are the identity hash stored in
      // room_master_table and the legacy hash Room also accepts.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         public void createAllTables(SupportSQLiteDatabase _db) {
            // id uses AUTOINCREMENT, so SQLite never hands out the id of a deleted row again.
            // Every other column, the readings included, may hold null.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `bloodPressures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic` INTEGER, `diastolic` INTEGER, `pulse` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `note` TEXT, `type` TEXT)");
            // Creating the master table in the same step means a new file stores the hash that
            // later opens compare against.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash. It must equal the first hash passed to RoomOpenHelper,
            // and INSERT OR REPLACE keeps a single row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '889929acdac4dae5c470d1d077dd8943')");
         }

         // Drops only bloodPressures; Room calls this when it discards the old schema rather than
         // migrating it.
         public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `bloodPressures`");
            if (BloodPressureDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodPressureDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(BloodPressureDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         // Runs once, after createAllTables, when the database file is first created.
         public void onCreate(SupportSQLiteDatabase _db) {
            if (BloodPressureDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodPressureDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(BloodPressureDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase _db) {
            // The connection must be stored before the tracker is initialised and before the
            // callbacks run, because both use it.
            BloodPressureDatabase_Impl.this.mDatabase = _db;
            BloodPressureDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (BloodPressureDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodPressureDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  // Only on open are callbacks really invoked, each with the same connection and
                  // in list order.
                  BloodPressureDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Clears FTS sync triggers ahead of a migration. No FTS tables are declared here.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         // Describes the expected bloodPressures table and compares it with TableInfo.read on the
         // file. Any difference in columns, types, nullability or key gives an invalid result, and
         // Room then aborts the open.
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            HashMap<String, TableInfo.Column> _columnsbloodPressures = new HashMap(8);
            // The arguments are name, type, not-null flag, primary-key position (1 for id, 0 for
            // all others), and a null default.
            _columnsbloodPressures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
            _columnsbloodPressures.put("systolic", new TableInfo.Column("systolic", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("pulse", new TableInfo.Column("pulse", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("note", new TableInfo.Column("note", "TEXT", false, 0, (String)null, 1));
            _columnsbloodPressures.put("type", new TableInfo.Column("type", "TEXT", false, 0, (String)null, 1));
            // No foreign keys and no indices are expected on this table.
            Set<TableInfo.ForeignKey> _foreignKeysbloodPressures = new HashSet(0);
            Set<TableInfo.Index> _indicesbloodPressures = new HashSet(0);
            TableInfo _infobloodPressures = new TableInfo("bloodPressures", _columnsbloodPressures, _foreignKeysbloodPressures, _indicesbloodPressures);
            TableInfo _existingbloodPressures = TableInfo.read(_db, "bloodPressures");
            if (!_infobloodPressures.equals(_existingbloodPressures)) {
               // The message names the mapped model class and prints the expected and found
               // descriptions for comparison.
               return new RoomOpenHelper.ValidationResult(false, "bloodPressures(com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure).\n Expected:\n" + _infobloodPressures + "\n Found:\n" + _existingbloodPressures);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "889929acdac4dae5c470d1d077dd8943", "a2ad19b9e5a424435882cfdf3141ca57");
      Context context = config.context;
      String name = config.name;
      // The helper configuration needs a context, so a configuration without one is rejected here.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
      // The storage backend is whatever helper factory the caller placed in the configuration.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // Returns an empty list because no auto-migrations are declared.
      return Arrays.asList();
   }

   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // The DAO needs no type converters, shown by the empty list.
      _typeConvertersMap.put(BloodPressureDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   /**
    * Double-checked locking: it takes the lock only while the DAO is unset, and the recheck inside
    * the lock keeps a single instance even when two threads race.
    */
   public BloodPressureDao bloodPressureDao() {
      if (this._bloodPressureDao != null) {
         return this._bloodPressureDao;
      } else {
         synchronized(this) {
            if (this._bloodPressureDao == null) {
               this._bloodPressureDao = new BloodPressureDaoImpl(this);
            }

            return this._bloodPressureDao;
         }
      }
   }
}
