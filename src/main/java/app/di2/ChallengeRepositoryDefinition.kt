/*
 * Koin definition that constructs ChallengeRepositoryImpl with the same arguments as
 * ChallengeRepositoryAltDefinition: the DAO, the preferences helper and the Context, each looked
 * up by type.
 */
package app.di2

import app.data.ChallengeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChallengeRepositoryDefinition: Scope.(ParametersHolder) -> ChallengeRepositoryImpl = {
    ChallengeRepositoryImpl(
        challengeDao = get(),
        sharedPreferencesHelper = get(),
        context = get()
    )
}
