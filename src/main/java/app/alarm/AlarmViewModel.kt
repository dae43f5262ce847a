/*
 * ViewModel holding the alarm list and running DAO operations on RxJava's io scheduler, with
 * results delivered on the Android main thread. Every subscription goes into one
 * CompositeDisposable, and onCleared disposes it. The init block creates the LiveData and the
 * disposable group before it starts the first load, so loadAlarms runs once at construction and
 * finds both ready.
 */
package app.alarm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.LoadErrorHandler
import app.data.AlarmRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableGroup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn as ObserveOnCompletable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.applovin.exoplayer2.InsertErrorHandler
import com.applovin.exoplayer2.UpdateErrorHandler
import com.applovin.exoplayer2.callbacks.SelectorConsumer
import com.applovin.exoplayer2.handlers.DeleteErrorHandler
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.AlarmDao
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel

class AlarmViewModel(
    val alarmRepository: AlarmRepository,
    val alarmDao: AlarmDao
) : ViewModel() {
    /** The form AdditionalModule declares: the repository is also the DAO. */
    constructor(application: Application, alarmRepository: AlarmRepository) : this(alarmRepository, alarmRepository)

    val alarms: MutableLiveData<List<AlarmModel>>
    val disposables: DisposableGroup
    /**
     * The success callbacks receive this ViewModel, and disposing here stops pending DAO work from
     * calling back into it after it is cleared.
     */
    protected override fun onCleared() {
        disposables.dispose()
    }

    /**
     * The DAO query runs on io and delivers on main. The success consumer is handed this
     * ViewModel, and errors go to LoadErrorHandler.
     */
    fun loadAlarms() {
        val alarmsDisposable = alarmDao.getAlarms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SelectorConsumer(this, 1), LoadErrorHandler.INSTANCE)
        disposables.add(alarmsDisposable)
    }

    fun insertAlarm(alarm: AlarmModel) {
        val upstream = alarmDao.insertAlarm(alarm)
        val subscribeOn = upstream.subscribeOn(Schedulers.io())
        val observeOn = AndroidSchedulers.mainThread()
        // Building CompletableObserveOn directly has the same effect as the observeOn(mainThread)
        // call used in updateAlarm and deleteAlarm.
        val afterOnNext = ObserveOnCompletable(subscribeOn, observeOn)
        val sub = afterOnNext.subscribe(RetryTask(this), InsertErrorHandler.INSTANCE)
        disposables.add(sub)
    }

    fun updateAlarm(alarmModel: AlarmModel) {
        val sub = alarmDao.updateAlarm(alarmModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResumeTask(this), UpdateErrorHandler.INSTANCE)
        disposables.add(sub)
    }

    fun deleteAlarm(alarmId: Int) {
        // The row leaves the list at once, so a list shown before the delete is stored can't arm it.
        alarms.value?.let { list -> alarms.value = list.filter { it.alarmId != alarmId } }
        // The stored delete then runs in the background, and ReloadTask gets this ViewModel when
        // it completes.
        val sub = alarmDao.deleteAlarmByID(alarmId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReloadTask(this), DeleteErrorHandler.INSTANCE)
        disposables.add(sub)
    }

    init {
        alarms = MutableLiveData<List<AlarmModel>>()
        disposables = DisposableGroup()
        loadAlarms()
    }
}
