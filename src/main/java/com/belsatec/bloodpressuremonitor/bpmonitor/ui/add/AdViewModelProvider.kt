package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import app.tracker.StatsViewModel

class AdViewModelProvider(
    private val fragment: Fragment,
    qualifier: lf.a_2?,
    private val owner: () -> af.a_2,
    parameters: (() -> Any?)?
) : () -> StatsViewModel {
    /**
     * Resolves StatsViewModel against the owner produced by the given initializer lambda.
     */
    override fun invoke(): StatsViewModel {
        return w7.a_2.f(fragment, null, StatsViewModel::class, owner, null)
    }
}
