package app.data

import android.app.Application
import app.chart.PrefsHelper
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodPressureDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MainApplication is not in the build yet
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabases() {
        BloodPressureDatabase.INSTANCE?.close().also { BloodPressureDatabase.INSTANCE = null }
        ChallengeDatabase.instance?.close().also { ChallengeDatabase.instance = null }
        ConditionDatabase.INSTANCE?.close().also { ConditionDatabase.INSTANCE = null }
        BloodSugarDatabase.instance?.close().also { BloodSugarDatabase.instance = null }
    }

    @Test
    fun firstReadPutsTheDefaultChallengesAndConditionsInTheirTablesOnce() {
        val challenges = ChallengeRepositoryImpl(ChallengeDatabase.getDatabase(context).challengeDao(), PrefsHelper(), context)
        val sugar = BloodSugarRepositoryImpl(
            BloodSugarDatabase.getDatabase(context).bloodSugarDao(),
            ConditionDatabase.getDatabase(context).conditionDao(),
            PrefsHelper(),
            context,
        )

        val seeded = challenges.getChallenges().blockingFirst()
        assertEquals(8, seeded.size)
        assertEquals(challenges.getDefaultChallenges().map { it.title to it.imageUrl }, seeded.map { it.title to it.imageUrl })
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6), sugar.getConditions().blockingFirst().map { it.typeCondition })
        // The flag keeps a second read from inserting the defaults again.
        assertEquals(8, challenges.getChallenges().blockingFirst().size)
        assertEquals(7, sugar.getConditions().blockingFirst().size)
    }

    @Test
    fun readingsBetweenTwoDatesKeepBothBordersNewestFirst() {
        val repository = BloodPressureRepository(BloodPressureDatabase.getDatabase(context).bloodPressureDao())
        for (createdAt in listOf(999L, 1000L, 1500L, 2000L, 2001L)) {
            repository.insertBloodPressure(BloodPressure(systolic = 120, diastolic = 80, createdAt = createdAt)).blockingAwait()
        }

        val between = repository.getBloodPressuresBetween(1000L, 2000L).blockingFirst()

        assertEquals(listOf(2000L, 1500L, 1000L), between.map { it.createdAt })
        assertEquals(5, repository.getBloodPressures().blockingFirst().size)
    }
}
