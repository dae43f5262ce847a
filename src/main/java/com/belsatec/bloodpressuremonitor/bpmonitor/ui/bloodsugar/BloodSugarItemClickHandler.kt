/*
 * Tapping a blood sugar list item opens the add-blood-sugar screen with that record and then logs
 * the tap as an analytics event.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import app.ui.logEvent
import app.ui.navigateTo
import app.ui.handlers.AddBloodSugarFragmentArgs

class BloodSugarItemClickHandler(private val fragment: BloodSugarFragment) : (BloodSugar) -> Unit {
    override fun invoke(bloodSugar: BloodSugar) {
        fragment.navigateTo(R.id.addBloodSugarFragment, AddBloodSugarFragmentArgs(fragment.unit, true, bloodSugar).toBundle())
        // This runs after navigation is requested, and its only parameter is the record's
        // concentrationMgdL turned into a string.
        fragment.logEvent("click_item_blood_sugar", mapOf("params" to bloodSugar.concentrationMgdL.toString()))
    }
}
