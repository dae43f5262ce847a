/*
 * Koin definition that exposes the Resources of the Android context given to Koin, for injection
 * by type.
 */
package app.di2

import android.content.res.Resources
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ResourcesDefinition: Scope.(ParametersHolder) -> Resources = {
    androidContext().resources
}
