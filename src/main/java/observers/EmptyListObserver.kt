package observers

import android.view.View
import androidx.lifecycle.Observer
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.InformationFragment

/** Shows the article tabs only while there are articles to show. */
class EmptyListObserver(private val fragment: InformationFragment) :
    Observer<List<InformationResponse>> {
    override fun onChanged(value: List<InformationResponse>) {
        fragment.binding.tabLayout.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }
}
