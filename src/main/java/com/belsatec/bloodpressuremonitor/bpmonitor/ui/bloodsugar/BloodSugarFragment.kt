/*
 * Shows the user's blood sugar readings as a bar chart, a history list and a horizontal row of
 * averages, all fed from a view model shared with the host activity. initView wires the click
 * handlers, starts loading and subscribes to the view model's streams. Each stream goes to a
 * different place: the unit goes to both adapters and the unit field, averages go to the average
 * adapter, the selected condition goes to the filter label and history colours, and readings go to
 * a chart observer. A condition picked in the dialog goes through the selectedCondition setter
 * back into the view model, whose stream then refreshes the label and the list.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.adapter.BloodSugarAdapter
import app.adapter.AverageBloodSugarAdapter
import ads4.AdsManager as InterstitialManager
import base.BaseFragment
import app.ui.handlers.AddBloodSugarFragmentArgs
import app.ui.handlers.AllBsHistoryFragmentArgs
import app.ui.handlers.BloodSugarViewModel
import app.ui.handlers.BloodSugarChartObserver
import app.chart.BloodSugarAxisFormatter as BarDataHolder
import app.chart.BloodSugarColorProvider as BloodSugarBarDataSet
import app.binding.HomeBinding as FragmentBloodSugarBinding
import app.dialog.ConditionDialogFragment as ConditionDialog
import app.dialog.RemoveAdsDialog.Companion.show as showRemoveAdsDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.addBackPressedCallback
import app.ui.checkPremium
import app.ui.loadBanner
import app.ui.logEvent
import app.ui.logScreen
import app.ui.navigate

class BloodSugarFragment : BaseFragment<FragmentBloodSugarBinding>(), View.OnClickListener{

    /**
     * Obtained through Koin's sharedViewModel, so the instance is held by the host activity and
     * its state outlives this fragment's view.
     */
    val bloodSugarViewModel: BloodSugarViewModel by sharedViewModel()
    val historyAdapter by lazy { BloodSugarAdapter(BloodSugarItemClickHandler(this)) }
    private val averageAdapter by lazy { AverageBloodSugarAdapter() }
    /**
     * Resolved lazily because it needs an attached context; it is only used for the chart's value
     * labels.
     */
    val typeface by lazy { ResourcesCompat.getFont(requireContext(), R.font.poppins_regular) }
    val barDataHolder by lazy { BarDataHolder() }
    /**
     * Assigning a non-null value updates the filter label and forwards the choice to the view
     * model. Assigning null stores it without notifying anyone.
     */
    var selectedCondition: Condition? = null
        set(value) {
            field = value
            value?.let {
                binding.content.tvCondition.text = getString(it.name)
                bloodSugarViewModel.onConditionSelected(it)
            }
        }
    /**
     * Mirrors the view model's unit stream and stays MGDL until the first emission; it is passed
     * on in the navigation arguments.
     */
    var unit: UnitBloodSugar = UnitBloodSugar.MGDL

    companion object{
        const val initialPosition = 0
    }
    public override fun getLayoutId() = R.layout.fragment_blood_sugar
    /**
     * Runs inside with(binding), so names such as banner and fabAdd are binding views. Calling
     * loadData before the observers are attached loses nothing, because LiveData delivers its
     * latest value when observed.
     */
    public override fun initView() = with(binding) {
        loadBanner(this@BloodSugarFragment, banner, "banner_home")
        logScreen(this@BloodSugarFragment, "osv_blood_sugar")
        addBackPressedCallback(this@BloodSugarFragment) { onBackPressed() }
        // The lambda runs only for premium users and hides the remove-ads entry.
        checkPremium(this@BloodSugarFragment) { ivRemoveAds.visibility = View.GONE }
        fabAdd.setOnClickListener(this@BloodSugarFragment)
        content.rlFilter.setOnClickListener(this@BloodSugarFragment)
        content.llAll.setOnClickListener(this@BloodSugarFragment)
        ivRemoveAds.setOnClickListener(this@BloodSugarFragment)
        bloodSugarViewModel.loadData()

        bloodSugarViewModel.conditions.observe(viewLifecycleOwner) { conditions ->
            // The chart falls back to the Default one of these (updateChart).
        }

        // A fresh BloodSugarChartObserver is built for every emission of the readings list.
        bloodSugarViewModel.bloodSugars.observe(viewLifecycleOwner) { bloodSugars ->
            BloodSugarChartObserver(this@BloodSugarFragment).onChanged(bloodSugars)
        }
        bloodSugarViewModel.selectedCondition.observe(viewLifecycleOwner) { condition ->
            showCondition(condition)
        }
        // One unit value reaches three consumers: the field used in navigation args, the history
        // adapter and the average adapter.
        bloodSugarViewModel.unit.observe(viewLifecycleOwner) { unit ->
            this@BloodSugarFragment.unit = unit; historyAdapter.setUnitBloodSugar(unit); averageAdapter.unitBloodSugar = unit
        }
        bloodSugarViewModel.averages.observe(viewLifecycleOwner) { averages ->
            averageAdapter.submitList(averages)
        }

        // History scrolls vertically; averages scroll horizontally.
        content.rcvHistory.layoutManager = LinearLayoutManager(requireContext())
        content.rcvHistory.adapter = historyAdapter
        content.rcvHistory.itemAnimator = DefaultItemAnimator()
        content.rcvAverage.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        content.rcvAverage.adapter = averageAdapter
        content.rcvAverage.itemAnimator = DefaultItemAnimator()
    }

    /**
     * The condition the readings are shown for: its name on the filter, its ranges for the history
     * colours.
     */
    private fun showCondition(condition: Condition) {
        binding.content.tvCondition.text = getString(condition.name)
        historyAdapter.setCondition(condition)
    }

    /**
     * Logs the condition's display name before assigning, so the setter's label update and view
     * model call follow the event.
     */
    private fun setConditionSelected(condition: Condition) {
        logEvent(
            this, "click_filter_condition_bs_view",
            hashMapOf("params" to getString(condition.name))
        )
        selectedCondition = condition
    }


    override fun onClick(view: View?) {
        when(view?.id){
            R.id.fabAdd ->{
                logEvent(this, "click_fab_add_blood_sugar", null)
                navigate(
                    fragment = this@BloodSugarFragment,
                    resId = R.id.addBloodSugarFragment,
                    args = AddBloodSugarFragmentArgs(unit,
                        false, null).toBundle()
                )
            }
            R.id.rlFilter ->{
                // The label's current text goes to the dialog under "name_condition"; the dialog
                // reports its choice back through setConditionSelected.
                val nameCondition = binding.content.tvCondition.text.toString()
                val dialog = ConditionDialog()
                dialog.onConditionSelected = ::setConditionSelected
                val dataSent = Bundle()
                dataSent.putString("name_condition", nameCondition)
                dialog.arguments = dataSent
                val context = this.activity
                // Showing requires an attached fragment with an activity. Showing after the state
                // is saved throws IllegalStateException, which is caught and only printed, so the
                // dialog is then simply not shown.
                if (this.isAdded && !this.isDetached && context != null){
                    try {
                        dialog.show(childFragmentManager, "DialogBloodPressureNumberFragment")
                    }catch (e: IllegalStateException){
                        e.printStackTrace()
                    }
                }
            }
            R.id.llAll ->{
                logEvent(this, "click_view_all_blood_sugar", null)
                // The condition may be null if none has been selected in the view model.
                val args = AllBsHistoryFragmentArgs(unit, bloodSugarViewModel.selectedCondition.value).toBundle()
                navigate(fragment = this@BloodSugarFragment, resId = R.id.allBsHistoryFragment, args=args)
            }
            R.id.ivRemoveAds ->{
                // Casts the host activity to AppCompatActivity; the callback hides the remove-ads
                // icon.
                showRemoveAdsDialog(activity as AppCompatActivity) {
                    binding.ivRemoveAds.visibility = View.GONE
                }
            }
            else -> {}
        }
    }


    /**
     * Builds one bar per reading, at x equal to its list index. For example, three readings give
     * bars at x = 0, 1 and 2, with heights taken from the mg/dL or mmol field depending on the
     * unit. Without a unit emission the unit defaults to MGDL.
     */
    fun updateChart(readings: List<BloodSugar>) {
        val entries = mutableListOf<BarEntry>()
        // Receives the same list whose indices become the bar x positions.
        barDataHolder.readings = readings
        val unitSelected = bloodSugarViewModel.unit.value ?: UnitBloodSugar.MGDL
        if (unitSelected == UnitBloodSugar.MGDL) {
            readings.forEachIndexed { index, data ->
                entries.add(BarEntry(index.toFloat(), data.concentrationMgdL))
            }
        } else {
            readings.forEachIndexed { index, data ->
                entries.add(BarEntry(index.toFloat(), data.concentrationMMol))
            }
        }
        // Reuse the chart's existing data set when there is one, otherwise build a new one
        if (binding.content.barChart.data != null &&
            binding.content.barChart.data.dataSetCount > 0) {
            // The entries, unit and condition are all refreshed on the existing data set.
            val set = binding.content.barChart.data.getDataSetByIndex(0) as BloodSugarBarDataSet
            // Replaces all entries; the data set object itself is kept.
            set.values = entries
            set.unit = unitSelected
            // Without a selected condition this falls back to the first condition whose
            // typeCondition is 0. It stays null if conditions are not loaded or none match.
            set.condition = bloodSugarViewModel.selectedCondition.value ?: bloodSugarViewModel.conditions.value?.firstOrNull{
                it.typeCondition == 0
            }
            val chart = binding.content.barChart
            // In MPAndroidChart, the data recomputes its bounds, the chart recomputes its axes and
            // the invalidate call redraws the chart. Skipping any one of them leaves stale bars on
            // screen.
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            val dataSet = BloodSugarBarDataSet(entries, null)
            // Without a selected condition, use the first condition of type 0
            val condition = bloodSugarViewModel.selectedCondition.value ?: bloodSugarViewModel.conditions.value?.firstOrNull{
                it.typeCondition == 0
            }
            dataSet.apply {
                this.unit = unitSelected
                this.condition = condition
                // The four colours run from low through normal and pre-diabetes to diabetes.
                setColors(
                    ContextCompat.getColor(requireContext(), R.color.bs_low),
                    ContextCompat.getColor(requireContext(), R.color.bs_normal),
                    ContextCompat.getColor(requireContext(), R.color.bs_pre_diabetes),
                    ContextCompat.getColor(requireContext(), R.color.bs_diabetes)
                )
                // Taps do not highlight bars, and shadow and highlight are transparent, so bars
                // show only their own colours.
                isHighlightEnabled = false
                barShadowColor = ResourcesCompat.getColor(resources, R.color.transparent, null)
                highLightColor = ResourcesCompat.getColor(resources, R.color.transparent, null)
            }
            val dataSets = arrayListOf<IBarDataSet>()
            dataSets.add(dataSet)
            val barData = BarData(dataSets)
            barData.apply {
                // Bars sit one x unit apart, so a width of 0.35 leaves a gap of 0.65 between
                // neighbours.
                barWidth = 0.35f
                notifyDataChanged()
                setValueTextSize(14f)
                setValueTypeface(typeface)
            }
            binding.content.barChart
                .apply {
                    data = barData
                }
        }
    }

    /**
     * Navigation back waits for the interstitial's callback. Without an activity nothing is shown
     * and the fragment is not popped. The click event is logged either way, possibly before the
     * pop.
     */
    fun onBackPressed() {
        val activity = activity
        if (activity != null) {
            InterstitialManager.getInstance(activity).showInterstitial(activity, "full_back_home") {
                findNavController().popBackStack()
            }
        }
        logEvent(this, "click_back_blood_sugar_view", null)
    }
}
