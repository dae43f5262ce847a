/*
 * Koin definition that builds a new StatsViewModel and ignores any passed parameters.
 */
package app.di2

import app.tracker.StatsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AdViewModelDefinition: Scope.(ParametersHolder) -> StatsViewModel = {
    StatsViewModel()
}
