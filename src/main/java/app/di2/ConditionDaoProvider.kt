/*
 * Exposes the DAO of the registered ConditionDatabase as a Koin singleton.
 */
package app.di2

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDatabase
import org.koin.dsl.module

val conditionDaoModule = module {

    single { get<ConditionDatabase>().conditionDao() }
}
