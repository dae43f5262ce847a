package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import addrecord.BloodPressureViewModel

class BloodPressureViewModelProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    parameters: (() -> Any?)?
) : () -> BloodPressureViewModel {
    /**
     * Resolves BloodPressureViewModel against the store from the owner lambda. The fragment passes
     * itself as callbacks.
     */
    override fun invoke(): BloodPressureViewModel {
        return (callbacks as Fragment).getViewModel(null, { owner().storeOwner })
    }
}
