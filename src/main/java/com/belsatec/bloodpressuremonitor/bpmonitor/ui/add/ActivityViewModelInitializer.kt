package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Activity-scoped owner: the resulting model follows the activity's ViewModelStore, not this
 * fragment's.
 */
class ActivityViewModelInitializer(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val stateRegistryOwner = fragment.requireActivity()
        return ViewModelOwner(storeOwner, stateRegistryOwner)
    }
}
