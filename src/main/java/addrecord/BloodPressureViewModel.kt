package addrecord

import androidx.lifecycle.ViewModel
import app.data.BloodPressureRepository
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Writes the add screen's reading: insert, update or delete through the repository on the io
 * scheduler. Each onDone runs on the main thread once the row is written; a failed write is
 * printed and onDone is not run.
 */
class BloodPressureViewModel(
    private val bloodPressureRepository: BloodPressureRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    fun insertBloodPressure(bloodPressure: BloodPressure, onDone: () -> Unit) {
        write(bloodPressureRepository.insertBloodPressure(bloodPressure), onDone)
    }

    fun updateBloodPressure(bloodPressure: BloodPressure, onDone: () -> Unit) {
        write(bloodPressureRepository.updateBloodPressure(bloodPressure), onDone)
    }

    fun deleteBloodPressure(id: Long, onDone: () -> Unit) {
        write(bloodPressureRepository.deleteBloodPressureById(id), onDone)
    }

    private fun write(completable: Completable, onDone: () -> Unit) {
        disposables.add(
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDone() }) { it.printStackTrace() }
        )
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
