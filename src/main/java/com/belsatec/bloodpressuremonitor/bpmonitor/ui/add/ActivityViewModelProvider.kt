package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import androidx.fragment.app.Fragment
import app.dialog.ProfileListViewModel

class ActivityViewModelProvider(
    private val fragment: Fragment,
    qualifier: lf.a_2?,
    private val owner: () -> af.a_2,
    parameters: (() -> Any?)?
) : () -> ProfileListViewModel {
    /**
     * Resolves ProfileListViewModel through the activity-scoped owner from
     * ActivityViewModelInitializer.
     */
    override fun invoke(): ProfileListViewModel {
        return w7.a_2.f(fragment, null, ProfileListViewModel::class, owner, null)
    }
}
