package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the hosting activity as both store and saved-state owner. requireActivity throws when the
 * fragment is detached.
 */
class ViewModelInitializer(private val fragment: Fragment) : () -> af.a_2 {
    override fun invoke(): af.a_2 {
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val stateRegistryOwner = fragment.requireActivity()
        return af.a_2(storeOwner.viewModelStore, stateRegistryOwner)
    }
}
