/*
 * Lets the user enter a new blood pressure reading or edit an existing one, picking systolic,
 * diastolic and pulse on scroll wheels and adding a date, time and note. The navigation arguments
 * set the mode: with isUpdate the form is filled from the passed BloodPressure and the delete
 * button is shown, otherwise fixed defaults and the current time are used. Each selection on the
 * systolic or diastolic wheel reclassifies the pair through BloodPressureUtils and repaints the
 * state text, heart markers, icon and wheel colors. Saving rejects times after now with a toast,
 * and otherwise opens a WarningDialogFragment whose runnable carries the confirmed step. Most taps
 * log one event name to both AnalyticsLogger and Firebase, and leaving hands a back step to
 * AdsManager with an interstitial placement.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.BundleHelper
import androidx.fragment.app.u0_2
import com.applovin.exoplayer2.a.p0_2
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import addrecord.AddBloodPressureFragmentArgs
import addrecord.BloodPressureViewModel
import addrecord.CreateConfirmedRunnable
import addrecord.DeleteConfirmListener
import addrecord.DismissListener
import addrecord.EditConfirmedRunnable
import callbacks.FunctionAdapter as InterstitialCallback
import ads4.AdsManager
import analytics2.AnalyticsModule as AnalyticsManager
import base.BaseBindingFragment
import callbacks.FragmentCallback
import app.models.BloodPressureCategory
import app.binding.RecordFormBinding
import app.dialog.DateDialogFragment
import app.dialog.DelayedActionRunnable as NavigateBackAction
import app.dialog.NoteDialogFragment
import app.dialog.ProfileListViewModel
import app.dialog.TimePickerBottomSheet
import app.dialog.WarningDialogFragment
import dialog.showRemoveAdsDialog as showRemoveAds
import app.ui.addBackPressedCallback
import app.ui.getColor
import app.ui.setToolbarNavigationListener
import app.ui.showToast
import listeners.FragmentListener
import numberdialog.DialogBloodPressureNumberFragment
import observers.FragmentObserver
import app.tracker.StatsViewModel
import tracking.AnalyticsLogger
import app.chart.BloodPressureUtils
import app.chart.BloodPressureUtils.getTitleRes
import app.chart.BloodPressureUtils.getWarningStringRes
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavArgsLazy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Serves as the single click listener for every tappable view and as the change listener for the
 * systolic and diastolic wheels, so onClick dispatches by view id and onWheelSelected rereads the
 * wheels instead of using per-view lambdas.
 */
