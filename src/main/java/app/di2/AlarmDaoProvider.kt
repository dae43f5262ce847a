/*
 * Koin definition that supplies the alarm DAO by resolving the shared AlarmDatabase from the scope
 * and calling alarmDao on it.
 */
package app.di2

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDao
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AlarmDaoProvider: (Scope, ParametersHolder) -> AlarmDao = { provider, _ ->
    provider.get<AlarmDatabase>().alarmDao()
}
