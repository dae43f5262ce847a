package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import app.dialog.ProfileListViewModel

class ActivityViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    parameters: (() -> Any?)?
) : () -> ProfileListViewModel {
    /**
     * Resolves ProfileListViewModel through the activity-scoped owner from
     * ActivityViewModelInitializer.
     */
    override fun invoke(): ProfileListViewModel {
        return fragment.getViewModel(null, { owner().storeOwner })
    }
}
