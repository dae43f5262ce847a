package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the hosting activity as both store and saved-state owner. requireActivity throws when the
 * fragment is detached.
 */
class ViewModelInitializer(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val stateRegistryOwner = fragment.requireActivity()
        return ViewModelOwner(storeOwner, stateRegistryOwner)
    }
}
