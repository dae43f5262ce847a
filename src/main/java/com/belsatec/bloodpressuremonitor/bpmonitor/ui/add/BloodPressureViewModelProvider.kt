/*
 * Resolves BloodPressureViewModel for any ComponentCallbacks through getViewModel, with the store
 * factory from owner and with null qualifier and parameters.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import android.content.ComponentCallbacks
import addrecord.BloodPressureViewModel
import app.viewmodel.ViewModelStoreFactory
import app.viewmodel.getViewModel
import org.koin.core.qualifier.Qualifier

class BloodPressureViewModelProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreFactory,
    parameters: (() -> Any?)?
) : () -> BloodPressureViewModel {
    /**
     * Takes ComponentCallbacks rather than Fragment, so the owner function alone decides which
     * store is used.
     */
    override fun invoke(): BloodPressureViewModel {
        return callbacks.getViewModel(null, BloodPressureViewModel::class, owner, null)
    }
}
