/*
 * Koin definition that creates a SharedSettingsStore from a Context and a prefsHelper, both
 * resolved by type when it is built.
 */
package app.di2

import app.data.SharedSettingsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContextRepositoryDefinition: Scope.(ParametersHolder) -> SharedSettingsStore = {
    SharedSettingsStore(
        context = get(),
        prefsHelper = get()
    )
}
