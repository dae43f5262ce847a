/*
 * Supplies one Room ConditionDatabase to Koin. If the static INSTANCE is already set, it is
 * returned. Otherwise the "condition_db" database is built and saved to INSTANCE. Main-thread
 * queries are allowed. A missing migration wipes the stored data instead of failing.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDatabase
import org.koin.dsl.module

val conditionDatabaseModule = module {
    single {
        val context = get<Context>()
        // Double-checked lazy creation of the shared database instance
        ConditionDatabase.INSTANCE ?: synchronized(ConditionDatabase) {
            // Checking again under the lock keeps the build to one instance when callers race.
            ConditionDatabase.INSTANCE ?: Room.databaseBuilder(
                context,
                ConditionDatabase::class.java,
                "condition_db"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
                .also { ConditionDatabase.INSTANCE = it }
        }
    }
}
