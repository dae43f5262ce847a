/*
 * Koin definition that supplies the blood pressure DAO from the BloodPressureDatabase resolved in
 * the scope.
 */
package app.di2

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodPressureDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BloodPressureDaoFactory = { provider: Scope, _: ParametersHolder ->
    provider.get<BloodPressureDatabase>().bloodPressureDao()
}
