package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import android.content.ComponentCallbacks
import addrecord.BloodPressureViewModel

class BloodPressureViewModelProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: lf.a_2?,
    private val owner: () -> af.a_2,
    parameters: (() -> Any?)?
) : () -> BloodPressureViewModel {
    /**
     * Resolves BloodPressureViewModel against the store from the owner lambda. The fragment passes
     * itself as callbacks.
     */
    override fun invoke(): BloodPressureViewModel {
        return z9.a_2.g(callbacks, null, BloodPressureViewModel::class, owner, null)
    }
}
