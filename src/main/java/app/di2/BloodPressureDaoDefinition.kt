/*
 * Koin definition that builds a BloodPressureRepository and resolves its DAO argument by type from
 * the calling scope.
 */
package app.di2

import app.data.BloodPressureRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BloodPressureDaoDefinition: Scope.(ParametersHolder) -> BloodPressureRepository = {
    BloodPressureRepository(bloodPressureDao = get())
}
