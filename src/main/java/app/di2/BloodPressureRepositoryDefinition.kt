/*
 * Koin definition that creates a ContextRepositoryImpl from androidContext(). It therefore needs
 * Koin to have been started with an Android context.
 */
package app.di2

import app.context.ContextRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BloodPressureRepositoryDefinition: Scope.(ParametersHolder) -> ContextRepositoryImpl = {
    ContextRepositoryImpl(context = androidContext())
}
