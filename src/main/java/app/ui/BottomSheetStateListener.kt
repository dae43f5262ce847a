/*
 * Runs when a bottom-sheet dialog appears. It finds the sheet view, puts it into the given
 * BottomSheetBehavior state and turns off hiding, so the sheet cannot be swiped away. A dialog
 * that is not a BottomSheetDialog makes the cast throw.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belsatec.bloodpressuremonitor.bpmonitor.R.id as ViewIds

class BottomSheetStateListener(val state: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(ViewIds.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = state
            behavior.isHideable = false
        }
    }
}
