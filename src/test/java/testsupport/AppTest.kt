package testsupport

import androidx.room.RoomDatabase
import androidx.work.impl.WorkManagerImpl
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodPressureDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDatabase
import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Base of the tests that start the app. Robolectric starts MainApplication anew for each test in one
 * process, while Koin, WorkManager and the databases keep process-wide instances bound to the
 * previous test's application: each test drops them when done, so the next start builds its own.
 */
abstract class AppTest {
    @After
    fun stopAppSingletons() {
        stopKoin()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        for (database in listOf(AlarmDatabase::class, BloodPressureDatabase::class, BloodSugarDatabase::class,
                ChallengeDatabase::class, ConditionDatabase::class, HistoryChallengeDatabase::class)) {
            val field = database.java.declaredFields.first { it.type == database.java }.apply { isAccessible = true }
            (field.get(null) as RoomDatabase?)?.close()
            field.set(null, null)
        }
    }
}
