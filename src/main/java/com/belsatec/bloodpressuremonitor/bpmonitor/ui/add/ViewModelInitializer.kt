/*
 * Builds a ViewModelStoreFactory from the fragment's host activity, which serves as both store
 * owner and saved-state owner; invoking it before attachment throws from requireActivity.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelStoreFactory

class ViewModelInitializer(private val fragment: Fragment) : () -> ViewModelStoreFactory {
    override fun invoke(): ViewModelStoreFactory {
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val stateRegistryOwner = fragment.requireActivity()
        return ViewModelStoreFactory(storeOwner.viewModelStore, stateRegistryOwner)
    }
}
