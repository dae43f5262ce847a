/*
 * Home category screen. `initViews` loads the category thumbnails, the locale flag and the user
 * avatar, logs a view event, shows a bottom banner and routes clicks on five content views and two
 * cards to `onClick`. `onClick` picks an action by view id. Three tiles pass a callback to an
 * interstitial request, the cholesterol tile only shows a toast, and the two cards navigate. Both
 * view models are created lazily through a shared factory pattern, so nothing is resolved until
 * the first `.value` read in `initViews` or `onClick`.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.category

import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.savedstate.SavedStateRegistryOwner
import ads4.AdsManager
import base.BaseBindingFragment
import callbacks.FunctionAdapter
import listeners.ChallengeClickListener
import com.applovin.exoplayer2.f.o_2
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation
import app.binding.BannerCardBindingBase
import dialog.LoadingDialog
import app.ui.loadGithubImage
import app.ui.loadWithVersionSignature
import app.ui.logEvent
import app.ui.navigateTo
import app.ui.showToast
import app.ui.handlers.FragmentActionRunnable
import app.ui.handlers.FragmentNavigationRunnable
import app.language.LanguageFragmentArgs
import app.language.LanguageViewModel
import app.viewmodel.ViewModelStoreFactory
import settings.SettingsViewModel
import app.chart.BloodPressureUtils
import app.viewmodel.getViewModel

class CategoryFragment : BaseBindingFragment<BannerCardBindingBase>(), View.OnClickListener {

    /**
     * With `LazyThreadSafetyMode.NONE` there is no locking, so the first `.value` read must happen
     * on one thread. Here that is the main thread, which runs lifecycle callbacks and click
     * listeners.
     */
    private val languageViewModel: Lazy<LanguageViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            getViewModel(null, LanguageViewModel::class, {
                // The fragment is passed as the saved-state owner. The `as?` cast yields null
                // instead of throwing if that interface is absent.
                ViewModelStoreFactory(viewModelStore, this as? SavedStateRegistryOwner)
            }, null)
        }

    private val settingsViewModel: Lazy<SettingsViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, SettingsViewModel::class, {
            ViewModelStoreFactory(viewModelStore, this as? SavedStateRegistryOwner)
        }, null)
    }

    /**
     * `requireContext()` throws when the fragment is not attached, so the first `.value` read must
     * happen while it is attached.
     */
    private val loadingDialog = lazy {
        LoadingDialog(requireContext())
    }

    override fun initViews() {
        binding.contentHome.apply {
            // `this@CategoryFragment` is required because inside `apply` a bare `this` is the
            // content binding, not the listener.
            listOf<ViewGroup>(clBloodSugar, clCholesterol, clBmi, clChallenge, llBlood).forEach {
                it.setOnClickListener(this@CategoryFragment) }
        }
        binding.cardView.setOnClickListener(this)
        binding.cardViewAvatar.setOnClickListener(this)

        loadGithubImage(binding.contentHome.ivBloodPressure, CategoryInformation.BLOOD_PRESSURE.thumbnail())
        loadGithubImage(binding.contentHome.ivBmi,CategoryInformation.BMI.thumbnail())
        loadGithubImage(binding.contentHome.ivChallenge,CategoryInformation.BMI.thumbnailChallenge())
        loadGithubImage(binding.contentHome.ivBloodSugar,CategoryInformation.BLOOD_SUGAR.thumbnail())
        loadGithubImage(binding.contentHome.ivCholesterol,CategoryInformation.CHOLESTEROL.thumbnail())
        // The flag drawable is chosen from the locale code stored in settings.
        loadWithVersionSignature(binding.ivAvatar, BloodPressureUtils.getFlagRes(settingsViewModel.value.getLocaleCode()))

        // The default avatar is used in two cases: when there is no profile, and when the profile
        // has no image URL.
        languageViewModel.value.getUserProfile()?.let {
            if(it.imageUrl != null)
                binding.ivAvatarUser.setImageURI(it.imageUrl.toUri())
            else loadWithVersionSignature(binding.ivAvatarUser, R.drawable.image_avatar)
        } ?: loadWithVersionSignature(binding.ivAvatarUser, R.drawable.image_avatar)

        logEvent("on_home_category_view")
        // When the fragment is detached, `activity` is null and the banner is skipped without
        // error.
        activity?.let {
            AdsManager.getInstance(it).bannerLoader.showBanner(it, binding.banner, "cls_banner_home", "bottom")
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            R.id.llBlood -> {
                logEvent("click_category_blood_pressure")
                activity?.let {
                    AdsManager.getInstance(it).showInterstitial(it, "full_home_item", FunctionAdapter(o_2(this, 3)))
                }

            }
            R.id.clBmi -> {
                logEvent("click_category_bmi")
                activity?.let {
                    AdsManager.getInstance(it).showInterstitial(it, "full_home_item", FunctionAdapter(FragmentActionRunnable(this, 1)))
                }

            }
            R.id.clChallenge -> {
                logEvent("click_category_challenge")
                activity?.let {
                    AdsManager.getInstance(it).showInterstitial(it, "full_home_item", FunctionAdapter(ChallengeClickListener(this, 0)))
                }
            }

            // Unlike the other ad branches, this one logs its event after the interstitial is
            // requested rather than before.
            R.id.clBloodSugar -> {
                activity?.let {
                    AdsManager.getInstance(it).showInterstitial(it, "full_home_item", FunctionAdapter(FragmentNavigationRunnable(this, 1)))
                }

                logEvent("click_category_blood_sugar")
            }
            R.id.clCholesterol -> {
                showToast(getString(R.string.coming_soon))
                logEvent("click_category_cholesterol")
            }
            R.id.cardView -> {
                logEvent("click_change_language_in_home")
                // `LanguageFragmentArgs(true)` is serialized into the bundle the destination
                // reads.
                navigateTo(R.id.languageFragment, LanguageFragmentArgs(true).toBundle())
            }
            R.id.cardViewAvatar -> {
                logEvent("click_avatar_in_setting")
                // The profile is read again at click time, so a profile saved since `initViews`
                // routes to the info screen instead of the edit screen.
                if(languageViewModel.value.getUserProfile() == null){
                    navigateTo(R.id.editUserInformationFragment, null)
                }else{
                    navigateTo(R.id.userInformationFragment, null)
                }

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }



    companion object {

        const val DEFAULT_INDEX = 0
    }

}
