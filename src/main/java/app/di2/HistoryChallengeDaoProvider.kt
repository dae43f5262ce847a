/*
 * Koin definition that supplies HistoryChallengeDao from the HistoryChallengeDatabase that the
 * scope resolves, which is the one cached database.
 */
package app.di2

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HistoryChallengeDaoProvider: (Scope, ParametersHolder) -> HistoryChallengeDao = { scope, _ ->
    scope.get<HistoryChallengeDatabase>().historyChallengeDao()
}
