/*
 * Returns the fragment's arguments bundle for lazy navigation-argument parsing and throws
 * IllegalStateException when the fragment has none.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
