/*
 * Koin definition that opens the Room alarm_database file on first request and keeps it in
 * AlarmDatabase.instance, so every later request gets the same database.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AlarmDatabaseProvider: (Scope, ParametersHolder) -> AlarmDatabase = { injector, _ ->
    val androidContext = injector.get<Context>()
    val lock = AlarmDatabase.Companion
    // Double-checked: the database is built once and then reused
    AlarmDatabase.instance ?: synchronized(lock) {
        // Re-read under the lock, so a thread that waited while another built the database returns
        // that one instead of building a second.
        val existing = AlarmDatabase.instance
        if (existing == null) {
            // Queries may run on the main thread, and a schema version change without a migration
            // makes Room drop and recreate the tables.
            Room.databaseBuilder(
                androidContext,
                AlarmDatabase::class.java,
                "alarm_database"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
                .also { AlarmDatabase.instance = it }
        } else {
            existing
        }
    }
}
