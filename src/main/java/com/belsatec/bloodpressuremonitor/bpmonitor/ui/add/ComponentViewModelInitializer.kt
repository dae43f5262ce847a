/*
 * Builds a ViewModelStoreFactory from the component's own view model store, plus its saved-state
 * registry when it has one.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.viewmodel.ViewModelStoreFactory

class ComponentViewModelInitializer(
    private val callbacks: ComponentCallbacks,
) : () -> ViewModelStoreFactory {
    override fun invoke(): ViewModelStoreFactory {
        // The hard cast throws ClassCastException for a non-ViewModelStoreOwner; the saved-state
        // cast yields null instead.
        val owner = callbacks as ViewModelStoreOwner
        val stateRegistryOwner = callbacks as? SavedStateRegistryOwner
        return ViewModelStoreFactory(owner.viewModelStore, stateRegistryOwner)
    }
}
