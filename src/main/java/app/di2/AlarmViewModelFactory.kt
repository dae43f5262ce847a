/*
 * Koin factory for AlarmViewModel: the first argument is resolved by the constructor's own
 * parameter type, and the second is the AlarmDao.
 */
package app.di2

import app.alarm.AlarmViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AlarmViewModelFactory: (Scope, ParametersHolder) -> AlarmViewModel = { scope, _ ->
    AlarmViewModel(scope.get(), scope.get<AlarmDao>())
}
