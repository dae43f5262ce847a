/*
 * Koin definition that supplies ChallengeDao by resolving ChallengeDatabase from the scope and
 * asking it for its DAO.
 */
package app.di2

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChallengeDaoProvider: (Scope, ParametersHolder) -> ChallengeDao = { scope, _ ->
    scope.get<ChallengeDatabase>().challengeDao()
}
