package addrecord

import app.ui.navigateBack
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment

/**
 * Runs when the warning dialog of an edited reading is confirmed: the reading the screen was
 * opened with, already carrying the form's values, is written back, then the screen goes back.
 * Kind 0 is the only kind the screen makes.
 */
class EditConfirmedRunnable(
    private val fragment: AddBloodPressureFragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        fragment.addModel.updateBloodPressure(fragment.bloodPressure) { fragment.navigateBack() }
    }
}
