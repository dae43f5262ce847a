package app.export

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapter.HistoryDateItem
import app.data.BloodPressureRepository
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The stored blood-pressure readings for the CSV export and the history list. items (also read as
 * profiles) follows the table; exportResult receives one snapshot each time export() is called.
 */
class ExportViewModel(
    application: Application,
    private val bloodPressureRepository: BloodPressureRepository,
    private val sharedPreferences: SharedPreferences
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    val items = MutableLiveData<List<BloodPressure>>()

    val profiles: LiveData<List<BloodPressure>> get() = items

    val exportResult = MutableLiveData<List<BloodPressure>>()

    /** The readings newest first, each day headed by a date row ("MMM dd, yyyy"). */
    val historyLiveData = MutableLiveData<List<HistoryDateItem>>()

    init {
        disposables.add(
            bloodPressureRepository.getBloodPressures()
                .subscribeOn(Schedulers.io())
                .subscribe({ list ->
                    items.postValue(list)
                    historyLiveData.postValue(groupByDay(list))
                }, Throwable::printStackTrace)
        )
    }

    fun export() {
        disposables.add(
            bloodPressureRepository.getBloodPressures()
                .firstElement()
                .subscribeOn(Schedulers.io())
                .subscribe({ exportResult.postValue(it) }, Throwable::printStackTrace)
        )
    }

    private fun groupByDay(list: List<BloodPressure>): List<HistoryDateItem> {
        val format = SimpleDateFormat("MMM dd, yyyy")
        val result = ArrayList<HistoryDateItem>()
        var day: String? = null
        for (reading in list.sortedByDescending { it.createdAt ?: 0L }) {
            val date = format.format(Date(reading.createdAt ?: 0L))
            if (date != day) {
                result.add(HistoryDateItem.DateItem(date))
                day = date
            }
            result.add(HistoryDateItem.BloodPressureItem(reading))
        }
        return result
    }

    override fun onCleared() {
        disposables.clear()
    }
}
