/*
 * Koin definition that builds ProfileViewModel around the BloodPressureRepository resolved from
 * the scope.
 */
package app.di2

import app.data.BloodPressureRepository
import app.tracker.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileViewModelFactory: (Scope, ParametersHolder) -> ProfileViewModel = { scope, _ ->
    ProfileViewModel(scope.get<BloodPressureRepository>())
}
