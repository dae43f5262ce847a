/*
 * Registers one shared AlarmRepository in Koin, built from the AlarmDao the container resolves.
 */
package app.di2

import app.data.AlarmRepository
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDao
import org.koin.dsl.module

val alarmRepositoryModule = module {
    single<AlarmRepository> { AlarmRepository(get<AlarmDao>()) }
}
