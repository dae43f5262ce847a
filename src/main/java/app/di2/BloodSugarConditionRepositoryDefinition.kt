/*
 * Koin definition that builds a BloodSugarRepositoryImpl from the blood sugar DAO, the condition
 * DAO and a preferences helper, each resolved by type. It takes its Context through
 * androidContext(), which needs an Android context at Koin startup.
 */
package app.di2

import app.data.BloodSugarRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BloodSugarConditionRepositoryDefinition: Scope.(ParametersHolder) -> BloodSugarRepositoryImpl = {
    BloodSugarRepositoryImpl(
        bloodSugarDao = get(),
        conditionDao = get(),
        sharePref = get(),
        context = androidContext()
    )
}
