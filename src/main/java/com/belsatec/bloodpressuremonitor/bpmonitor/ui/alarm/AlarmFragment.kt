/*
 * Shows the alarm list and an add button that unfolds into a menu of alarm types. setupViews
 * routes every clickable view to onClick, observes the shared view model's alarms and attaches the
 * lazily built adapter. A row tap opens the add-alarm screen in edit mode, and a row's switch goes
 * to toggleItemAlarm, which schedules or cancels the alarm before storing its new state. The
 * menu's state lives in isMenuOpen, which is set when the menu opens and cleared by collapseMenu;
 * each menu entry collapses the menu before navigating with a fresh AlarmModel of its type.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm

import android.animation.Animator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import ads4.AdsManager
import app.adapter.AlarmAdapter
import app.alarm.AddAlarmFragmentArgs
import app.alarm.AlarmListObserver
import app.alarm.AlarmViewModel
import app.binding.AlarmFragmentBinding
import app.dialog.RemoveAdsDialog
import base.BaseBindingFragment
import app.ui.navigateTo
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.TypeAlarm
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlarmFragment : BaseBindingFragment<AlarmFragmentBinding>(), View.OnClickListener {
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and shared
     * with other fragments of that activity.
     */
    val viewModel: AlarmViewModel by sharedViewModel()
    /**
     * True from the moment the menu starts opening until collapseMenu runs; both onClick and the
     * collapse end listener read it.
     */
    private var isMenuOpen: Boolean = false
    /**
     * Built once per fragment instance on first use, so it outlives a recreated view; the first
     * callback handles a row tap and the second receives the row's switch changes through
     * toggleItemAlarm.
     */
    val adapter: AlarmAdapter by lazy {
        AlarmAdapter({ alarmModel: AlarmModel ->
            context?.let {
                analyticsTrackEvent(
                    it,
                    analyticsEvent = "on_click_item_alarm",
                    data = hashMapOf("param" to alarmModel.name.toString()),
                )
            }
            // A row opens the same screen as the custom menu entry, but with its own model and
            // isEdit set, so it is edited rather than created.
            navigateTo(
                viewId = R.id.addAlarmFragment,
                args = AddAlarmFragmentArgs(
                    typeAlarm = TypeAlarm.CUSTOM,
                    alarmModel = alarmModel,
                    isEdit = true,
                ).toBundle(),
            )
        }, ::toggleItemAlarm)
    }

    override fun setupViews() = with(binding) {
        this@AlarmFragment.context?.let {
            analyticsTrackEvent(
                it,
                analyticsEvent = "osv_home_alarm"
            )
        }
        fabAdd.setOnClickListener(this@AlarmFragment)
        tvWakeup.setOnClickListener(this@AlarmFragment)
        tvMedicine.setOnClickListener(this@AlarmFragment)
        tvExercise.setOnClickListener(this@AlarmFragment)
        tvBloodPressure.setOnClickListener(this@AlarmFragment)
        backgroundView.setOnClickListener(this@AlarmFragment)
        tvCustomLabel.setOnClickListener(this@AlarmFragment)
        ivRemoveAds.setOnClickListener(this@AlarmFragment)

        viewModel.alarms.observe(viewLifecycleOwner, AlarmListObserver(this@AlarmFragment, 0))

        // A list shown again starts from the view model's rows, not from those it showed before.
        adapter.submitList(null)
        recyclerView.setAdapter(adapter)
        recyclerView.setItemAnimator(DefaultItemAnimator())
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in top-to-bottom
        // order.
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext(), 1, false))

        // Home banner ad, only while attached to an activity
        if (this@AlarmFragment.activity != null) {
            val activity = this@AlarmFragment.requireActivity()
            val banner = binding.banner
            AdsManager.getInstance(activity)
                .bannerLoader.showBanner(
                    activity = activity,
                    adContainer = banner,
                    placementId = "banner_home",
                    null
                )
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_alarm

    /**
     * The add button toggles the menu. Each type entry logs its event, collapses the menu and
     * opens the add screen with a new model of that type. The dim background only collapses the
     * menu, and the remove-ads icon opens its dialog.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fabAdd -> {
                if (!this.isMenuOpen) {
                    this.context?.let {
                        analyticsTrackEvent(
                            it,
                            analyticsEvent = "on_click_button_add_alarm"
                        )
                    }
                    // The entries are made visible before they animate so they can be seen
                    // sliding; collapseMenu hides them again only after its animation ends.
                    this.isMenuOpen = true
                    binding.tvWakeup.visibility = View.VISIBLE
                    binding.tvMedicine.visibility = View.VISIBLE
                    binding.tvExercise.visibility = View.VISIBLE
                    this.binding.tvBloodPressure.visibility = View.VISIBLE
                    this.binding.tvCustomLabel.visibility = View.VISIBLE
                    this.binding.backgroundView.visibility = View.VISIBLE

                    // Rotate the add button and stack the menu items above it
                    this.binding.fabAdd.animate().rotationBy(135f)
                    // Each entry rises by a multiple of an entry height to stack above the button.
                    // If every entry is 48 px tall, tvWakeup ends at -48, tvCustomLabel at -96,
                    // tvBloodPressure at -144, tvExercise at -192 and tvMedicine at -240.
                    this.binding.tvWakeup.animate()
                        .translationY(-binding.tvWakeup.height.toFloat())
                    this.binding.tvCustomLabel.animate()
                        .translationY(-binding.tvWakeup.height.toFloat() * 2f)
                    this.binding.tvBloodPressure.animate()
                        .translationY(-binding.tvMedicine.height.toFloat() * 3f)
                    this.binding.tvExercise.animate()
                        .translationY(-binding.tvExercise.height.toFloat() * 4f)
                    this.binding.tvMedicine.animate()
                        .translationY(-binding.tvBloodPressure.height.toFloat() * 5f)
                } else {
                    collapseMenu()
                }
            }

            R.id.tvWakeup -> {
                this.context?.let { analyticsTrackEvent(it, analyticsEvent = "on_click_button_wake_up") }
                collapseMenu()
                // No isEdit is passed here, so the add screen gets its default value for it,
                // unlike a row tap.
                this.navigateTo(
                    viewId = R.id.addAlarmFragment,
                    args = AddAlarmFragmentArgs(
                        TypeAlarm.WAKE_UP,
                        alarmModel = AlarmModel()
                    ).toBundle()
                )
            }

            R.id.tvMedicine -> {
                this.context
                    ?.let { analyticsTrackEvent(it, analyticsEvent = "on_click_button_take_medicine") }
                collapseMenu()
                this.navigateTo(
                    viewId = R.id.addAlarmFragment,
                    args = AddAlarmFragmentArgs(
                        TypeAlarm.MEDICINE,
                        alarmModel = AlarmModel()
                    ).toBundle()
                )
            }

            R.id.tvBloodPressure -> {
                this.context?.let {
                    analyticsTrackEvent(
                        it,
                        analyticsEvent = "on_click_button_blood_pressure"
                    )
                }
                collapseMenu()
                this.navigateTo(
                    viewId = R.id.addAlarmFragment,
                    args = AddAlarmFragmentArgs(
                        TypeAlarm.BLOOD_PRESSURE,
                        alarmModel = AlarmModel()
                    ).toBundle()
                )
            }
            R.id.tvExercise -> {
                this.context?.let { analyticsTrackEvent(it, analyticsEvent = "on_click_button_exercise") }
                collapseMenu()
                this.navigateTo(
                    viewId = R.id.addAlarmFragment,
                    args = AddAlarmFragmentArgs(
                        TypeAlarm.EXERCISE,
                        alarmModel = AlarmModel()
                    ).toBundle()
                )
            }
            R.id.tvCustomLabel -> {
                this.context?.let { analyticsTrackEvent(it, analyticsEvent = "on_click_button_custom") }
                collapseMenu()
                this.navigateTo(
                    viewId = R.id.addAlarmFragment,
                    args = AddAlarmFragmentArgs(
                        TypeAlarm.CUSTOM,
                        alarmModel = AlarmModel()
                    ).toBundle()
                )
            }

            R.id.backgroundView -> {
                this.collapseMenu()
            }

            R.id.ivRemoveAds -> {
                analyticsTrackEvent(requireContext(), analyticsEvent = "on_click_button_remove_ads")
                RemoveAdsDialog.show(
                    activity = activity as AppCompatActivity,
                    callback = { binding.ivRemoveAds.visibility = View.GONE },
                )
            }
        }
    }

    /**
     * Reverses the opening animation. isMenuOpen and the dim background change at once, but the
     * entries stay visible until tvMedicine's slide back ends, because its listener is what hides
     * them.
     */
    private fun collapseMenu() {
        this.isMenuOpen = false
        this.binding.backgroundView.visibility = View.GONE
        this.binding.fabAdd.animate().rotationBy(-135f)
        this.binding.tvWakeup.animate().translationY(0f)
        this.binding.tvBloodPressure.animate().translationY(0f)
        this.binding.tvExercise.animate()
            .translationY(0f)
        this.binding.tvCustomLabel.animate()
            .translationY(0f)
        this.binding.tvMedicine.animate()
            .translationY(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The menu may have been reopened while collapsing
                    if (!this@AlarmFragment.isMenuOpen) {
                        this@AlarmFragment.binding.tvWakeup.visibility = View.GONE
                        this@AlarmFragment.binding.tvMedicine.visibility = View.GONE
                        this@AlarmFragment.binding.tvExercise.visibility = View.GONE
                        this@AlarmFragment.binding.tvBloodPressure.visibility = View.GONE
                        this@AlarmFragment.binding.tvCustomLabel.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
    }

    /**
     * Schedules or cancels the alarm with the current context, then stores a copy with the new
     * isActive flag. If the fragment has no context, neither the alarm nor its stored state
     * changes.
     */
    private fun toggleItemAlarm(alarmModel: AlarmModel, isActive: Boolean) {
        context?.let {
            if (isActive) {
                alarmModel.schedule(it)
                viewModel.updateAlarm(alarmModel.copy(isActive = true))
            } else {
                alarmModel.cancelAlarm(it)
                viewModel.updateAlarm(alarmModel.copy(isActive = false))
            }
        }
    }
}
