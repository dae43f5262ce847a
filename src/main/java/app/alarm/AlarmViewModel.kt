package app.alarm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.LoadErrorHandler
import app.data.AlarmRepository
import app.rx.disposables.DisposableGroup
import android.scheduler.MainThreadSchedulers
import app.rx.operators.ObserveOnCompletable
import app.rx.schedulers.WorkerSchedulers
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
    val alarms: MutableLiveData<List<AlarmModel>>
    val disposables: DisposableGroup
    /**
     * Disposes every DAO subscription still pending, so no result callback runs after the view
     * model is cleared.
     */
    protected override fun onCleared() {
        disposables.dispose()
    }

    fun loadAlarms() {
        // The query runs on the background scheduler and results are delivered on the main thread.
        // The subscription is kept in disposables so onCleared can cancel it.
        val alarmsDisposable = alarmDao.getAlarms()
            .subscribeOn(WorkerSchedulers.BACKGROUND)
            .observeOn(MainThreadSchedulers.getMainScheduler())
            .subscribe(SelectorConsumer(this, 1), LoadErrorHandler.INSTANCE)
        disposables.add(alarmsDisposable)
    }

    fun insertAlarm(alarm: AlarmModel) {
        val upstream = alarmDao.insertAlarm(alarm)
        val subscribeOn = upstream.subscribeOn(WorkerSchedulers.BACKGROUND)
        val observeOn = MainThreadSchedulers.getMainScheduler()
        val afterOnNext = ObserveOnCompletable(subscribeOn, observeOn)
        val sub = afterOnNext.subscribe(RetryTask(this), InsertErrorHandler.INSTANCE)
        disposables.add(sub)
    }

    fun updateAlarm(alarmModel: AlarmModel) {
        val sub = alarmDao.updateAlarm(alarmModel)
            .subscribeOn(WorkerSchedulers.BACKGROUND)
            .observeOn(MainThreadSchedulers.getMainScheduler())
            .subscribe(ResumeTask(this), UpdateErrorHandler.INSTANCE)
        disposables.add(sub)
    }

    fun deleteAlarm(alarmId: Int) {
        val sub = alarmDao.deleteAlarmByID(alarmId)
            .subscribeOn(WorkerSchedulers.BACKGROUND)
            .observeOn(MainThreadSchedulers.getMainScheduler())
            .subscribe(ReloadTask(this), DeleteErrorHandler.INSTANCE)
        disposables.add(sub)
    }

    /**
     * Both fields are assigned before loadAlarms, which adds to disposables. Loading starts as
     * soon as the view model is created.
     */
    init {
        alarms = MutableLiveData<List<AlarmModel>>()
        disposables = DisposableGroup()
        loadAlarms()
    }
}
