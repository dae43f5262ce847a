/*
 * Room database implementation for the `blood_sugar` table at schema version 1. Its open helper
 * delegate creates the table and the hash row, drops the table when the schema is discarded, and
 * validates the existing table column by column. Opening stores the connection and starts the
 * invalidation tracker for blood_sugar before the callbacks fire. clearAllTables removes all rows
 * and compacts the file, and bloodSugarDao supplies a single DAO created on first use.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database;

import android.content.Context;

import alarm.BloodSugarDaoImpl;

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

public final class BloodSugarDatabase_Impl extends BloodSugarDatabase {
   /**
    * Cached DAO. It is volatile so the first, lock-free read in bloodSugarDao is safe to publish
    * across threads.
    */
   public volatile BloodSugarDao _bloodSugarDao;

   /**
    * Deletes every blood sugar row and reclaims space. assertNotMainThread keeps it off the main
    * thread.
    */
   public void clearAllTables() {
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         // The id counter kept by AUTOINCREMENT survives this DELETE, so new rows do not reuse
         // earlier ids.
         _db.execSQL("DELETE FROM `blood_sugar`");
         super.setTransactionSuccessful();
      } finally {
         // Runs in finally so the transaction closes even when the delete throws; without the
         // success mark, the delete is rolled back.
         super.endTransaction();
         // A full WAL checkpoint moves the deletions into the main file before compaction. The
         // returned cursor is closed unread.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM is not allowed inside a transaction, so it is skipped while one remains open on
         // this connection.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> _viewTables = new HashMap(0);
      // Tracks only blood_sugar; the empty maps mean there are no shadow tables and no views.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "blood_sugar");
   }

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The delegate carries version 1. The two strings that follow are the identity hash checked
      // against room_master_table and the legacy hash.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Both concentration columns are REAL NOT NULL, so each insert must supply both
            // values. The remaining columns apart from id may be null.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type_condition` TEXT, `concentrationMgdL` REAL NOT NULL, `concentrationMMoll` REAL NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `note` TEXT, `type_bs` TEXT, `unit` TEXT)");
            // The master table is created along with blood_sugar so the identity hash exists from
            // the first open.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash. It must equal the first hash passed to RoomOpenHelper,
            // and INSERT OR REPLACE keeps a single row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a9faeda37e80119497b3cf71c55b8a8')");
         }

         // Drops only blood_sugar when Room discards the schema instead of migrating it.
         public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `blood_sugar`");
            if (BloodSugarDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodSugarDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(BloodSugarDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         // Called after createAllTables, only on a brand-new file.
         public void onCreate(SupportSQLiteDatabase _db) {
            if (BloodSugarDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodSugarDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(BloodSugarDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase _db) {
            // The connection is stored first, because the tracker setup and the callbacks that
            // follow both rely on it.
            BloodSugarDatabase_Impl.this.mDatabase = _db;
            BloodSugarDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (BloodSugarDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodSugarDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  // Each callback's onOpen receives the open connection, in list order.
                  BloodSugarDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes FTS sync triggers before a migration; this schema has no FTS tables.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         // Builds the expected shape of blood_sugar and compares it with the table read from the
         // file. On any mismatch the invalid result carries both descriptions, and Room stops the
         // open.
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            HashMap<String, TableInfo.Column> _columnsblood_sugar = new HashMap(9);
            _columnsblood_sugar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
            _columnsblood_sugar.put("type_condition", new TableInfo.Column("type_condition", "TEXT", false, 0, (String)null, 1));
            // The not-null flag is true for both concentration columns, matching their NOT NULL
            // declaration in createAllTables; a file where they allow null fails validation.
            _columnsblood_sugar.put("concentrationMgdL", new TableInfo.Column("concentrationMgdL", "REAL", true, 0, (String)null, 1));
            _columnsblood_sugar.put("concentrationMMoll", new TableInfo.Column("concentrationMMoll", "REAL", true, 0, (String)null, 1));
            _columnsblood_sugar.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, (String)null, 1));
            _columnsblood_sugar.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, (String)null, 1));
            _columnsblood_sugar.put("note", new TableInfo.Column("note", "TEXT", false, 0, (String)null, 1));
            _columnsblood_sugar.put("type_bs", new TableInfo.Column("type_bs", "TEXT", false, 0, (String)null, 1));
            _columnsblood_sugar.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, (String)null, 1));
            // The table is expected to have no foreign keys and no indices.
            Set<TableInfo.ForeignKey> _foreignKeysblood_sugar = new HashSet(0);
            Set<TableInfo.Index> _indicesblood_sugar = new HashSet(0);
            TableInfo _infoblood_sugar = new TableInfo("blood_sugar", _columnsblood_sugar, _foreignKeysblood_sugar, _indicesblood_sugar);
            TableInfo _existingblood_sugar = TableInfo.read(_db, "blood_sugar");
            if (!_infoblood_sugar.equals(_existingblood_sugar)) {
               // The message names the mapped model class and then prints the expected and found
               // table descriptions.
               return new RoomOpenHelper.ValidationResult(false, "blood_sugar(com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar).\n Expected:\n" + _infoblood_sugar + "\n Found:\n" + _existingblood_sugar);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "4a9faeda37e80119497b3cf71c55b8a8", "124997327620cbb58882c7180be54422");
      Context context = config.context;
      String name = config.name;
      // Rejects a configuration that has no context before building the helper configuration.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
      // The caller's helper factory decides how the SQLite file is actually opened.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // The list is empty because no auto-migrations are declared.
      return Arrays.asList();
   }

   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // Records that the DAO needs no type converters.
      _typeConvertersMap.put(BloodSugarDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   /**
    * Lazily creates the DAO. The unlocked check serves later calls, and the locked recheck stops
    * two threads from both constructing one.
    */
   public BloodSugarDao bloodSugarDao() {
      if (this._bloodSugarDao != null) {
         return this._bloodSugarDao;
      } else {
         synchronized(this) {
            if (this._bloodSugarDao == null) {
               this._bloodSugarDao = new BloodSugarDaoImpl(this);
            }

            return this._bloodSugarDao;
         }
      }
   }
}
