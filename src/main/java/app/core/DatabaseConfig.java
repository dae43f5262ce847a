/*
 * Holds the fixed settings a Room database is built from, such as the open-helper factory, name,
 * migrations, callbacks, executors, journal mode and migration policy. The constructor copies most
 * arguments straight into final fields. It turns the optional invalidation intent into a boolean
 * and swaps null converter or auto-migration lists for empty ones. isMigrationRequired then
 * combines the two migration flags with the version direction.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrations;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean multiInstanceInvalidation;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final List<Object> typeConverters;
    public final List<AutoMigrationSpec> autoMigrationSpecs;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.MigrationContainer migrations, List<RoomDatabase.Callback> callbacks, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade, Set set, String assetPath, File file, Callable callable, List<Object> converterList, List<AutoMigrationSpec> specList) {
        List<Object> converters;
        this.openHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrations = migrations;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Only whether an intent was supplied is kept, not the intent itself, so multi-instance
        // invalidation is on exactly when a non-null intent was passed.
        this.multiInstanceInvalidation = intent != null;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        List<AutoMigrationSpec> specs;
        // Null lists become empty lists, so typeConverters and autoMigrationSpecs are never null
        // for their readers.
        if (converterList == null) {
            converters = Collections.emptyList();
        } else {
            converters = converterList;
        }
        this.typeConverters = converters;
        if (specList == null) {
            specs = Collections.emptyList();
        } else {
            specs = specList;
        }
        this.autoMigrationSpecs = specs;
    }

    /**
     * A downgrade with destructive downgrade allowed needs no migration, and every other case
     * returns requireMigration, including upgrades and equal versions. Example: going from 5 to 3
     * with the downgrade flag set gives false, while going from 3 to 5 gives requireMigration
     * whatever that flag holds.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        return (fromVersion > toVersion && this.allowDestructiveMigrationOnDowngrade) ? false : this.requireMigration;
    }
}
