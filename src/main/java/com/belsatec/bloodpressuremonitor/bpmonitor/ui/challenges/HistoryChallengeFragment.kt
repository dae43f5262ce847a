/*
 * Shows past entries of a single challenge type in a list, with a banner ad at the bottom.
 * setupView asks the view model to load histories for the type taken from the navigation
 * arguments, and the observed history LiveData then refills the lazily built adapter. Tapping
 * delete on an item opens a confirmation dialog, and the dialog's callback logs the event and
 * deletes that entry through the view model.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges

import app.adapter.HistoryChallengeAdapter
import ads4.AdsManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseBindingFragment
import app.challenge.ChallengeViewModel
import app.challenge.HistoryChallengeFragmentArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.HistoryBannerBindingBase
import app.dialog.DeleteHistoryChallengeDialog
import app.ui.addBackPressedCallback
import app.ui.logEvent
import app.ui.setToolbarNavigationListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryChallengeFragment : BaseBindingFragment<HistoryBannerBindingBase>() {

    val viewModel: ChallengeViewModel by viewModel()
    val args: HistoryChallengeFragmentArgs by navArgs()
    private val adapter by lazy {
        HistoryChallengeAdapter { historyChallenge ->
            // The entry is only deleted once the dialog confirms it
            val dialogDeleteChallenge = DeleteHistoryChallengeDialog().apply {
                // The dialog's viewModel property holds a callback, not a view model. The
                // qualified this reaches the fragment's ChallengeViewModel rather than the
                // dialog's own property of the same name.
                this.viewModel = {
                    logEvent(this@HistoryChallengeFragment, "click_delete_history_challenge")
                    this@HistoryChallengeFragment.viewModel.deleteHistoryChallenge(historyChallenge.id)
                }
            }
            // Showing a dialog on a fragment that is detached or being removed can make the
            // fragment manager throw IllegalStateException. The check skips that case, and the
            // catch covers a state change that happens between the check and show.
            if (isAdded && !isRemoving && activity != null) {
                try {
                    dialogDeleteChallenge.show(
                        childFragmentManager,
                        "DialogBloodPressureNumberFragment"
                    )
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun setupView() {
        setToolbarNavigationListener {
            findNavController().popBackStack()
        }

        addBackPressedCallback {
            findNavController().popBackStack()
        }
        viewModel.loadHistoryChallenges(args.typeChallenge)
        binding?.rcvHistoryChallenge?.adapter = adapter
        binding?.rcvHistoryChallenge?.itemAnimator = DefaultItemAnimator()
        viewModel.historyLiveData.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
        logEvent(this, "osv_history_challenge")
        activity?.let {
            AdsManager.getInstance(it)
                .bannerLoader
                .showBanner(it, binding.flBanner,"cls_banner_general","bottom")
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_history_challenge
}
