/*
 * Checks that the first read seeds the default challenges and blood-sugar conditions just once,
 * and that the date-range query keeps both ends and sorts newest first.
 */
package app.data

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/** The repositories as the started application's dependency graph hands them out. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTest() {
    @Test
    fun firstReadPutsTheDefaultChallengesAndConditionsInTheirTablesOnce() {
        val challenges = get<ChallengeRepositoryImpl>(ChallengeRepositoryImpl::class.java)
        val sugar = get<BloodSugarRepositoryImpl>(BloodSugarRepositoryImpl::class.java)

        val seeded = challenges.getChallenges().blockingFirst()
        assertEquals(8, seeded.size)
        // The seeded rows match getDefaultChallenges in title, image and order.
        assertEquals(challenges.getDefaultChallenges().map { it.title to it.imageUrl }, seeded.map { it.title to it.imageUrl })
        // Conditions come back in typeCondition order, 0 through 6.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6), sugar.getConditions().blockingFirst().map { it.typeCondition })
        // The flag keeps a second read from inserting the defaults again.
        assertEquals(8, challenges.getChallenges().blockingFirst().size)
        assertEquals(7, sugar.getConditions().blockingFirst().size)
    }

    @Test
    fun readingsBetweenTwoDatesKeepBothBordersNewestFirst() {
        val repository = get<BloodPressureRepository>(BloodPressureRepository::class.java)
        for (createdAt in listOf(999L, 1000L, 1500L, 2000L, 2001L)) {
            // blockingAwait finishes each insert before the next, so all five rows are stored
            // before the query.
            repository.insertBloodPressure(BloodPressure(systolic = 120, diastolic = 80, createdAt = createdAt)).blockingAwait()
        }

        val between = repository.getBloodPressuresBetween(1000L, 2000L).blockingFirst()

        // 999 and 2001 fall outside, while 1000 and 2000 are kept, so both bounds are inclusive.
        assertEquals(listOf(2000L, 1500L, 1000L), between.map { it.createdAt })
        // The range query reads without removing anything: all five readings remain.
        assertEquals(5, repository.getBloodPressures().blockingFirst().size)
    }
}
