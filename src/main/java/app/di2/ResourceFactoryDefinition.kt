/*
 * Koin definition that returns a new ResourceHelper and looks up nothing from the scope.
 */
package app.di2

import app.resources.ResourceHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ResourceFactoryDefinition: Scope.(ParametersHolder) -> ResourceHelper = {
    ResourceHelper()
}
