package stats

import androidx.lifecycle.Observer
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.home.HomeFragment

/**
 * Any refresh, whatever its value, brings home v2 back to its first tab, the dashboard.
 */
class StatsObserver(private val fragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.bottomNavigationView.selectedItemId = R.id.categoryFragment
    }
}
