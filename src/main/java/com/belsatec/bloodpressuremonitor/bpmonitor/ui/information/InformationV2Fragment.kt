/*
 * Shows the information home screen: a category list, an avatar picked from the selected profile,
 * remove-ads and card buttons, and a bottom banner ad. The list is fed by InformationViewModel's
 * categories LiveData. Taps on a category go to CategoryClickHandler, which holds this fragment.
 * onViewCreated wires everything once the binding exists, and changeLimit may be called later to
 * hide the remove-ads button.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.information

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.savedstate.SavedStateRegistryOwner
import app.adapter.CategoryInformationAdapter
import base.BaseBindingFragment
import app.binding.CategoryLottieBinding
import app.chart.BloodPressureUtils
import app.dialog.DialogActionListener
import app.dialog.DialogClickListener
import app.information.InformationViewModel
import app.data.InformationRepositoryImpl as InformationRepository
import settings.SettingsViewModel
import app.ui.loadWithVersionSignature
import app.ui.logEvent
import app.ui.showBottomBannerAd
import app.viewmodel.ViewModelStoreFactory
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.viewmodel.ViewModelResolver

class InformationV2Fragment : BaseBindingFragment<CategoryLottieBinding>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this property and profileViewModel must first be
     * read on one thread, here the main thread in onViewCreated.
     */
    private val informationViewModel: InformationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(this, null, InformationViewModel::class, {
            ViewModelStoreFactory(viewModelStore, this as? SavedStateRegistryOwner)
        }, null)
    }
    private val profileViewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(this, null, SettingsViewModel::class, {
            ViewModelStoreFactory(viewModelStore, this as? SavedStateRegistryOwner)
        }, null)
    }
    private val repository by lazy { InformationRepository(requireContext()) }
    /**
     * Built on first use with a handler that holds this fragment, so the same adapter instance is
     * reused if the view is recreated.
     */
    private val adapter by lazy { CategoryInformationAdapter(CategoryClickHandler(this)) }

    override fun getLayoutId(): Int = R.layout.fragment_information_v2

    override fun onViewCreated() {
        val flag =
            BloodPressureUtils.getFlagRes(profileViewModel.selectedProfile)
        binding.ivAvatar.loadWithVersionSignature(flag)
        binding.removeAnimation.setOnClickListener(DialogClickListener(this, 2))
        binding.card.setOnClickListener(DialogActionListener(this, 2))
        binding.categoryList.run {
            adapter = this@InformationV2Fragment.adapter
            itemAnimator = DefaultItemAnimator()
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // each new view gets exactly one observer.
        informationViewModel.categories.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        logEvent("event_information_v2_view", null)
        showBottomBannerAd(binding.banner, "cls_banner_general")
    }

    /** After the remove-ads purchase: the remove-ads button goes. */
    fun changeLimit() {
        binding.removeAnimation.visibility = android.view.View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
