package app.bmi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.HealthDataStore
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BmiModel

/**
 * The BMI result shared by the guideline, input and result screens. The last result is kept in
 * the health data store ("bmi_result"), so it outlives the process.
 */
class BmiViewModel(private val healthDataStore: HealthDataStore) : ViewModel() {

    /** The saved result; a default BmiModel when none has been saved yet. */
    val modelState = ModelState()

    /** Each newly calculated result. */
    val bmiStatus = MutableLiveData<BmiModel>()

    /** Saves the result and hands it to the screens that observe bmiStatus. */
    fun saveBmiModel(model: BmiModel) {
        healthDataStore.saveBmiModel(model)
        bmiStatus.value = model
    }

    inner class ModelState {
        fun currentValue(): BmiModel = healthDataStore.getBmiModel() ?: BmiModel()
    }
}
