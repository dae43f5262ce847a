/*
 * Supplies the pages of a ViewPager2 information screen from a fixed list of fragment
 * constructors. Each position maps to one constructor. FragmentStateAdapter calls getItemCount to
 * size the pager and createFragment when a page is needed. It keeps the created fragments' state
 * tied to the given FragmentManager and Lifecycle.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseBindingFragment
import bmi.BmiInfoFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.AllFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.DiagnosisFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.FirstAidFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.HypertensionFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.HypotensionFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.MeasurementFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.SymptomsAndCausesFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.TreatmentsFragment

internal class InformationPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * A new instance is created each time a page is requested. List order sets the page order, so
     * position 0 is AllFragment, and the list size sets the item count.
     */
    private val fragments = arrayListOf<() -> BaseBindingFragment<out ViewDataBinding>>(
        ::AllFragment,
        ::HypertensionFragment,
        ::HypotensionFragment,
        ::MeasurementFragment,
        ::SymptomsAndCausesFragment,
        ::TreatmentsFragment,
        ::DiagnosisFragment,
        ::FirstAidFragment,
        ::BmiInfoFragment
    )

    /**
     * Positions run 0 to 8 for the nine constructors. The pager only asks for positions below
     * getItemCount, and any other index would throw IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }

    /**
     * Fixed at the list size because the list is private and never changed after construction.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

}
