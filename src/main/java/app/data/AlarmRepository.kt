/*
 * Passes each alarm read and write straight to the injected AlarmDao without adding logic, so it
 * can be used wherever an AlarmSource or an AlarmDao is expected.
 */
package app.data

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDao
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Flowable as g_2

/**
 * Every call returns the DAO's own RxJava Completable or Flowable unchanged, so threading and
 * subscription stay with the caller.
 */
class AlarmRepository(
    private val alarmDao: AlarmDao,
) : AlarmSource, AlarmDao {
    override fun getAlarms(): g_2<List<AlarmModel>> {
        return alarmDao.getAlarms()
    }

    override fun insertAlarm(alarmModel: AlarmModel): a_2 {
        return alarmDao.insertAlarm(alarmModel)
    }

    override fun updateAlarm(alarmModel: AlarmModel): a_2 {
        return alarmDao.updateAlarm(alarmModel)
    }

    override fun deleteAlarmByID(id: Int): a_2 {
        return alarmDao.deleteAlarmByID(id)
    }

    override fun deleteAllAlarm(): a_2 {
        return alarmDao.deleteAllAlarm()
    }
}
