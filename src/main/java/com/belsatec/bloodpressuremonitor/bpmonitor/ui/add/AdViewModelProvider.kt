/*
 * Resolves StatsViewModel for a fragment through getViewModel, with the store factory from owner
 * and null for qualifier and parameters.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import app.tracker.StatsViewModel
import app.viewmodel.ViewModelStoreFactory
import app.viewmodel.getViewModel
import org.koin.core.qualifier.Qualifier

class AdViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreFactory,
    parameters: (() -> Any?)?
) : () -> StatsViewModel {
    /**
     * owner is handed over as a function and is not called here.
     */
    override fun invoke(): StatsViewModel {
        return fragment.getViewModel(null, StatsViewModel::class, owner, null)
    }
}
