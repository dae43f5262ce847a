package app.tracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as q_2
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

    /** Set when the add screen has gone back after its back interstitial; the tracker hears it. */
    val backPressed = SingleLiveEvent<Boolean>()

    /** The tracker goes back when this is set. */
    val isShowBackInterstitialAdsFullScreen = SingleLiveEvent<Boolean>()
}
