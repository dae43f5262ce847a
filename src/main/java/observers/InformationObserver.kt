/*
 * Filters each posted article list down to the Treatments type and hands the result to the page's
 * list adapter.
 */
package observers

import androidx.lifecycle.Observer
import app.adapter.InformationAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.TreatmentsFragment
import util.TypeKeys

/** Shows the treatment articles in the Treatments page's list. */
class InformationObserver(private val fragment: TreatmentsFragment) :
    Observer<List<InformationResponse>> {
    override fun onChanged(value: List<InformationResponse>) {
        // Without an InformationAdapter set yet, the update is dropped instead of failing the
        // cast.
        val adapter = fragment.binding.rcvList.adapter as? InformationAdapter ?: return
        adapter.submitList(value.filter { it.isOfType(TypeKeys.of(5)) })
    }
}
