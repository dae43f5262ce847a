/*
 * Koin definition for ChallengeViewModel. Its arguments are resolved in constructor order:
 * ChallengeDao, then a value whose type is inferred from the second parameter, then
 * HistoryChallengeDao.
 */
package app.di2

import app.challenge.ChallengeViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChallengeViewModelFactory: (Scope, ParametersHolder) -> ChallengeViewModel = { provider, _ ->
    ChallengeViewModel(provider.get<ChallengeDao>(), provider.get(), provider.get<HistoryChallengeDao>())
}
