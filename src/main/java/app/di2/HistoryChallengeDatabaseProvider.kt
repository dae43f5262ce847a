/*
 * Koin definition that lazily opens the Room history_challenge_db database and caches it in
 * HistoryChallengeDatabase.instance, so repeated resolutions share one connection.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HistoryChallengeDatabaseProvider: (Scope, ParametersHolder) -> HistoryChallengeDatabase =
    { injector, _ ->
    val androidContext = injector.get<Context>()
    val companion = HistoryChallengeDatabase.Companion
    // Double-checked: the database is built once and then reused
    companion.instance ?: synchronized(companion) {
        // Looked up again while holding the lock, because another thread may have built and stored
        // the database after the unlocked check failed.
        companion.instance ?: Room.databaseBuilder(
            androidContext,
            HistoryChallengeDatabase::class.java,
            "history_challenge_db"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
            .also {
                // Publishing the instance here makes the unlocked check before the synchronized
                // block succeed on every later call.
                HistoryChallengeDatabase.instance = it
            }
    }
}
