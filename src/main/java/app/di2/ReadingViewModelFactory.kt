/*
 * Builds ReadingViewModel from four scope lookups. The third is BloodPressureRepository, and the
 * other three take their types from the constructor's parameters.
 */
package app.di2

import app.data.BloodPressureRepository
import app.reading.ReadingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ReadingViewModelFactory = { provider: Scope, _: ParametersHolder ->
    ReadingViewModel(provider.get(), provider.get(), provider.get<BloodPressureRepository>(), provider.get())
}
