/*
 * Builds a ViewModelStoreFactory from a component's view model store. A component that is not a
 * ViewModelStoreOwner makes the cast throw, and the second argument is null unless the component
 * is a saved-state registry owner.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.splash

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner as b_2
import app.viewmodel.ViewModelStoreFactory

class SplashViewModelSupplier(private val callbacks: ComponentCallbacks) : () -> ViewModelStoreFactory {
    override fun invoke(): ViewModelStoreFactory {
        return ViewModelStoreFactory(
            (callbacks as ViewModelStoreOwner).viewModelStore,
            callbacks as? b_2
        )
    }
}
