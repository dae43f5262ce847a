/*
 * Koin definition that builds an AlarmRepository around the alarm DAO resolved by type.
 */
package app.di2

import app.data.AlarmRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AlarmRepositoryDefinition: Scope.(ParametersHolder) -> AlarmRepository = {
    AlarmRepository(alarmDao = get())
}
