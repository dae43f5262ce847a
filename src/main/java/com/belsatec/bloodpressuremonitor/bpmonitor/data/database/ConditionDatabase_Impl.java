/*
 * Sets up Room's handling of the SQLite file behind the condition DAO: making the table, checking
 * its shape on open, clearing it and handing out the DAO. createOpenHelper builds a delegate whose
 * hooks the open helper calls when the file is first created or later opened. The hash written
 * into room_master_table has to equal the identity hash passed with that delegate. Writes to
 * `condition` are reported through the invalidation tracker, and conditionDao returns one shared
 * DAO built on first use.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.data.database;

import android.content.Context;

import alarm.ConditionDaoImpl;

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
 * Open-helper wiring for the single `condition` table, written like the other *_Impl classes.
 */
public final class ConditionDatabase_Impl extends ConditionDatabase {
   /**
    * Filled on the first conditionDao call and returned after that; volatile, so that call's
    * unlocked read never sees a half-built object.
    */
   public volatile ConditionDao _conditionDao;

   public void clearAllTables() {
      // Throws on the main thread unless main-thread queries were allowed when the database was
      // built.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `condition`");
         super.setTransactionSuccessful();
      } finally {
         // The finally block ends the transaction whether or not the DELETE succeeded. It then
         // checkpoints the write-ahead log so the emptied table reaches the main file.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM is not allowed inside a transaction, so it is skipped while an enclosing one is
         // still open.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   public InvalidationTracker createInvalidationTracker() {
      // The empty maps mean no FTS shadow tables and no views; `condition` is the only table
      // observed.
      HashMap<String, String> _shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "condition");
   }

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Version 1. The identity hash and the legacy hash follow the delegate, and any edit to the
      // CREATE statement or the expected columns must keep them in step.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Columns follow ConditionDaoImpl's SQL and Condition: name is a string resource id, the three
            // thresholds are REAL, and every column is NOT NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `condition` (`conditionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` INTEGER NOT NULL, `low` REAL NOT NULL, `normal` REAL NOT NULL, `diabetes` REAL NOT NULL, `typeCondition` INTEGER NOT NULL, `isShowing` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The single row is replaced, not added, so repeated runs leave one stored hash.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f3d3be8b96d4b88b2fea47cff063cfb')");
         }

         // Each callback entry is null-checked after the DROP but never invoked.
         public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `condition`");
            if (ConditionDatabase_Impl.this.mCallbacks != null) {
               int _size = ConditionDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(ConditionDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         // Called for a newly created file; only null checks on the callbacks happen here.
         public void onCreate(SupportSQLiteDatabase _db) {
            if (ConditionDatabase_Impl.this.mCallbacks != null) {
               int _size = ConditionDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(ConditionDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase _db) {
            // The open database and the invalidation tracker are ready before any callback's
            // onOpen sees the database.
            ConditionDatabase_Impl.this.mDatabase = _db;
            ConditionDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (ConditionDatabase_Impl.this.mCallbacks != null) {
               int _size = ConditionDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ConditionDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Clears Room's FTS content-sync triggers ahead of a migration.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Every column here has the NOT NULL flag set to true, matching the CREATE statement,
            // and only conditionId has primary-key position 1. low, normal and diabetes are
            // expected as REAL; the rest are INTEGER.
            HashMap<String, TableInfo.Column> _columnscondition = new HashMap(7);
            _columnscondition.put("conditionId", new TableInfo.Column("conditionId", "INTEGER", true, 1, (String)null, 1));
            _columnscondition.put("name", new TableInfo.Column("name", "INTEGER", true, 0, (String)null, 1));
            _columnscondition.put("low", new TableInfo.Column("low", "REAL", true, 0, (String)null, 1));
            _columnscondition.put("normal", new TableInfo.Column("normal", "REAL", true, 0, (String)null, 1));
            _columnscondition.put("diabetes", new TableInfo.Column("diabetes", "REAL", true, 0, (String)null, 1));
            _columnscondition.put("typeCondition", new TableInfo.Column("typeCondition", "INTEGER", true, 0, (String)null, 1));
            _columnscondition.put("isShowing", new TableInfo.Column("isShowing", "INTEGER", true, 0, (String)null, 1));
            Set<TableInfo.ForeignKey> _foreignKeyscondition = new HashSet(0);
            Set<TableInfo.Index> _indicescondition = new HashSet(0);
            TableInfo _infocondition = new TableInfo("condition", _columnscondition, _foreignKeyscondition, _indicescondition);
            // Compares the expected table with the one read from the file. A mismatch, for example
            // `low` stored as INTEGER, returns an invalid result whose message shows both, and
            // Room refuses the file.
            TableInfo _existingcondition = TableInfo.read(_db, "condition");
            if (!_infocondition.equals(_existingcondition)) {
               return new RoomOpenHelper.ValidationResult(false, "condition(com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition).\n Expected:\n" + _infocondition + "\n Found:\n" + _existingcondition);
            } else {
               return new RoomOpenHelper.ValidationResult(true, (String)null);
            }
         }
      }, "8f3d3be8b96d4b88b2fea47cff063cfb", "6e6bfd4300504f4c6cddd82c71128547");
      Context context = config.context;
      String name = config.name;
      // The context is required before the SQLite configuration can be built; a null name instead
      // means an in-memory database.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
      // The helper comes from the factory on the builder's configuration; the delegate's hooks
      // fire once that helper opens the file.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // This database declares no auto-migrations.
      return Arrays.asList();
   }

   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // The returned set is empty, so no AutoMigrationSpec has to be provided.
      Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // ConditionDao maps to an empty list, meaning it uses no type converters.
      _typeConvertersMap.put(ConditionDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   public ConditionDao conditionDao() {
      // Lazy creation with a second check under the lock: after the first call, the field is
      // returned without locking, and concurrent first calls still build only one
      // ConditionDaoImpl.
      if (this._conditionDao != null) {
         return this._conditionDao;
      } else {
         synchronized(this) {
            if (this._conditionDao == null) {
               this._conditionDao = new ConditionDaoImpl(this);
            }

            return this._conditionDao;
         }
      }
   }
}
