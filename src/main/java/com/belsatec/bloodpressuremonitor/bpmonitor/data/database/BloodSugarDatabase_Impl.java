package com.belsatec.bloodpressuremonitor.bpmonitor.data.database;

import android.content.Context;

import alarm.BloodSugarDaoImpl;

import app.core.DatabaseConfig;
import core.OpenCallback;
import core.TableChangeTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import migration.MigrationSpec;
import migration.SchemaMigration;

import schema.SchemaUtils;
import schema.TableSchema;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

/**
 * Open-helper wiring for the single `blood_sugar` table.
 */
public final class BloodSugarDatabase_Impl extends BloodSugarDatabase {
   public volatile BloodSugarDao _bloodSugarDao;

   public void clearAllTables() {
      // The clear runs off the main thread.
      super.assertNotMainThread();
      SqlDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // The delete commits only if setTransactionSuccessful is reached. Otherwise
         // endTransaction rolls it back.
         super.beginTransaction();
         _db.execute("DELETE FROM `blood_sugar`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // This runs in finally, so the checkpoint happens even after a failed delete. The cursor
         // is closed at once because only the side effect is wanted.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction
         // is still open.
         if (!_db.inTransaction()) {
            _db.execute("VACUUM");
         }

      }

   }

   public TableChangeTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> _viewTables = new HashMap(0);
      // Only `blood_sugar` is watched for changes. There are no shadow tables or views.
      return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "blood_sugar");
   }

   public SqlOpenHelper createOpenHelper(DatabaseConfig config) {
      OpenCallback _openCallback = new OpenCallback(config, new OpenCallback.Delegate(1) {
         public void createTables(SqlDatabase _db) {
            // Both concentration columns are REAL NOT NULL, so every row stores both units. The
            // columns here must match validateSchema below.
            _db.execute("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type_condition` TEXT, `concentrationMgdL` REAL NOT NULL, `concentrationMMoll` REAL NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `note` TEXT, `type_bs` TEXT, `unit` TEXT)");
            _db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash. It must equal the first hash passed to OpenCallback,
            // and INSERT OR REPLACE keeps a single row.
            _db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a9faeda37e80119497b3cf71c55b8a8')");
         }

         public void dropTables(SqlDatabase _db) {
            _db.execute("DROP TABLE IF EXISTS `blood_sugar`");
            // mCallbacks is null when no callbacks were registered.
            if (BloodSugarDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodSugarDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(BloodSugarDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onCreate(SqlDatabase _db) {
            if (BloodSugarDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodSugarDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(BloodSugarDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onOpen(SqlDatabase _db) {
            // The database and the tracker are set up before user callbacks run, so callbacks see
            // a ready instance.
            BloodSugarDatabase_Impl.this.mDatabase = _db;
            BloodSugarDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (BloodSugarDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodSugarDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  BloodSugarDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         public void afterMigrate(SqlDatabase _db) {
         }

         public void beforeMigrate(SqlDatabase _db) {
            SchemaUtils.prepareMigration(_db);
         }

         // Builds the expected table and compares it with the one on disk. The NOT NULL flags are
         // true for id and the two concentrations, and id is primary-key column 1.
         public OpenCallback.ValidationResult validateSchema(SqlDatabase _db) {
            HashMap<String, TableSchema.Column> _columnsblood_sugar = new HashMap(9);
            _columnsblood_sugar.put("id", new TableSchema.Column("id", "INTEGER", true, 1, (String)null, 1));
            _columnsblood_sugar.put("type_condition", new TableSchema.Column("type_condition", "TEXT", false, 0, (String)null, 1));
            _columnsblood_sugar.put("concentrationMgdL", new TableSchema.Column("concentrationMgdL", "REAL", true, 0, (String)null, 1));
            _columnsblood_sugar.put("concentrationMMoll", new TableSchema.Column("concentrationMMoll", "REAL", true, 0, (String)null, 1));
            _columnsblood_sugar.put("createdAt", new TableSchema.Column("createdAt", "INTEGER", false, 0, (String)null, 1));
            _columnsblood_sugar.put("updatedAt", new TableSchema.Column("updatedAt", "INTEGER", false, 0, (String)null, 1));
            _columnsblood_sugar.put("note", new TableSchema.Column("note", "TEXT", false, 0, (String)null, 1));
            _columnsblood_sugar.put("type_bs", new TableSchema.Column("type_bs", "TEXT", false, 0, (String)null, 1));
            _columnsblood_sugar.put("unit", new TableSchema.Column("unit", "TEXT", false, 0, (String)null, 1));
            Set<TableSchema.ForeignKey> _foreignKeysblood_sugar = new HashSet(0);
            Set<TableSchema.Index> _indicesblood_sugar = new HashSet(0);
            TableSchema _infoblood_sugar = new TableSchema("blood_sugar", _columnsblood_sugar, _foreignKeysblood_sugar, _indicesblood_sugar);
            TableSchema _existingblood_sugar = TableSchema.read(_db, "blood_sugar");
            if (!_infoblood_sugar.equals(_existingblood_sugar)) {
               // The failure message names the model class and lists both schemas for diagnosis.
               return new OpenCallback.ValidationResult(false, "blood_sugar(com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar).\n Expected:\n" + _infoblood_sugar + "\n Found:\n" + _existingblood_sugar);
            } else {
               return new OpenCallback.ValidationResult(true, (String)null);
            }
         }
      }, "4a9faeda37e80119497b3cf71c55b8a8", "124997327620cbb58882c7180be54422");
      Context context = config.context;
      String name = config.name;
      // A context is required here. The name is passed through unchecked.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SqlOpenHelper.Configuration _sqliteConfig = new SqlOpenHelper.Configuration(context, name, _openCallback, false);
      return config.openHelperFactory.create(_sqliteConfig);
   }

   public List<SchemaMigration> getAutoMigrations(Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecs) {
      // There are no automatic migrations, so an empty list is returned.
      return Arrays.asList();
   }

   public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
      Set<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      // This DAO needs no type converters.
      _typeConvertersMap.put(BloodSugarDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   /**
    * Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and only
    * one instance is ever built.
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
