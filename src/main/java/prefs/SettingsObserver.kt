package prefs

import androidx.lifecycle.Observer
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.home.HomeFragment

/**
 * On true from the settings, switches home v2 to its information tab; false leaves the tab alone.
 */
class SettingsObserver(private val fragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.binding.bottomNavigationView.selectedItemId = R.id.informationV2Fragment
    }
}
