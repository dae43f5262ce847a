/*
 * Koin definition that opens the Room challenge_db database on first use and caches it in
 * ChallengeDatabase's companion, so one instance serves all callers.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChallengeDatabaseProvider: (Scope, ParametersHolder) -> ChallengeDatabase = { scope, _ ->
    val context = scope.get<Context>()
    val companion = ChallengeDatabase.Companion
    // Double-checked: the database is built once and then reused
    companion.instance ?: synchronized(companion) {
        // Checked again inside the lock so that two threads racing past the outer check still end
        // up with one database.
        companion.instance ?: Room.databaseBuilder(
            context,
            ChallengeDatabase::class.java,
            "challenge_db"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
            .also {
                // Saved before returning so later calls take the fast path without locking.
                ChallengeDatabase.instance = it
            }
    }
}
