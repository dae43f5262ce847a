/*
 * Builds ExportViewModel from three scope lookups, with BloodPressureRepository in the middle and
 * the outer two typed by the constructor.
 */
package app.di2

import app.data.BloodPressureRepository
import app.export.ExportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SettingsViewModelFactory: (Scope, ParametersHolder) -> ExportViewModel = { provider, _ ->
    ExportViewModel(provider.get(), provider.get<BloodPressureRepository>(), provider.get())
}
