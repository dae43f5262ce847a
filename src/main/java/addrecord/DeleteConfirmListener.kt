package addrecord

import android.content.DialogInterface
import app.ui.navigateBack
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment

/**
 * The delete question's positive button: removes the reading the screen was opened with, then
 * goes back.
 */
class DeleteConfirmListener(private val fragment: AddBloodPressureFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.addModel.deleteBloodPressure(fragment.bloodPressure.id) { fragment.navigateBack() }
    }
}
