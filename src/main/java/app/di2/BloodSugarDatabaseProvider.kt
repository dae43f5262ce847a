/*
 * Koin definition that opens the Room sugar_db database once and caches it in the companion's
 * instance field for every later lookup.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BloodSugarDatabaseProvider: (Scope, ParametersHolder) -> BloodSugarDatabase = { injector: Scope, _: ParametersHolder ->
    val context = injector.get<Context>()
    val companion = BloodSugarDatabase.Companion
    // Double-checked: the database is built once and then reused
    companion.instance ?: synchronized(companion) {
        // Second check under the lock: if another thread finished the build while this one waited,
        // its database is returned unchanged.
        companion.instance ?: Room.databaseBuilder(
            context,
            BloodSugarDatabase::class.java,
            "sugar_db"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
            .also {
                // Storing the database here lets the unlocked check outside the synchronized block
                // return it directly from now on.
                BloodSugarDatabase.instance = it
            }
    }
}
