/*
 * Koin definition that builds a ChallengeRepositoryImpl from a challenge DAO, a preferences helper
 * and a Context, each resolved by type.
 */
package app.di2

import app.data.ChallengeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChallengeRepositoryAltDefinition: Scope.(ParametersHolder) -> ChallengeRepositoryImpl = {
    ChallengeRepositoryImpl(
        challengeDao = get(),
        sharedPreferencesHelper = get(),
        context = get()
    )
}
