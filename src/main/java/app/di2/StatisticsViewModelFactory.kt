/*
 * Builds InformationViewModel from InformationSource, then a value typed by the constructor, then
 * the shared HealthDataStore.
 */
package app.di2

import app.data.HealthDataStore
import app.data.InformationSource
import app.information.InformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StatisticsViewModelFactory = { scope: Scope, _: ParametersHolder ->
    InformationViewModel(scope.get<InformationSource>(), scope.get(), scope.get<HealthDataStore>())
}
