/*
 * Shows the saved blood sugar readings in a list and lets the user filter them by condition. The
 * navigation arguments give the starting unit and condition. setupViews wires up the list, asks
 * the view model to load conditions, and observes its conditions and readings. Each conditions
 * update goes through showHistory, which applies the argument condition once and then passes the
 * unit and the selected condition to the adapter. Choosing a condition in the filter dialog calls
 * filterBloodSugar, which updates the label and the view model's selection.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import app.adapter.BloodSugarAdapter
import base.BaseBindingFragment
import app.ui.handlers.AllBsHistoryFragmentArgs
import app.ui.handlers.BloodSugarViewModel
import app.binding.LottieListBinding
import app.dialog.ConditionDialogFragment
import app.dialog.RemoveAdsDialog
import app.ui.logEvent
import app.ui.setToolbarNavigationListener
import app.ui.showBottomBannerAd
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllBsHistoryFragment : BaseBindingFragment<LottieListBinding>(), View.OnClickListener {
    private val historyViewModelLazy = viewModel<BloodSugarViewModel>()

    /**
     * Holds the navigation arguments for this screen; the unit and starting condition are read
     * from them lazily, so only after the fragment has its arguments.
     */
    private val activityViewModelLazy = navArgs<AllBsHistoryFragmentArgs>()

    private val unitLazy = lazy {
        activityViewModelLazy.value.unit
    }

    private val conditionLazy = lazy {
        activityViewModelLazy.value.condition
    }

    private val adapterLazy = lazy {
        BloodSugarAdapter(AllBsHistoryAddHandler(this))
    }

    private val adapter: BloodSugarAdapter
        get() = adapterLazy.value

    private val historyViewModel: BloodSugarViewModel
        get() = historyViewModelLazy.value

    private val unit: UnitBloodSugar
        get() = unitLazy.value

    override fun getLayoutId(): Int =
        R.layout.fragment_all_bs_history

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlFilter -> {
                // The label's current text is passed to the dialog as the condition name to
                // preselect.
                openFilter(binding.emptyText.text.toString())
            }
            R.id.ivRemoveAds -> {
                RemoveAdsDialog.show(activity as AppCompatActivity) {
                    // Runs as the dialog's callback and hides the remove-ads button.
                    binding.ivRemoveAds.visibility = View.GONE
                }
            }
        }
    }

    override fun setupViews() {
        showBottomBannerAd(binding.banner, "cls_banner_general")

        logEvent("osv_history_blood_sugar", null)
        binding.header.setOnClickListener(this)
        binding.ivRemoveAds.setOnClickListener(this)

        setToolbarNavigationListener(null)

        // Loading is requested before the observers are set; the conditions observer calls
        // showHistory each time a list arrives.
        historyViewModel.loadConditions()
        binding.recyclerView.apply {
            adapter = this@AllBsHistoryFragment.adapter
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        historyViewModel.conditions.observe(viewLifecycleOwner) { showHistory(it) }

        historyViewModel.bloodSugars.observe(viewLifecycleOwner) { bloodSugars ->
            adapter.setList(bloodSugars)
        }
    }

    private fun openFilter(nameCondition: String) {
        val dialog = ConditionDialogFragment()
        // A chosen condition comes back through filterBloodSugar.
        dialog.onConditionSelected = ::filterBloodSugar
        dialog.arguments = Bundle().apply {
            putString("name_condition", nameCondition)
        }
        // Only show the dialog while this fragment is attached to an activity
        val activity = activity
        if (isAdded && !isDetached && activity != null) {
            try {
                // show can throw IllegalStateException, for instance after the fragment's state
                // has been saved; the exception is printed and the dialog is skipped.
                dialog.show(childFragmentManager, "DialogBloodPressureNumberFragment")
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /** The unit readings are shown in; the add screen opens in it. */
    val unitBloodSugar: UnitBloodSugar
        get() = unit

    /**
     * Guards the one-time use of the argument condition, so later condition updates keep the
     * user's filter.
     */
    private var historyStarted = false

    /**
     * The first list of conditions starts the history on the condition passed in (every reading
     * without one); afterwards the filter stays as chosen and is shown again on its label.
     */
    private fun showHistory(conditions: List<Condition>) {
        if (!historyStarted) {
            historyStarted = true
            historyViewModel.setCondition(conditionLazy.value)
        }
        val condition = historyViewModel.selectedCondition.value
        binding.emptyText.text = condition?.let { getString(it.name) } ?: getString(R.string.title_all)
        adapter.setUnitBloodSugar(unit)
        // With no selection, the adapter gets the first condition whose typeCondition is 0, or
        // null if none matches.
        adapter.setCondition(condition ?: conditions.firstOrNull { it.typeCondition == 0 })
    }

    private fun filterBloodSugar(condition: Condition) {
        // Updates the label right away and stores the choice in the view model, where showHistory
        // reads it back as selectedCondition.
        binding.emptyText.text = getString(condition.name)
        historyViewModel.setCondition(condition)
    }
}
