/*
 * Shows a list, bar chart and averages of stored blood-pressure readings, with a nine-item spinner
 * that sets the chart's x-axis label mode. setUpViews builds everything once: it configures the
 * chart, observes the readings LiveData and sends each new list to the adapter, updateChart and
 * updateSummary. It may also show a one-time number dialog, load a banner and log a view event.
 * Back and toolbar navigation go through showBackAd, which pops the back stack only after the
 * interstitial's close callback runs.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker

import app.adapter.BloodPressureAdapter as BloodPressureLogAdapter
import ads4.AdsManager
import android.graphics.Typeface
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.chart.BloodPressureColorProvider as BloodPressureBarDataSet
import app.models.BloodPressureCategory as BloodPressureLevel
import app.chart.BloodPressureMarkerView
import app.chart.DecimalValueFormatter as IntegerValueFormatter
import app.chart.BloodPressureAxisFormatter as RangeData
import app.chart.BloodPressureUtils.classifyBloodPressure as calculatePrePurchase
import chartrender.RoundedBarRenderer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import app.binding.BaseDashboardBinding as FragmentTrackerBinding
import numberdialog.DialogBloodPressureNumberFragment
import app.ui.logEvent
import app.ui.setOnBackPressed
import app.ui.setOnNavigationClick
import callbacks.FunctionAdapter as AdCloseListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tracker.TrackerHistoryViewModel as Settings
import config.FeatureFlagProvider as RemoteConfig
import analytics2.AnalyticsModule as Analytics
import app.tracker.StatsViewModel as AdViewModel
import app.tracker.FilterSelectListener
import app.tracker.TrackerHistoryViewModel as TrackerViewModel
import com.applovin.exoplayer2.a.p0_2
import java.util.ArrayList

class TrackerFragment : BaseFragment<FragmentTrackerBinding>() {
    /**
     * Supplies liveListBloodPressureRecord, the list that drives the adapter, chart and summary on
     * every emission.
     */
    val trackerViewModel by viewModel<TrackerViewModel>()
    /**
     * Holds the isFirstIntroduce flag that decides whether the number dialog is shown or
     * dismissed.
     */
    val settings by viewModel<Settings>()
    /**
     * Scoped to the activity through sharedViewModel, so its LiveData are shared with other
     * fragments of the same activity.
     */
    val adViewModel by sharedViewModel<AdViewModel>()
    /**
     * Serves as the chart's x-axis formatter; it is created in setUpChart, so it is null until
     * that runs, and updateChart gives it the current readings and spinner mode.
     */
    var rangeData: RangeData? = null
    var typeface: Typeface? = null

    val listAdapter by lazy {
        // Row clicks pass this fragment and the clicked item to analytics.onClickBloodPressure.
        BloodPressureLogAdapter { analytics.onClickBloodPressure(this, it) }
    }


    /**
     * Replaced with a new list on every updateChart call, so bars from an earlier list never carry
     * over.
     */
    var chartEntries = ArrayList<BarEntry>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_tracker
    }

    override fun setUpViews() {
        // The chart must be configured first, because the readings observer below calls
        // updateChart, which needs rangeData and the renderer.
        setUpChart()
        trackerViewModel.observeAddBloodPressure()
        // The order of these nine labels gives the spinner positions 0 to 8 that updateChart
        // copies into rangeData.mode.
        val listString = arrayOf(
            getString(R.string.title_hour),
            getString(R.string.title_week),
            getString(R.string.title_month),
            getString(R.string.title_year),
            getString(R.string.title_minimum),
            getString(R.string.title_maximum),
            getString(R.string.title_normal),
            getString(R.string.title_hypertensive_spiner),
            getString(R.string.title_hypotensive_spiner)
        )
        val arrayAdapter =
            ArrayAdapter<String>(requireActivity(), R.layout.item_spinner, listString)
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        binding.spinner.adapter = arrayAdapter
        binding.spinner.onItemSelectedListener = FilterSelectListener(this)
        // When the flag is already set, any dialog with this tag in the activity's fragment
        // manager is dismissed; otherwise the dialog is shown in this fragment's child manager.
        if (settings.isFirstIntroduce) {
            (requireActivity().supportFragmentManager.findFragmentByTag(
                "DialogBloodPressureNumberFragment"
            ) as DialogFragment?)?.dismiss()
        } else {
            val dialogFragment: DialogFragment = DialogBloodPressureNumberFragment()
            val hostActivity = activity
            // Showing is skipped while the fragment is not attached, and an IllegalStateException
            // from show is caught, so setUpViews continues in both cases.
            if (isAdded && !isDetached && hostActivity != null) {
                try {
                    dialogFragment.show(childFragmentManager, "DialogBloodPressureNumberFragment")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            // The flag is set even if the dialog was skipped or failed, so this branch runs at
            // most once per stored flag.
            settings.isFirstIntroduce = true
        }
        trackerViewModel.liveListBloodPressureRecord.observe(viewLifecycleOwner) {
            // The adapter is updated before the chart and summary, and all three receive the same
            // list.
            listAdapter.setPressureRecord(it)
            updateChart(it)
            updateSummary(it)
        }
        // Coming back from the add screen may offer the remove-ads suggestion, once.
        adViewModel.backPressed.observe(viewLifecycleOwner, p0_2(this, INITIAL_SELECTION))
        // Every emission navigates up, whatever value it carries.
        adViewModel.isShowBackInterstitialAdsFullScreen.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
            adapter = listAdapter
        }
        // As home v1's first tab (nothing under it on its host), back is left to home v1's own exit.
        if (findNavController().previousBackStackEntry != null) setOnBackPressed { showBackAd() }
        // The toolbar's navigation button always goes through the interstitial, even when back
        // press is left to the host.
        setOnNavigationClick { showBackAd() }
        // A false or missing remote flag removes the toolbar's navigation icon.
        if (!(RemoteConfig().getBoolean("is_enable_home_v2") ?: false)) {
            binding.toolbar.navigationIcon = null
        }
        binding.fabAction.setOnClickListener { analytics.onClickAddRecord(this@TrackerFragment) }
        binding.titleText.setOnClickListener { analytics.onClickArrowToView(this@TrackerFragment) }
        binding.imageView.setOnClickListener { analytics.onClickMenu(this@TrackerFragment) }
        // Scrolling down hides the add button and any other scroll shows it again, so a scroll
        // with no vertical change also shows it.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            binding.fabAction.visibility = if (scrollY > oldScrollY) View.GONE else View.VISIBLE
        }
        val hostActivity = requireActivity()
        // Creates the shared AdsManager only when none exists yet, so later calls reuse the first
        // instance and its activity.
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(hostActivity, null)
        }
        val adsManager = AdsManager.instance!!
        adsManager.bannerManager.loadBanner(hostActivity, binding.banner, "banner_home", null)
        context?.let { activityContext ->
            Analytics(
                activityContext
            ).trackEvents("on_tracker_view")
        }
    }

    fun setUpChart() {
        // The font is kept in the typeface field because updateChart also applies it to new
        // BarData.
        typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
        binding.barChart.apply {
            // scaling can now only be done on x- and y-axis separately
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            setPinchZoom(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            setDrawGridBackground(false)
        }
        rangeData = RangeData()
        binding.barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            this.typeface = this@TrackerFragment.typeface
            textSize = 10f
            setDrawGridLines(false)
            // A granularity of 1 gives at most one label per integer x, matching one bar per
            // reading index.
            granularity = 1f
            valueFormatter = rangeData
            setDrawAxisLine(false)
        }

        // With MPAndroidChart, values are drawn only when the entry count is below this limit, so
        // a limit of 0 hides every value label.
        binding.barChart.setMaxVisibleValueCount(0)
        val valueFormatter = IntegerValueFormatter()
        binding.barChart.axisLeft.apply {
            this.typeface = this@TrackerFragment.typeface
            this.textSize = 12f
            this.valueFormatter = valueFormatter
            this.labelPosition = 1
            this.enableGridDashedLine(7f, 10f, 1f)
            // A fixed range from 30 to 280 keeps the y-scale stable between lists, whatever the
            // readings are.
            this.axisMinimum = 30f
            this.axisMaximum = 280f
            this.axisLineColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        }
        binding.barChart.axisRight.isEnabled = false
        binding.barChart.legend.isEnabled = false

        // Taps on the chart view are sent to analytics.onClickMarkView, and selected entries show
        // this marker with integer formatting.
        val markerWindow = BloodPressureMarkerView(requireContext(), IntegerValueFormatter())
        markerWindow.chartView = binding.barChart
        markerWindow.chartView.setOnClickListener {
            analytics.onClickMarkView(this@TrackerFragment)
        }
        binding.barChart.marker = markerWindow
        // A custom renderer draws the bars with a corner radius of 15.
        val renderer = RoundedBarRenderer(binding.barChart, binding.barChart.animator, binding.barChart.viewPortHandler)
        renderer.radius = 15
        binding.barChart.renderer = renderer
    }


    /**
     * Builds one bar per reading, reusing the chart's existing data set when it has entries and
     * building a new BarData otherwise.
     */
    fun updateChart(it: List<BloodPressure>) {
        chartEntries = ArrayList()
        rangeData?.readings = it
        // Only spinner positions 0 to 8 are copied, so a position outside that range, such as -1
        // with no selection, leaves the previous mode.
        if (binding.spinner.selectedItemPosition in 0..8) {
            rangeData?.mode = binding.spinner.selectedItemPosition
        }
        // The return in either elvis exits updateChart itself, so a reading with a null systolic
        // or diastolic leaves the chart data unchanged for that whole list.
        it.forEachIndexed { i, n ->
            chartEntries.add(
                BarEntry(
                    i.toFloat(),
                    n.systolic?.toFloat() ?: return,
                    n.diastolic?.toFloat() ?: return
                )
            )
        }
        val set1: BarDataSet
        // Data that exists but has zero entries takes the else branch and is replaced with a new
        // data set.
        if (binding.barChart.data != null &&
            (binding.barChart.data?.entryCount ?: 0) > 0
        ) {
            // The reused set is assumed to be the BarDataSet placed at index 0 by the else branch.
            set1 = binding.barChart.data?.getDataSetByIndex(0) as BarDataSet
            set1.values = chartEntries
            binding.barChart.data?.notifyDataChanged()
            binding.barChart.notifyDataSetChanged()
        } else {
            // The six colours appear in the same order as the summary's NORMAL, ELEVATED and
            // HYPERTENSIVE1 to HYPERTENSIVE3 colours.
            set1 = BloodPressureBarDataSet(chartEntries, null).apply {
                setColors(
                    ContextCompat.getColor(requireContext(), R.color.hypertension),
                    ContextCompat.getColor(requireContext(), R.color.button_button_next),
                    ContextCompat.getColor(requireContext(), R.color.elevated),
                    ContextCompat.getColor(requireContext(), R.color.hypertensive1),
                    ContextCompat.getColor(requireContext(), R.color.hypertensive2),
                    ContextCompat.getColor(requireContext(), R.color.hypertensive3)
                )
                setDrawValues(false)
                // Transparent shadow and highlight colours keep the bars looking the same when
                // they are selected.
                barShadowColor = ResourcesCompat.getColor(resources, R.color.transparent, null)
                highLightColor = ResourcesCompat.getColor(resources, R.color.transparent, null)
            }
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets).apply {
                barWidth = 0.25f
                notifyDataChanged()
                setValueTextSize(14f)
                setValueTypeface(typeface)
            }

            binding.barChart.data = data
        }
    }

    /**
     * Averages systolic, diastolic and pulse with integer division, so readings of 120 and 131
     * show 125, and nulls count as 0 while still counting in the size.
     */
    fun updateSummary(list: List<BloodPressure>) {
        if (list.isNotEmpty()) {
            var sumSystolic = 0
            var sumDiastolic = 0
            var sumPulse = 0
            list.forEach {
                sumSystolic += it.systolic ?: 0
                sumDiastolic += it.diastolic ?: 0
                sumPulse += it.pulse ?: 0
            }
            sumSystolic /= list.size
            sumDiastolic /= list.size
            sumPulse /= list.size
            // The colour of statText4 depends on the level that calculatePrePurchase gives for the
            // averaged pair, and ELEVATED and HYPOTENSION share a colour.
            when (calculatePrePurchase(sumSystolic, sumDiastolic)) {
                BloodPressureLevel.NORMAL -> {
                    binding.statText4.setTextColor(ContextCompat.getColor(requireContext(), R.color.hypertension))
                }
                BloodPressureLevel.ELEVATED -> {
                    binding.statText4.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_button_next))
                }
                BloodPressureLevel.HYPOTENSION -> {
                    binding.statText4.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_button_next))
                }
                BloodPressureLevel.HYPERTENSIVE1 -> {
                    binding.statText4.setTextColor(ContextCompat.getColor(requireContext(), R.color.hypertensive1))
                }
                BloodPressureLevel.HYPERTENSIVE2 -> {
                    binding.statText4.setTextColor(ContextCompat.getColor(requireContext(), R.color.hypertensive2))
                }
                BloodPressureLevel.HYPERTENSIVE3 -> {
                    binding.statText4.setTextColor(ContextCompat.getColor(requireContext(), R.color.hypertensive3))
                }
            }
            binding.statText1.text = sumSystolic.toString()
            binding.statText2.text = sumDiastolic.toString()
            binding.statText3.text = sumPulse.toString()
        } else {
            // An empty list shows the zero string in all three fields and resets statText4 to
            // black.
            binding.statText1.text = getString(R.string.title_zero)
            binding.statText2.text = getString(R.string.title_zero)
            binding.statText3.text = getString(R.string.title_zero)
            binding.statText4.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }


    /**
     * Logs the back click and, when an activity is present, shows the interstitial; with no
     * activity, nothing further happens and the fragment stays.
     */
    fun showBackAd() {
        logEvent("click_back_in_tracker_view")
        val hostActivity = activity
        if (hostActivity != null) {
            if (AdsManager.instance == null) {
                AdsManager.instance = AdsManager(hostActivity, null)
            }
            val adsManager = AdsManager.instance!!
            // The back stack is popped only from the close callback, so navigation waits until the
            // ad flow finishes.
            adsManager.showInterstitial(hostActivity, "full_back_home", AdCloseListener {
                findNavController().popBackStack()
            })
        }
    }

    companion object {
        /**
         * Passed with this fragment into the backPressed observer.
         */
        const val INITIAL_SELECTION = 0
    }

}
