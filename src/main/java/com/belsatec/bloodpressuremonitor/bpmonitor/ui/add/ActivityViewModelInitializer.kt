/*
 * Supplies a ViewModelStoreFactory that uses the fragment's host activity as both the view model
 * store and the saved-state owner.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelStoreFactory

class ActivityViewModelInitializer(private val fragment: Fragment) :
    () -> ViewModelStoreFactory {
    override fun invoke(): ViewModelStoreFactory {
        // requireActivity throws unless the fragment is attached, so invoke must not run before
        // attachment.
        val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
        val stateRegistryOwner = fragment.requireActivity()
        return ViewModelStoreFactory(storeOwner.viewModelStore, stateRegistryOwner)
    }
}
