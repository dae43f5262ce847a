/*
 * Supplies one Room BloodPressureDatabase to Koin. It reuses the class's static INSTANCE when one
 * exists. Otherwise it builds a database file named "blood_pressure_database" and stores the
 * result back into INSTANCE. The database allows queries on the main thread. If no migration path
 * exists, it drops and recreates the tables.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodPressureDatabase
import org.koin.dsl.module

val bloodPressureDatabaseModule = module {
    single {
        val context = get<Context>()
        // Double-checked lazy creation of the shared database instance
        BloodPressureDatabase.INSTANCE ?: synchronized(BloodPressureDatabase) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            BloodPressureDatabase.INSTANCE ?: Room.databaseBuilder(
                context,
                BloodPressureDatabase::class.java,
                "blood_pressure_database"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
                .also { BloodPressureDatabase.INSTANCE = it }
        }
    }
}
