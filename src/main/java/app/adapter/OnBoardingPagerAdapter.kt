/*
 * Builds one OnBoardingFragment per model for a ViewPager2 tied to the activity's fragment manager
 * and lifecycle. The model at each position is passed in as a Parcelable argument, and the page
 * count is the size of the model list.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding.OnBoardingFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.onboarding.OnBoardingModel

internal class OnBoardingPagerAdapter(
    activity: FragmentActivity,
    private val models: List<OnBoardingModel>
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val item = models[position]
        // The model travels in the arguments Bundle, so the framework can restore it when it
        // recreates the fragment.
        return OnBoardingFragment().apply {
            arguments = Bundle().apply {
                putParcelable("on_boarding", item)
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }
}
