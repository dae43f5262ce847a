/*
 * Reacts to a choice in the tracker's filter list by reporting it and reloading the readings for
 * that filter. Each branch logs "on_click_tracker_filter" with a "filter" label twice: through
 * AnalyticsLogger with a map, and through Firebase Analytics with a bundle built from that map.
 * Positions 0 to 3 ask the view model for measurements between a start time and now. Positions 4
 * to 8 subscribe to all blood pressure readings and hand them to a consumer picked by position.
 * Each subscription goes into the view model's disposables, which the next selection clears first.
 */
package app.tracker

import analytics2.AnalyticsModule
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.BundleHelper
import com.applovin.exoplayer2.a.l0_2
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker.TrackerFragment
import tracking.AnalyticsLogger
import app.core.h_2
import app.persistence.t_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects

class FilterSelectListener(val fragment: TrackerFragment) :
    AdapterView.OnItemSelectedListener {
    /**
     * Positions outside 0 to 8 only clear the running streams and log nothing. The branch order
     * must match the order of the entries in the list this listener serves.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The readings' streams re-query on every change: only the chosen one may publish.
        fragment.trackerViewModel.disposables.clear()
        when (position) {
            0 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "24h"))
                val analytics = AnalyticsModule(item)
                // Throws NullPointerException when the analytics config value is null, before
                // either event is logged or any data is loaded; every branch repeats this step.
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                // The bundle is created from the tracker and then gets each map entry as a string,
                // so both events carry the same filter label.
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val currentTimeMillis = System.currentTimeMillis()
                // 86400000 ms is 24 × 60 × 60 × 1000, so the window covers the last 24 hours. The
                // start comes from a second clock read, so it can be a few milliseconds later than
                // the end minus one day.
                val from = System.currentTimeMillis() - 86400000
                fragment.trackerViewModel.loadMeasurements(from, currentTimeMillis)
            }
            1 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "week"))
                val analytics = AnalyticsModule(item)
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val currentTimeMillis = System.currentTimeMillis()
                // 604800000 ms is 7 × 86400000, a window covering the last seven days.
                val from = System.currentTimeMillis() - 604800000
                fragment.trackerViewModel.loadMeasurements(from, currentTimeMillis)
            }
            2 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "month"))
                val analytics = AnalyticsModule(item)
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val currentTimeMillis = System.currentTimeMillis()
                val dateFormat = SimpleDateFormat("dd/MM/yyyy, HH:mm")
                val calendar = Calendar.getInstance()
                // Calendar.add clamps the day when the earlier month is shorter, so 31 March
                // becomes the last day of February.
                calendar.add(Calendar.MONTH, -1)
                // Formatting and parsing with a pattern that stops at minutes drops seconds and
                // milliseconds, so a start of 10:15:42.500 becomes 10:15:00.000.
                val date = dateFormat.parse(dateFormat.format(calendar.time))
                val time = date.time
                fragment.trackerViewModel.loadMeasurements(time, currentTimeMillis)
            }
            3 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "year"))
                val analytics = AnalyticsModule(item)
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val currentTimeMillis = System.currentTimeMillis()
                val dateFormat = SimpleDateFormat("dd/MM/yyyy, HH:mm")
                val calendar = Calendar.getInstance()
                // Going back one year from 29 February lands on 28 February. The round trip below
                // again cuts the start to the whole minute.
                calendar.add(Calendar.YEAR, -1)
                val date = dateFormat.parse(dateFormat.format(calendar.time))
                val time = date.time
                fragment.trackerViewModel.loadMeasurements(time, currentTimeMillis)
            }
            4 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "minimum"))
                val analytics = AnalyticsModule(item)
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val viewModel = fragment.trackerViewModel
                // There is no time window here. The full list is read on the io scheduler and
                // delivered on the main thread to the first LambdaSubscriber argument. Positions 4
                // to 8 differ only in that consumer and the logged label.
                val measurements = viewModel.repository.getBloodPressures().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // REQUEST_MAX requests an unbounded number of items, errors are only printed, and
                // completion does nothing.
                val subscriber = LambdaSubscriber(h_2(viewModel, 6), { it.printStackTrace() }, Functions.EMPTY_ACTION, Functions.REQUEST_MAX)
                measurements.subscribe(subscriber)
                // Registering the subscriber lets the clear at the start of the next selection
                // cancel it, so this stream stops delivering once another filter is picked.
                viewModel.disposables.add(subscriber)
            }
            5 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "maximum"))
                val analytics = AnalyticsModule(item)
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val viewModel = fragment.trackerViewModel
                val measurements = viewModel.repository.getBloodPressures().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // The error handling and request settings are the same as at position 4; only the
                // consumer taking the readings differs.
                val subscriber = LambdaSubscriber(ga.b_2(viewModel), { it.printStackTrace() }, Functions.EMPTY_ACTION, Functions.REQUEST_MAX)
                measurements.subscribe(subscriber)
                viewModel.disposables.add(subscriber)
            }
            6 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "normal"))
                val analytics = AnalyticsModule(item)
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val viewModel = fragment.trackerViewModel
                val measurements = viewModel.repository.getBloodPressures().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val subscriber = LambdaSubscriber(
                    l0_2(viewModel, 3),
                    { it.printStackTrace() },
                    Functions.EMPTY_ACTION,
                    Functions.REQUEST_MAX
                )
                measurements.subscribe(subscriber)
                viewModel.disposables.add(subscriber)
            }
            7 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "hypertensive"))
                val analytics = AnalyticsModule(item)
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val viewModel = fragment.trackerViewModel
                val measurements = viewModel.repository.getBloodPressures().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val subscriber = LambdaSubscriber(
                    m6.p(viewModel),
                    { it.printStackTrace() },
                    Functions.EMPTY_ACTION,
                    Functions.REQUEST_MAX
                )
                measurements.subscribe(subscriber)
                viewModel.disposables.add(subscriber)
            }
            8 -> {
                val item = fragment.requireContext()
                val map = hashMapOf(Pair("filter", "hypotensive"))
                val analytics = AnalyticsModule(item)
                Objects.requireNonNull(analytics.config.value)
                AnalyticsLogger.logEvent("on_click_tracker_filter", map)
                val tracker = analytics.tracker.value
                val bundle = BundleHelper.createBundle(tracker)
                for ((key, value) in map) {
                    bundle.putString(key, value)
                }
                tracker.firebaseAnalytics.value.logEvent("on_click_tracker_filter", bundle)
                val viewModel = fragment.trackerViewModel
                val measurements = viewModel.repository.getBloodPressures().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // This is the last branch. A position past 8 matches no branch, so after the clear
                // no stream is left running.
                val subscriber = LambdaSubscriber(t_2(viewModel), { it.printStackTrace() }, Functions.EMPTY_ACTION, Functions.REQUEST_MAX)
                measurements.subscribe(subscriber)
                viewModel.disposables.add(subscriber)
            }
        }
    }

    /**
     * Nothing is cleared or reloaded when the selection is removed, so the last chosen stream
     * keeps publishing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
