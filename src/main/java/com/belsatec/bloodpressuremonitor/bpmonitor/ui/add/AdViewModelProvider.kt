package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import app.tracker.StatsViewModel

class AdViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    parameters: (() -> Any?)?
) : () -> StatsViewModel {
    /**
     * Resolves StatsViewModel against the owner produced by the given initializer lambda.
     */
    override fun invoke(): StatsViewModel {
        return fragment.getViewModel(null, { owner().storeOwner })
    }
}
