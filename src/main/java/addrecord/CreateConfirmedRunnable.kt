package addrecord

import ads4.AdsManager
import app.models.BloodPressureCategory
import app.ui.navigateBack
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment

/**
 * Runs when the warning dialog of a new reading is confirmed: the "full_save_bp" interstitial
 * comes first, and once it is closed or could not be shown the reading is inserted and the add
 * screen goes back. type is the category the reading was saved with.
 */
class CreateConfirmedRunnable(
    private val fragment: AddBloodPressureFragment,
    private val bloodPressure: BloodPressure,
    private val type: BloodPressureCategory
) : Runnable {
    override fun run() {
        val activity = fragment.requireActivity()
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(activity, null)
        }
        AdsManager.instance!!.showInterstitialWithCallback(activity, "full_save_bp") {
            fragment.addModel.insertBloodPressure(bloodPressure) { fragment.navigateBack() }
        }
    }
}
