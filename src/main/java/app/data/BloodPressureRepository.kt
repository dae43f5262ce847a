/*
 * Forwards every blood pressure insert, update, delete and query to the injected BloodPressureDao.
 * It implements that same interface, so callers can hold either one in its place. Nothing is
 * cached, checked or scheduled here.
 */
package app.data

import alarm.BloodPressureDao
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Flowable as g_2

class BloodPressureRepository(
    private val bloodPressureDao: BloodPressureDao,
) : BloodPressureDao {
    /**
     * A null record is forwarded as is; what happens to it is up to the DAO.
     */
    override fun insertBloodPressure(pressure: BloodPressure?): a_2 {
        return bloodPressureDao.insertBloodPressure(pressure)
    }

    override fun deleteBloodPressureById(id: Long): a_2 {
        return bloodPressureDao.deleteBloodPressureById(id)
    }

    override fun getBloodPressures(): g_2<List<BloodPressure>> {
        return bloodPressureDao.getBloodPressures()
    }

    /**
     * Both bounds reach the DAO unchanged and in the same order, so the range rules are the DAO's.
     */
    override fun getBloodPressuresBetween(
        startAt: Long,
        endAt: Long,
    ): g_2<List<BloodPressure>> {
        return bloodPressureDao.getBloodPressuresBetween(startAt, endAt)
    }

    override fun updateBloodPressure(pressure: BloodPressure?): a_2 {
        return bloodPressureDao.updateBloodPressure(pressure)
    }
}
