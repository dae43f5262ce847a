package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Activity-scoped owner: the resulting model follows the activity's ViewModelStore, not this
 * fragment's.
 */
class ActivityViewModelInitializer(private val fragment: Fragment) :
    () -> af.a_2 {
    override fun invoke(): af.a_2 {
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val stateRegistryOwner = fragment.requireActivity()
        return af.a_2(storeOwner.viewModelStore, stateRegistryOwner)
    }
}
