package app.tracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.q_2
import app.chart.SingleLiveEvent
import app.models.BloodPressureCategory

/**
 * This class only declares the holders and sets no values itself, so every update comes from code
 * outside it.
 */
class StatsViewModel: ViewModel() {
    val stateData = q_2<BloodPressureCategory>()
    val itemsData = SingleLiveEvent<BloodPressureCategory>()
    val loadingFlag = SingleLiveEvent<Boolean>()
    val refreshFlag = SingleLiveEvent<Boolean>()
    val emptyFlag = SingleLiveEvent<Boolean>()
}
