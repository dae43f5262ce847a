package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ComponentViewModelInitializer(
    private val callbacks: ComponentCallbacks,
) : () -> af.a_2 {
    override fun invoke(): af.a_2 {
        // The hard cast throws for callbacks that are not a ViewModelStoreOwner. The saved-state
        // owner falls back to null instead.
        val owner = callbacks as ViewModelStoreOwner
        val stateRegistryOwner = callbacks as? SavedStateRegistryOwner
        return af.a_2(owner.viewModelStore, stateRegistryOwner)
    }
}
