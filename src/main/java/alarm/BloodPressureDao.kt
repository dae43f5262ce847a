package alarm

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * Access to the bloodPressures table, in the shape app/data/BloodPressureRepository forwards.
 */
interface BloodPressureDao {
    fun getBloodPressures(): Flowable<List<BloodPressure>>

    /**
     * Readings whose createdAt lies between startAt and endAt, both ends included, newest first.
     */
    fun getBloodPressuresBetween(startAt: Long, endAt: Long): Flowable<List<BloodPressure>>

    fun insertBloodPressure(pressure: BloodPressure?): Completable

    fun updateBloodPressure(pressure: BloodPressure?): Completable

    fun deleteBloodPressureById(id: Long): Completable
}
