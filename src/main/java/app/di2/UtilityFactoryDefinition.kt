/*
 * Koin definition that constructs a PrefsHelper with no arguments or scope lookups.
 */
package app.di2

import app.chart.PrefsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UtilityFactoryDefinition: Scope.(ParametersHolder) -> PrefsHelper = {
    PrefsHelper()
}
