/*
 * Resolves ProfileListViewModel for a fragment through getViewModel, with the store factory that
 * owner returns and with no qualifier or parameters.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import app.dialog.ProfileListViewModel
import app.viewmodel.ViewModelStoreFactory
import app.viewmodel.getViewModel
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreFactory,
    parameters: (() -> Any?)?
) : () -> ProfileListViewModel {
    /**
     * Each invoke calls getViewModel again; the fragment's lazy delegate calls it only once.
     */
    override fun invoke(): ProfileListViewModel {
        return fragment.getViewModel(null, ProfileListViewModel::class, owner, null)
    }
}
