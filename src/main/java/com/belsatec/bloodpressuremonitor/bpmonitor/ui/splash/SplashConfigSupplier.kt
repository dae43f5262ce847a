/*
 * Lazily resolves the SettingsViewModel for a component through ViewModelResolver, using the
 * supplied store factory and passing null for the qualifier and the parameters.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.splash

import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import app.viewmodel.ViewModelResolver
import settings.SettingsViewModel

class SplashConfigSupplier(private val callbacks: ComponentCallbacks, qualifier: Qualifier?, private val supplier: () -> Any?, extra: (() -> Any?)?) : () -> SettingsViewModel {
    override fun invoke(): SettingsViewModel {
        return ViewModelResolver.getViewModel(callbacks, null, SettingsViewModel::class, supplier, null)
    }
}
