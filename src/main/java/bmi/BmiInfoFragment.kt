/*
 * Shows the information list filtered to one type, with a banner ad, and logs views and item
 * clicks. Clicking an item logs the click through the app logger and again straight to Firebase
 * with the item title, then navigates to the detail screen with that item as arguments.
 */
package bmi

import analytics.AnalyticsLogger
import ads4.AdsManager
import analytics2.AnalyticsModule
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InformationAdapter
import base.BaseBindingFragment
import app.binding.InformationListBaseBinding
import information.InformationDetailArgs
import app.information.InformationViewModel
import app.ui.navigateTo
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.TypeKeys

class BmiInfoFragment : BaseBindingFragment<InformationListBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_bmi_info
    private val viewModel by viewModel<InformationViewModel>()
    private val adapter by lazy {
        InformationAdapter {
            val context = requireContext()
            // The item's title resource is resolved to text and sent as the "news" parameter.
            val params = hashMapOf("news" to getString(it.title))
            val analyticsModule = AnalyticsModule(context)
            analyticsModule.instanceLazy.value
            app.common.AnalyticsLogger.log(
                event = "detail_list_view_on_item_click",
                params = params
            )
            // Forward the click event with its parameters to Firebase
            val tracker = analyticsModule.trackerLazy.value
            // Params are copied into a Bundle as strings because Firebase logEvent takes a Bundle.
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            tracker.firebaseAnalytics.value.logEvent("detail_list_view_on_item_click", bundle)
            navigateTo(
                fragment = this,
                viewId = R.id.fragmentDetailsInformation,
                args = InformationDetailArgs(it).toBundle()
            )
        }
    }

    override fun setupView() {
        // Observed with the view lifecycle owner so updates stop when the view is destroyed; each
        // new list is filtered before it is submitted.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list.filter { info -> info.isOfType(TypeKeys.of(9)) })
        }
        with(binding.rcvInformation) {
            layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
            adapter = this@BmiInfoFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }
        val currentActivity = requireActivity()
        val bannerAdContainer = binding.banner
        val adsManager = AdsManager.getInstance(currentActivity)
        // Shows the banner in the bottom container under the given placement name and position.
        adsManager.bannerLoader.showBanner(currentActivity, bannerAdContainer, "cls_banner_general", "bottom")
        // Logs the list view with type BMI, then a screen view under the same name.
        AnalyticsLogger.logEvent(requireContext(), "detail_info_list_view", hashMapOf("type" to "BMI"))
        AnalyticsLogger.logScreenView(requireContext(), "detail_info_list_view")
    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
