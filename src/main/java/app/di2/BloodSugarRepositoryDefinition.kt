/*
 * Koin definition that builds a BloodSugarRepositoryImpl with all four arguments resolved by type
 * through get(), including the Context.
 */
package app.di2

import app.data.BloodSugarRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BloodSugarRepositoryDefinition: Scope.(ParametersHolder) -> BloodSugarRepositoryImpl = {
    BloodSugarRepositoryImpl(
        bloodSugarDao = get(),
        conditionDao = get(),
        sharePref = get(),
        context = get()
    )
}
