/*
 * Exposes the DAO of the registered BloodSugarDatabase as a Koin singleton.
 */
package app.di2

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDatabase
import org.koin.dsl.module

val bloodSugarDaoModule = module {

    single { get<BloodSugarDatabase>().bloodSugarDao() }
}