class AddBloodPressureFragment : BaseBindingFragment<RecordFormBinding>(),
    View.OnClickListener,
    OnWheelChangedListener {

    /**
     * Parsed lazily from the fragment's arguments; FragmentArgumentsGetter throws
     * IllegalStateException when the fragment has no arguments, so the first access fails instead
     * of yielding defaults.
     */
    val args: AddBloodPressureFragmentArgs by NavArgsLazy(
        AddBloodPressureFragmentArgs::class,
        FragmentArgumentsGetter(this)
    )
    /**
     * Read once and then cached, so the field edits made on save in update mode all land on the
     * same instance that came in through the arguments.
     */
    val bloodPressure: BloodPressure by lazy {
        args.bloodPressure
    }
    /**
     * Built against the fragment's own ViewModelStore through ComponentViewModelInitializer. NONE
     * skips locking, so this and the two lazies below must first be read from a single thread, the
     * main one in onViewCreated.
     */
    val addModel: BloodPressureViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BloodPressureViewModelProvider(this, null, ComponentViewModelInitializer(this), null)
    )

    /**
     * Built from the host activity's ViewModelStore, like activityViewModel, whereas addModel uses
     * the fragment's store.
     */
    val adViewModel: StatsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AdViewModelProvider(this, null, ViewModelInitializer(this), null)
    )

    /**
     * Provides the profile, selected-profile, navigation and UI event streams that onViewCreated
     * observes.
     */
    val activityViewModel: ProfileListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityViewModelProvider(this, null, ActivityViewModelInitializer(this), null)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_bp
    }

    @JvmField val calendar: Calendar = Calendar.getInstance()
    /**
     * Loaded in onViewCreated before any setup*Wheel call; the setup methods pass it as it is, so
     * a setup call made before loading would pass null.
     */
    private var typeface: Typeface? = null
    /**
     * The moment that save writes as createdAt; when null, save falls back to the current time at
     * the moment of the tap.
     */
    private var selectedDate: Date? = null

    /**
     * Order: back handling, font, observers, then the form for the current mode, then the view
     * event and the banner ad.
     */
    override fun onViewCreated() {
        // The toolbar arrow and the system back press both route to onBackClicked, so either way
        // of leaving goes through its logging and interstitial path.
        setToolbarNavigationListener { onBackClicked() }
        addBackPressedCallback { onBackClicked() }
        typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)

        // Observed with viewLifecycleOwner, so the observers are removed when the view is
        // destroyed and added again on the next onViewCreated.
        activityViewModel.profiles.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        activityViewModel.selectedProfile.observe(viewLifecycleOwner, FragmentCallback(this, 1))
        activityViewModel.navigationEvents.observe(viewLifecycleOwner, FragmentListener(this, 2))
        activityViewModel.uiEvents.observe(viewLifecycleOwner, p0_2(this, 3))

        // Update mode: the wheels, labels, note and state come from the stored record, and
        // ivDelete is made visible.
        if (args.isUpdate) {
            setupSystolicWheel(bloodPressure.systolic)
            setupDiastolicWheel(bloodPressure.diastolic)
            setupPulseWheel(bloodPressure.pulse)
            getBinding().tvDate.text = bloodPressure.createdAt?.let {
                SimpleDateFormat("MMM dd, yyyy").format(it)
            }

            getBinding().tvTime.text = bloodPressure.createdAt?.let {
                SimpleDateFormat("HH:mm").format(it)
            }
            // Seeds calendar and selectedDate from createdAt, so saving without touching the
            // pickers keeps the original timestamp; a null createdAt leaves selectedDate null and
            // save stamps the current time.
            bloodPressure.createdAt?.let { calendar.timeInMillis = it; showDateTime(calendar.time) }
            getBinding().tvContentNote.setText(bloodPressure.note)
            // Uses the stored type rather than reclassifying, so a null type leaves the state
            // views as laid out until a wheel selection changes them.
            applyBloodPressureState(bloodPressure.type)
            (u0_2.d(this, R.string.title_edit, getBinding().tvAppbar) as RecordFormBinding)
                .ivDelete.visibility = View.VISIBLE
            // The same listeners as create mode plus ivDelete, which only this branch registers.
            getBinding().btnSave.setOnClickListener(this)
            getBinding().ivDelete.setOnClickListener(this)
            getBinding().clDate.setOnClickListener(this)
            getBinding().clTime.setOnClickListener(this)
            getBinding().clNote.setOnClickListener(this)
            getBinding().ivRemoveADs.setOnClickListener(this)
            getBinding().constraintLayout.setOnClickListener(this)
        } else {
            // Create mode starts at 110 systolic, 70 diastolic and 70 pulse, each inside its
            // wheel's range.
            setupSystolicWheel(110)
            setupDiastolicWheel(70)
            setupPulseWheel(70)
            getBinding().ivDelete.visibility = View.GONE
            // Also sets selectedDate to this moment, so save uses it unless a picker changes it
            // later.
            showDateTime(Date(System.currentTimeMillis()))
            // Shown as NORMAL directly, without classifying 110/70; the first wheel selection
            // replaces it with the computed category.
            applyBloodPressureState(BloodPressureCategory.NORMAL)
            getBinding().btnSave.setOnClickListener(this)
            getBinding().clDate.setOnClickListener(this)
            getBinding().clTime.setOnClickListener(this)
            getBinding().clNote.setOnClickListener(this)
            getBinding().constraintLayout.setOnClickListener(this)
            getBinding().ivRemoveADs.setOnClickListener(this)
        }
        // Logs the view event on two channels: through AnalyticsLogger, and to Firebase with a
        // bundle built from the tracker. onClick and onBackClicked repeat the same pattern with
        // their own event names.
        val analyticsManager = AnalyticsManager(requireContext())
        // Reading the lazy value initialises the event reporter before logging
        analyticsManager.eventReporter.value
        AnalyticsLogger.logEvent("on_add_bp_view", emptyMap())
        val firebaseTracker = analyticsManager.firebaseTracker.value
        val bundle = BundleHelper.createBundle(firebaseTracker)
        firebaseTracker.firebaseAnalytics.value.logEvent("on_add_bp_view", bundle)
        val activity = requireActivity()
        val bannerLayout: FrameLayout = getBinding().bannerContainer
        // AdsManager.instance is created with this activity on first use and reused after that;
        // the !! below relies on this assignment.
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(activity, null)
        }
        val adsManager = AdsManager.instance!!
        // Places the banner_home banner inside bannerContainer.
        adsManager.bannerLoader.value.showBannerAd(activity, bannerLayout, "banner_home", null)
    }

    /**
     * Diastolic values run from 40 to 280, 241 entries. Registering this fragment as listener
     * makes each selection reclassify the reading. setDefaultValue receives the record's value,
     * which may be null.
     */
    fun setupDiastolicWheel(number: Int?) {
        val data = (40..280).toList()
        getBinding().wheelDiastolic.setData(data)
        getBinding().wheelDiastolic.setDefaultValue(number)
        getBinding().wheelDiastolic.setOnWheelChangedListener(this)
        getBinding().wheelDiastolic.setTypeface(typeface)
    }

    /**
     * Pulse runs from 20 to 200, 181 entries, and gets no change listener, so moving it never
     * changes the category shown.
     */
    fun setupPulseWheel(number: Int?) {
        val data = (20..200).toList()
        getBinding().wheelPulse.setData(data)
        getBinding().wheelPulse.setDefaultValue(number)
        getBinding().wheelPulse.setTypeface(typeface)
    }

    /**
     * Uses the same 40 to 280 range as diastolic; both lists hold Int, which the Int casts in
     * onWheelSelected and onClick depend on.
     */
    fun setupSystolicWheel(number: Int?) {
        val data = (40..280).toList()
        getBinding().wheelSystolic.setData(data)
        getBinding().wheelSystolic.setDefaultValue(number)
        getBinding().wheelSystolic.setOnWheelChangedListener(this)
        getBinding().wheelSystolic.setTypeface(typeface)
    }

    /**
     * Stores the date first, even a null one, then rewrites the labels only for a non-null date,
     * so null clears selectedDate but leaves the old text visible. Formats use the default locale,
     * with a 24-hour HH:mm time.
     */
    fun showDateTime(date: Date?) {
        selectedDate = date
        date?.let {
            val sdf = SimpleDateFormat("MMM dd, yyyy").format(it.time)
            val tvDateContent = sdf
            val tvTimeContent = SimpleDateFormat("HH:mm").format(it)
            getBinding().tvDate.text = tvDateContent
            getBinding().tvTime.text = tvTimeContent
        }

    }

    /**
     * Passes title and description in the dialog's arguments and wraps the runnable in
     * RunnableAction for the dialog's function-typed callback. Nothing is shown when the fragment
     * is not added, is detached or has no activity, and an IllegalStateException from show, such
     * as after state is saved, is printed and swallowed, so the callback never runs then.
     */
    fun showConfirmDialog(title: String, description: String, callback: Runnable) {
        val dialog =
            WarningDialogFragment().apply {
                this.callback = RunnableAction(callback)
            }
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("description", description)
        dialog.arguments = bundle
        val fm = activity
        if (isAdded && !isDetached && fm != null) {
            try {
                dialog.show(
                    parentFragmentManager,
                    "DialogBloodPressureNumberFragment"
                )
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Scroll, loop and scroll-state events are ignored; only a final selection updates the
     * category.
     */
    override fun onWheelScrolled(view: WheelView, position: Int) {

    }

    /**
     * Ignores which wheel fired and its position and rereads both wheels, so the category always
     * matches the current pair; moving systolic while diastolic rests at 70 classifies the new
     * systolic with 70.
     */
    override fun onWheelSelected(view: WheelView, position: Int) {
        val systolicValue = getBinding().wheelSystolic.getCurrentItem<Any>() as Int
        val diastolicValue = getBinding().wheelDiastolic.getCurrentItem<Any>() as Int
        val newType = BloodPressureUtils.classifyBloodPressure(systolicValue, diastolicValue)
        applyBloodPressureState(newType)
    }

    override fun onWheelLoopFinished(view: WheelView) {

    }

    override fun onWheelScrollStateChanged(view: WheelView, position: Int) {

    }

    /**
     * Dispatches on the view id; a null view or an unlisted id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSave -> {
                // The update path writes the wheel values, note and time into the cached record
                // before any toast or dialog appears.
                if (args.isUpdate) {
                    bloodPressure.note = getBinding().tvContentNote.text.toString()
                    bloodPressure.systolic = getBinding().wheelSystolic.getCurrentItem<Any>() as Int
                    bloodPressure.diastolic = getBinding().wheelDiastolic.getCurrentItem<Any>() as Int
                    bloodPressure.pulse = getBinding().wheelPulse.getCurrentItem<Any>() as Int
                    // The picked moment, or the current time when none is set.
                    bloodPressure.createdAt = selectedDate?.time ?: System.currentTimeMillis()
                    val systolic = bloodPressure.systolic
                    // Both values were just assigned from the wheels, so these null checks pass
                    // here.
                    if (systolic != null) {
                        val diastolic = bloodPressure.diastolic
                        if (diastolic != null) {
                            bloodPressure.type = BloodPressureUtils.classifyBloodPressure(systolic, diastolic)
                            // A timestamp after now is refused with a toast and no dialog; a time
                            // picked one hour ahead gives createdAt larger than the current
                            // millis, so it stops here.
                            if ((bloodPressure.createdAt ?: 0L) > System.currentTimeMillis()) {
                                showToast(
                                    getString(R.string.content_action_save)
                                )
                            } else {
                                // A null type falls back to NORMAL for the dialog's title and
                                // warning text; EditConfirmedRunnable is what runs when the user
                                // confirms.
                                showConfirmDialog(
                                    getString((bloodPressure.type ?: BloodPressureCategory.NORMAL).getTitleRes()),
                                    getString((bloodPressure.type ?: BloodPressureCategory.NORMAL).getWarningStringRes()),
                                    EditConfirmedRunnable(this, 0)
                                )
                            }
                        }
                    }
                    // Logged on every save tap in update mode, whether or not the dialog appeared.
                    val analyticsManager = AnalyticsManager(requireContext())
                    analyticsManager.eventReporter.value
                    AnalyticsLogger.logEvent("on_edit_bp_click", emptyMap())
                    val firebaseTracker = analyticsManager.firebaseTracker.value
                    val bundle = BundleHelper.createBundle(firebaseTracker)
                    firebaseTracker.firebaseAnalytics.value.logEvent("on_edit_bp_click", bundle)
                } else {
                    // Returns before logging when the fragment is detached or has no activity,
                    // since requireContext below would throw.
                    if (isDetached || activity == null) {
                        return
                    }
                    val analyticsManager = AnalyticsManager(requireContext())
                    analyticsManager.eventReporter.value
                    AnalyticsLogger.logEvent("on_create_bp_click", emptyMap())
                    val firebaseTracker = analyticsManager.firebaseTracker.value
                    val bundle = BundleHelper.createBundle(firebaseTracker)
                    firebaseTracker.firebaseAnalytics.value.logEvent("on_create_bp_click", bundle)
                    // The note view shows title_note_some_things as placeholder text; exactly that
                    // text is stored as an empty note, and anything else is stored as typed.
                    val note = if(getBinding().tvContentNote.text.toString() == requireContext().getString(R.string.title_note_some_things)) "" else getBinding().tvContentNote.text.toString()
                    val systolic = getBinding().wheelSystolic.getCurrentItem<Any>() as Int
                    val diastolic = getBinding().wheelDiastolic.getCurrentItem<Any>() as Int
                    val pulse = getBinding().wheelPulse.getCurrentItem<Any>() as Int
                    // Same fallback as update mode: the picked moment, or now.
                    val createdAt = selectedDate?.time ?: System.currentTimeMillis()
                    val type = BloodPressureUtils.classifyBloodPressure(systolic, diastolic)
                    if (createdAt > System.currentTimeMillis()) {
                        showToast(
                            getString(R.string.content_action_save)
                        )
                    } else {
                        // The record is only built here; CreateConfirmedRunnable receives it and
                        // its type to act on after confirmation.
                        var bloodPressureReq = BloodPressure(
                            note = note,
                            systolic = systolic,
                            diastolic = diastolic,
                            pulse = pulse,
                            createdAt = createdAt,
                            type = type
                        )
                        showConfirmDialog(
                            getString((bloodPressureReq.type ?: BloodPressureCategory.NORMAL).getTitleRes()),
                            getString((bloodPressureReq.type ?: BloodPressureCategory.NORMAL).getWarningStringRes()),
                            CreateConfirmedRunnable(this, bloodPressureReq, type)
                        )
                    }

                }
            }

            // Asks before deleting: the positive button hands control to DeleteConfirmListener,
            // the negative one to DismissListener.
            R.id.ivDelete -> {
                AlertDialog.Builder(
                    requireContext()
                ).apply {
                    setTitle(getString(R.string.title_deleted))
                    setMessage(getString(R.string.content_delete))
                    setPositiveButton(R.string.title_deleted, DeleteConfirmListener(this@AddBloodPressureFragment))
                    setNegativeButton(R.string.title_cancel, DismissListener.INSTANCE)
                }.create().show()
            }

            // Opens DialogBloodPressureNumberFragment under the same attachment checks and
            // IllegalStateException handling as showConfirmDialog.
            R.id.constraintLayout -> {
                val dialog = DialogBloodPressureNumberFragment()

                val fm = activity
                if (isAdded && !isDetached && fm != null) {
                    try {
                        dialog.show(
                            parentFragmentManager,
                            "DialogBloodPressureNumberFragment"
                        )
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
            // The date and time pickers go on the activity's fragment manager, while the other
            // dialogs here use parentFragmentManager.
            R.id.clDate -> {
                DateDialogFragment().show(requireActivity().supportFragmentManager, "DateBottomSheetDialog")
            }
            R.id.clTime -> {
                TimePickerBottomSheet().show(
                    requireActivity().supportFragmentManager,
                    "TimeBottomSheetDialog"
                )
            }
            // Logs the note tap on both channels before NoteDialogFragment opens.
            R.id.clNote -> {
                val analyticsManager = AnalyticsManager(requireContext())
                analyticsManager.eventReporter.value
                AnalyticsLogger.logEvent("on_add_bp_view_add_note_click", emptyMap())
                val firebaseTracker = analyticsManager.firebaseTracker.value
                val bundle = BundleHelper.createBundle(firebaseTracker)
                firebaseTracker.firebaseAnalytics.value.logEvent("on_add_bp_view_add_note_click", bundle)
                NoteDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    NoteDialogFragment().tag.toString()
                )
            }
            // After logging, the host is cast to AppCompatActivity, which throws if it is not one;
            // the callback given to showRemoveAds hides the remove-ads button.
            R.id.ivRemoveADs -> {
                val analyticsManager = AnalyticsManager(requireContext())
                analyticsManager.eventReporter.value
                AnalyticsLogger.logEvent("on_click_button_remove_ads", emptyMap())
                val firebaseTracker = analyticsManager.firebaseTracker.value
                val bundle = BundleHelper.createBundle(firebaseTracker)
                firebaseTracker.firebaseAnalytics.value.logEvent("on_click_button_remove_ads", bundle)
                showRemoveAds(activity as AppCompatActivity) {
                    getBinding().ivRemoveADs.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Repaints the state area for a category: state and range text, the ivImage flag, one of five
     * heart markers, the state icon and the selected-text color of all three wheels. Every branch
     * sets all five hearts because an earlier call may have shown another one; null or any
     * unlisted category changes nothing.
     */
    fun applyBloodPressureState(type: BloodPressureCategory?) {
        when (type) {
            // Heart mapping: NORMAL shows ivHeart, ELEVATED ivHeart1, HYPERTENSIVE1 ivHeart2,
            // HYPERTENSIVE2 ivHeart3 and HYPERTENSIVE3 ivHeart4.
            BloodPressureCategory.NORMAL -> {
                (u0_2.d(
                    this, R.string.title_number_normal,
                    (u0_2.d(this, R.string.title_normal, getBinding().tvState) as RecordFormBinding).tvContent
                ) as RecordFormBinding).ivImage.visibility = View.INVISIBLE

                getBinding().ivHeart.visibility = View.VISIBLE
                getBinding().ivHeart1.visibility = View.GONE
                getBinding().ivHeart2.visibility = View.GONE
                getBinding().ivHeart3.visibility = View.GONE
                getBinding().ivHeart4.visibility = View.GONE

                getBinding().ivStateIcon.setImageResource(R.drawable.ic_state_normal)
                getBinding().wheelSystolic.setSelectedTextColor(getColor(R.color.button_button_next))
                getBinding().wheelDiastolic.setSelectedTextColor(getColor(R.color.button_button_next))
                getBinding().wheelPulse.setSelectedTextColor(getColor(R.color.button_button_next))
            }

            BloodPressureCategory.ELEVATED -> {
                (u0_2.d(
                    this, R.string.tittle_number_elevated,
                    (u0_2.d(this, R.string.title_elevated, getBinding().tvState) as RecordFormBinding).tvContent
                ) as RecordFormBinding).ivImage.visibility = View.INVISIBLE

                getBinding().ivHeart.visibility = View.GONE
                getBinding().ivHeart1.visibility = View.VISIBLE
                getBinding().ivHeart2.visibility = View.GONE
                getBinding().ivHeart3.visibility = View.GONE
                getBinding().ivHeart4.visibility = View.GONE

                getBinding().ivStateIcon.setImageResource(R.drawable.ic_state_elevate)
                getBinding().wheelSystolic.setSelectedTextColor(getColor(R.color.elevated))
                getBinding().wheelDiastolic.setSelectedTextColor(getColor(R.color.elevated))
                getBinding().wheelPulse.setSelectedTextColor(getColor(R.color.elevated))
            }

            // HYPOTENSION is the only branch that makes ivImage visible and the only one that
            // hides every heart marker; the others set ivImage INVISIBLE, which keeps its layout
            // space.
            BloodPressureCategory.HYPOTENSION -> {
                (u0_2.d(
                    this, R.string.title_number_hypotensive,
                    (u0_2.d(this, R.string.title_hypotension, getBinding().tvState) as RecordFormBinding).tvContent
                ) as RecordFormBinding).ivImage.visibility = View.VISIBLE

                getBinding().ivHeart.visibility = View.GONE
                getBinding().ivHeart1.visibility = View.GONE
                getBinding().ivHeart2.visibility = View.GONE
                getBinding().ivHeart3.visibility = View.GONE
                getBinding().ivHeart4.visibility = View.GONE

                getBinding().ivStateIcon.setImageResource(R.drawable.ic_state_hypo)
                getBinding().wheelSystolic.setSelectedTextColor(getColor(R.color.hypertension))
                getBinding().wheelDiastolic.setSelectedTextColor(getColor(R.color.hypertension))
                getBinding().wheelPulse.setSelectedTextColor(getColor(R.color.hypertension))
            }

            BloodPressureCategory.HYPERTENSIVE1 -> {
                (u0_2.d(
                    this, R.string.title_number_hypertensive1,
                    (u0_2.d(this, R.string.title_hypertensive1, getBinding().tvState) as RecordFormBinding).tvContent
                ) as RecordFormBinding).ivImage.visibility = View.INVISIBLE

                getBinding().ivHeart.visibility = View.GONE
                getBinding().ivHeart1.visibility = View.GONE
                getBinding().ivHeart2.visibility = View.VISIBLE
                getBinding().ivHeart3.visibility = View.GONE
                getBinding().ivHeart4.visibility = View.GONE

                getBinding().ivStateIcon.setImageResource(R.drawable.ic_state_hyper1)
                getBinding().wheelSystolic.setSelectedTextColor(getColor(R.color.hypertensive1))
                getBinding().wheelDiastolic.setSelectedTextColor(getColor(R.color.hypertensive1))
                getBinding().wheelPulse.setSelectedTextColor(getColor(R.color.hypertensive1))
            }

            BloodPressureCategory.HYPERTENSIVE2 -> {
                (u0_2.d(
                    this, R.string.title_number_hypertensive2,
                    (u0_2.d(this, R.string.title_hypertensive2, getBinding().tvState) as RecordFormBinding).tvContent
                ) as RecordFormBinding).ivImage.visibility = View.INVISIBLE

                getBinding().ivHeart.visibility = View.GONE
                getBinding().ivHeart1.visibility = View.GONE
                getBinding().ivHeart2.visibility = View.GONE
                getBinding().ivHeart3.visibility = View.VISIBLE
                getBinding().ivHeart4.visibility = View.GONE

                getBinding().ivStateIcon.setImageResource(R.drawable.ic_state_hyper2)
                getBinding().wheelSystolic.setSelectedTextColor(getColor(R.color.hypertensive2))
                getBinding().wheelDiastolic.setSelectedTextColor(getColor(R.color.hypertensive2))
                getBinding().wheelPulse.setSelectedTextColor(getColor(R.color.hypertensive2))
            }

            // The stronger reading has its own range string and icon but takes its state title
            // from title_hypertensive.
            BloodPressureCategory.HYPERTENSIVE3 -> {
                (u0_2.d(
                    this, R.string.title_number_hypertensive3,
                    (u0_2.d(this, R.string.title_hypertensive, getBinding().tvState) as RecordFormBinding).tvContent
                ) as RecordFormBinding).ivImage.visibility = View.INVISIBLE

                getBinding().ivHeart.visibility = View.GONE
                getBinding().ivHeart1.visibility = View.GONE
                getBinding().ivHeart2.visibility = View.GONE
                getBinding().ivHeart3.visibility = View.GONE
                getBinding().ivHeart4.visibility = View.VISIBLE

                getBinding().ivStateIcon.setImageResource(R.drawable.ic_state_hyper3)
                getBinding().wheelSystolic.setSelectedTextColor(getColor(R.color.hypertensive3))
                getBinding().wheelDiastolic.setSelectedTextColor(getColor(R.color.hypertensive3))
                getBinding().wheelPulse.setSelectedTextColor(getColor(R.color.hypertensive3))
            }

            else -> {}
        }
    }

    /**
     * Logs only while a context exists, then calls requireActivity, which throws if the fragment
     * is detached. Nothing here leaves the screen directly: NavigateBackAction goes through
     * InterstitialCallback to showInterstitialWithCallback with the full_back_create placement.
     */
    fun onBackClicked() {
        if (context != null) {
            val analyticsManager = AnalyticsManager(requireContext())
            analyticsManager.eventReporter.value
            AnalyticsLogger.logEvent("on_click_back_add_bp_view", emptyMap())
            val firebaseTracker = analyticsManager.firebaseTracker.value
            val bundle = BundleHelper.createBundle(firebaseTracker)
            firebaseTracker.firebaseAnalytics.value.logEvent("on_click_back_add_bp_view", bundle)
        }
        val activity = requireActivity()
        val navigateBack = NavigateBackAction(this, 1)
        // Same first-use creation of the shared AdsManager as in onViewCreated.
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(activity, null)
        }
        val adsManager = AdsManager.instance!!
        adsManager.showInterstitialWithCallback(activity, "full_back_create", InterstitialCallback(navigateBack))
    }


    companion object {
        /** The value the merged listener classes read when they run one of this screen's steps. */
        const val initialValue = 0
    }
}

/** The screen's binding, as its code reads it. */
internal fun AddBloodPressureFragment.getBinding(): RecordFormBinding = binding
