package app.tracker

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.BloodPressureRepository
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The tracker's readings and its two one-time flags. The readings come from the repository on the
 * io scheduler and are published on the main thread; every subscription is kept in disposables.
 */
class TrackerHistoryViewModel(
    val bloodPressureRepository: BloodPressureRepository,
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : ViewModel() {

    val disposables = CompositeDisposable()
    val repository: BloodPressureRepository
        get() = bloodPressureRepository

    /** The readings the tracker lists, charts and averages. */
    val liveListBloodPressureRecord = MutableLiveData<List<BloodPressure>>()

    /** The tracker's flags, kept in the injected preferences. */
    @JvmField
    val preferences = TrackerPreferences(sharedPreferences)

    /** True once the first-run number dialog has been offered. */
    var isFirstIntroduce: Boolean
        get() = preferences.isFirstIntroduce
        set(value) {
            preferences.isFirstIntroduce = value
        }

    /**
     * Follows the whole table: each insert, update or delete publishes every reading again, in
     * the order the table holds them.
     */
    fun observeAddBloodPressure() {
        disposables.add(
            bloodPressureRepository.getBloodPressures()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveListBloodPressureRecord.value = it }) { it.printStackTrace() }
        )
    }

    /** Publishes the readings taken between from and to, both included, newest first. */
    fun loadMeasurements(from: Long, to: Long) {
        disposables.add(
            bloodPressureRepository.getBloodPressuresBetween(from, to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveListBloodPressureRecord.value = it }) { it.printStackTrace() }
        )
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
