/*
 * Tapping a record in the full blood sugar history opens the add-blood-sugar screen loaded with
 * that record.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import app.ui.navigateTo
import app.ui.handlers.AddBloodSugarFragmentArgs

class AllBsHistoryAddHandler(private val fragment: AllBsHistoryFragment) : (BloodSugar) -> Unit {
    override fun invoke(bloodSugar: BloodSugar) {
        // The fragment's current unit, the true flag and the tapped record are packed into the
        // destination's arguments bundle.
        fragment.navigateTo(R.id.addBloodSugarFragment, AddBloodSugarFragmentArgs(fragment.unitBloodSugar, true, bloodSugar).toBundle())
    }
}
