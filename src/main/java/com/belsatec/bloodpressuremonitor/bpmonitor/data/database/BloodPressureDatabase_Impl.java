package com.belsatec.bloodpressuremonitor.bpmonitor.data.database;

import android.content.Context;

import alarm.BloodPressureDao;
import alarm.BloodPressureDaoImpl;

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
 * Open-helper wiring for the single `bloodPressures` table.
 */
public final class BloodPressureDatabase_Impl extends BloodPressureDatabase {
   public volatile BloodPressureDao _bloodPressureDao;

   public void clearAllTables() {
      // The clear runs off the main thread.
      super.assertNotMainThread();
      SqlDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // The delete commits only if setTransactionSuccessful is reached. Otherwise
         // endTransaction rolls it back.
         super.beginTransaction();
         _db.execute("DELETE FROM `bloodPressures`");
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
      // Only `bloodPressures` is watched for changes. There are no shadow tables or views.
      return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "bloodPressures");
   }

   public SqlOpenHelper createOpenHelper(DatabaseConfig config) {
      OpenCallback _openCallback = new OpenCallback(config, new OpenCallback.Delegate(1) {
         public void createTables(SqlDatabase _db) {
            // id is AUTOINCREMENT, so deleted ids are not reused. The columns here must match
            // validateSchema below.
            _db.execute("CREATE TABLE IF NOT EXISTS `bloodPressures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic` INTEGER, `diastolic` INTEGER, `pulse` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `note` TEXT, `type` TEXT)");
            _db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash. It must equal the first hash passed to OpenCallback,
            // and INSERT OR REPLACE keeps a single row.
            _db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '889929acdac4dae5c470d1d077dd8943')");
         }

         public void dropTables(SqlDatabase _db) {
            _db.execute("DROP TABLE IF EXISTS `bloodPressures`");
            // mCallbacks is null when no callbacks were registered.
            if (BloodPressureDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodPressureDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(BloodPressureDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onCreate(SqlDatabase _db) {
            if (BloodPressureDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodPressureDatabase_Impl.this.mCallbacks.size();

               // The callbacks do no work here; each one is only checked for null
               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(BloodPressureDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         public void onOpen(SqlDatabase _db) {
            // The database and the tracker are set up before user callbacks run, so callbacks see
            // a ready instance.
            BloodPressureDatabase_Impl.this.mDatabase = _db;
            BloodPressureDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (BloodPressureDatabase_Impl.this.mCallbacks != null) {
               int _size = BloodPressureDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  BloodPressureDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         public void afterMigrate(SqlDatabase _db) {
         }

         public void beforeMigrate(SqlDatabase _db) {
            SchemaUtils.prepareMigration(_db);
         }

         // Builds the expected table and compares it with the one on disk. Only id is NOT NULL and
         // is primary-key column 1; every reading column may be null.
         public OpenCallback.ValidationResult validateSchema(SqlDatabase _db) {
            HashMap<String, TableSchema.Column> _columnsbloodPressures = new HashMap(8);
            _columnsbloodPressures.put("id", new TableSchema.Column("id", "INTEGER", true, 1, (String)null, 1));
            _columnsbloodPressures.put("systolic", new TableSchema.Column("systolic", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("diastolic", new TableSchema.Column("diastolic", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("pulse", new TableSchema.Column("pulse", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("createdAt", new TableSchema.Column("createdAt", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("updatedAt", new TableSchema.Column("updatedAt", "INTEGER", false, 0, (String)null, 1));
            _columnsbloodPressures.put("note", new TableSchema.Column("note", "TEXT", false, 0, (String)null, 1));
            _columnsbloodPressures.put("type", new TableSchema.Column("type", "TEXT", false, 0, (String)null, 1));
            Set<TableSchema.ForeignKey> _foreignKeysbloodPressures = new HashSet(0);
            Set<TableSchema.Index> _indicesbloodPressures = new HashSet(0);
            TableSchema _infobloodPressures = new TableSchema("bloodPressures", _columnsbloodPressures, _foreignKeysbloodPressures, _indicesbloodPressures);
            TableSchema _existingbloodPressures = TableSchema.read(_db, "bloodPressures");
            if (!_infobloodPressures.equals(_existingbloodPressures)) {
               // The failure message names the model class and lists both schemas for diagnosis.
               return new OpenCallback.ValidationResult(false, "bloodPressures(com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure).\n Expected:\n" + _infobloodPressures + "\n Found:\n" + _existingbloodPressures);
            } else {
               return new OpenCallback.ValidationResult(true, (String)null);
            }
         }
      }, "889929acdac4dae5c470d1d077dd8943", "a2ad19b9e5a424435882cfdf3141ca57");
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
      _typeConvertersMap.put(BloodPressureDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   /**
    * Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and only
    * one instance is ever built.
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
