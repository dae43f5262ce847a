/*
 * Koin module that exposes six databases and one DAO per database as singletons. Each database is
 * opened through its getDatabase factory with the Android context. Each DAO definition takes that
 * single database instance, so every DAO consumer shares one database object. Each single is
 * created on first request and reused afterwards.
 */
package app.di2

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodPressureDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object DatabaseModule {
    
    val module = module {
        // Each database single must stay next to its DAO single, because the DAO line resolves it
        // by type; without it, any request for that DAO fails.
        single { BloodPressureDatabase.getDatabase(androidContext()) }
        single { get<BloodPressureDatabase>().bloodPressureDao() }
        
        single { AlarmDatabase.getDatabase(androidContext()) }
        single { get<AlarmDatabase>().alarmDao() }
        
        single { ChallengeDatabase.getDatabase(androidContext()) }
        single { get<ChallengeDatabase>().challengeDao() }

        single { HistoryChallengeDatabase.getDatabase(androidContext()) }
        single { get<HistoryChallengeDatabase>().historyChallengeDao() }

        single { BloodSugarDatabase.getDatabase(androidContext()) }
        single { get<BloodSugarDatabase>().bloodSugarDao() }

        single { ConditionDatabase.getDatabase(androidContext()) }
        single { get<ConditionDatabase>().conditionDao() }
    }
}
