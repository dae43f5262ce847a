/*
 * Builds a SettingsViewModel from the HealthDataStore, which appModule binds to the context
 * repository single, and from the SettingsRepository.
 */
package app.di2

import app.data.HealthDataStore
import app.preferences.SettingsRepository
import app.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChallengeHistoryViewModelFactory: (Scope, ParametersHolder) -> SettingsViewModel = { provider, _ ->
    SettingsViewModel(provider.get<HealthDataStore>(), provider.get<SettingsRepository>())
}
