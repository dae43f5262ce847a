package com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity
import com.belsatec.bloodpressuremonitor.bpmonitor.R

/** The activity that hosts the wizard's steps. */
internal fun Fragment.mainActivity(): MainActivity = requireActivity() as MainActivity

/** Goes back one step on the activity's navigation host. */
internal fun MainActivity.navigateUp(): Boolean =
    Navigation.findNavController(this, R.id.navHostFragment).navigateUp()
