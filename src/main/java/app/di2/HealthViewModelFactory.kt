/*
 * Builds BloodSugarViewModel from BloodSugarSource, which appModule binds to the blood sugar
 * repository single.
 */
package app.di2

import app.data.BloodSugarSource
import app.ui.handlers.BloodSugarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HealthViewModelFactory: (Scope, ParametersHolder) -> BloodSugarViewModel = { provider, _ ->
    BloodSugarViewModel(provider.get<BloodSugarSource>())
}
