/*
 * Koin definition that wraps the history challenge DAO resolved by type in a new
 * HistoryChallengeRepository.
 */
package app.di2

import app.data.HistoryChallengeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HistoryChallengeRepositoryDefinition: Scope.(ParametersHolder) -> HistoryChallengeRepository = {
    HistoryChallengeRepository(historyChallengeDao = get())
}
