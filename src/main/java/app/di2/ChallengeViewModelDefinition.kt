/*
 * Koin definition that yields a BmiViewModel backed by the healthDataStore resolved from the
 * scope.
 */
package app.di2

import app.bmi.BmiViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChallengeViewModelDefinition: Scope.(ParametersHolder) -> BmiViewModel = {
    BmiViewModel(healthDataStore = get())
}
