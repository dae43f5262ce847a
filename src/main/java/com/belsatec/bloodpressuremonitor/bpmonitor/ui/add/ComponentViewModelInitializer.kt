package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import org.koin.androidx.viewmodel.ViewModelOwner
import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ComponentViewModelInitializer(
    private val callbacks: ComponentCallbacks,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The hard cast throws for callbacks that are not a ViewModelStoreOwner. The saved-state
        // owner falls back to null instead.
        val owner = callbacks as ViewModelStoreOwner
        val stateRegistryOwner = callbacks as? SavedStateRegistryOwner
        return ViewModelOwner(owner, stateRegistryOwner)
    }
}
