/*
 * Drives a screen for entering or editing one blood sugar reading: a value in mg/dL or mmol/L, a
 * measuring condition, a date, a time and a note. Setup reads the navigation arguments to pick new
 * or edit mode, fills the fields and subscribes to shared view models that supply the condition,
 * the note text, the date and the time. Each change to the typed value is classified against the
 * selected condition's thresholds, and the matching band is highlighted. Switching unit converts
 * the typed value by a factor of 18 and redraws the band limits. Save builds a BloodSugar from the
 * fields and shows a warning dialog whose positive button runs the saving runnable; delete asks
 * for confirmation, then removes the record by id and goes back.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.ui.hideKeyboard
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseBindingFragment
import app.ui.handlers.AddBloodSugarFragmentArgs
import app.ui.handlers.BloodSugarViewModel
import app.ui.handlers.EditTargetRangeFragmentArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeCondition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import app.binding.BloodSugarBaseBinding
import app.dialog.BloodSugarDialog
import app.dialog.BloodSugarWarningDialog
import app.dialog.ConditionDialogFragment
import app.dialog.DateDialogFragment
import app.dialog.NoteDialogFragment
import app.dialog.ProfileListViewModel
import app.dialog.TimePickerBottomSheet
import app.ui.addBackPressedCallback
import app.ui.logEvent
import app.ui.logScreenView
import app.ui.navigateTo
import app.ui.setToolbarNavigationListener
import app.ui.showBannerAd
import app.ui.showToast
import com.google.gson.Gson as JsonCodec
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.highlight
import app.ui.unhighlight
import app.ui.setTextColorRes
import app.ui.checkPremium
import app.ui.popBackStack
import com.applovin.exoplayer2.m.r
import app.ui.handlers.UiTaskRunnable
import util.roundValue
import app.ui.hide
import app.ui.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Acts as the single click listener for the nine tappable views registered in setupViews; onClick
 * dispatches on the view id.
 */
class AddBloodSugarFragment :
    BaseBindingFragment<BloodSugarBaseBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_blood_sugar
    }

    /**
     * Despite its name this is a ProfileListViewModel; setupViews uses its profiles, uiEvents and
     * navigationEvents streams to fill the note, date and time.
     */
    val bloodSugarViewModel by sharedViewModel<ProfileListViewModel>()
    private val bloodSugarDetailViewModel by sharedViewModel<BloodSugarViewModel>()

    /**
     * Holds the date and time being entered; the date observer changes only year, month and day,
     * and the time observer changes only hour and minute, so each keeps the other's part.
     */
    private val calendar by lazy { Calendar.getInstance() }

    /**
     * Navigation arguments, not a view model: they carry isEdit, the initial unit and the record
     * to edit.
     */
    private val viewModel by navArgs<AddBloodSugarFragmentArgs>()

    /**
     * The record being edited; on save in edit mode it is changed in place, so its id is kept.
     */
    private val sugarToEdit by lazy { viewModel.bloodSugar }

    /**
     * Unit the edit field is currently shown in; it decides how the typed value is converted on
     * save and which threshold set is used.
     */
    private var sugarUnit: UnitBloodSugar? = null

    /**
     * Condition whose thresholds classify the value; while it is null no band is highlighted and
     * the saved record has no condition or type.
     */
    private var selectedCondition: Condition? = null

    /**
     * Time the reading is saved with; when null, buildSugarFromInput falls back to the current
     * time.
     */
    private var selectedDate: Date? = null

    override fun setupViews() {
        updateUnitUi(UnitBloodSugar.MGDL)
        binding.tvMgDl.text = UnitBloodSugar.MGDL.unitName
        binding.tvMmoll.text = UnitBloodSugar.MMOLL.unitName

        // The delete icon is offered only when an existing record is being edited.
        binding.ivDelete.visibility = if (viewModel.isEdit) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (viewModel.isEdit) {
            // mode edit
            calendar.timeInMillis = sugarToEdit?.createdAt ?: System.currentTimeMillis()
            showDate(calendar.time)
            val condition = sugarToEdit?.typeCondition
            // Requests the stored condition; the result arrives through setupSugar, which is
            // observed only in edit mode further down.
            bloodSugarDetailViewModel.getConditions(condition)
            binding.noteContentText.text = sugarToEdit?.note
            updateUnitUi(viewModel.unit)
            if (viewModel.unit == UnitBloodSugar.MGDL) {
                // This text is set before doAfterTextChanged is attached below, so the loaded
                // value is not highlighted until the user edits it.
                binding.edtBloodSugar.setText(sugarToEdit?.concentrationMgdL.toString())
            } else {
                binding.edtBloodSugar.setText(sugarToEdit?.concentrationMMol.toString())
            }

        } else {
            updateUnitUi(viewModel.unit)
            showDate(Date(System.currentTimeMillis()))
        }

        addBackPressedCallback {
            findNavController().popBackStack()
        }

        setToolbarNavigationListener {
            findNavController().popBackStack()
        }

        binding.rlCondition.setOnClickListener(this)
        binding.tvMgDl.setOnClickListener(this)
        binding.tvMmoll.setOnClickListener(this)
        binding.clDate.setOnClickListener(this)
        binding.clTime.setOnClickListener(this)
        binding.clNote.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.rlEditRange.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)

        // Returning false lets the default IME handling still run after the keyboard is hidden.
        binding.edtBloodSugar
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.edtBloodSugar.hideKeyboard()
                }
                false
            }

        binding.edtBloodSugar.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.edtBloodSugar.hideKeyboard()
            }
        }

        // Text that does not parse as a float, such as an empty field, leaves the current
        // highlight as it is.
        binding.edtBloodSugar.doAfterTextChanged { text ->
            text.toString().toFloatOrNull()?.let { updateTypeFromValue(it) }
        }

        if (viewModel.isEdit) {
            bloodSugarDetailViewModel.setupSugar
                .observe(viewLifecycleOwner) { setSelectedCondition(it) }

        }
        // Picking a condition redraws the band limits, but the typed value is not classified again
        // until the text changes.
        bloodSugarDetailViewModel.selectedCondition.observe(viewLifecycleOwner) {
            selectedCondition = it
            showConditionRanges(it)
        }
        bloodSugarViewModel.profiles.observe(viewLifecycleOwner) {
            // All profile entries' text values are joined with commas into the note field.
            binding.noteContentText.text = it.joinToString { note -> note.text }
        }
        bloodSugarViewModel.uiEvents.observe(viewLifecycleOwner) {
            // The event supplies year, month and day, which are passed straight to Calendar.set.
            calendar.set(it.year, it.month, it.day)
            showDate(calendar.time)
        }
        bloodSugarViewModel.navigationEvents.observe(viewLifecycleOwner) {
            calendar.set(Calendar.HOUR_OF_DAY, it.hour)
            calendar.set(Calendar.MINUTE, it.minute)
            showDate(calendar.time)
        }
        checkPremium(this) {
            binding.banner.visibility = View.GONE
        }

        showBannerAd(binding.banner, "banner_home")
        logScreenView("osv_add_blood_sugar")
    }

    /**
     * Stores the date for saving and shows it in the device's default locale, as abbreviated
     * month, two-digit day and four-digit year, plus a 24-hour time; a null date clears
     * selectedDate but leaves the old texts visible.
     */
    fun showDate(date: Date?) {
        selectedDate = date

        if (date != null) {
            val formatDate = SimpleDateFormat("MMM dd, yyyy").format(date.time)
            val formatTime = java.text.SimpleDateFormat("HH:mm").format(date)
            binding.dateText.text = formatDate
            binding.timeText.text = formatTime
        }

    }

    /**
     * Records the unit and swaps text colour and background tint between the two unit buttons, so
     * the active one is white on the primary colour; a null unit is stored but changes no styling.
     */
    fun updateUnitUi(unit: UnitBloodSugar?) {
        sugarUnit = unit
        if (unit != null) {
            when (unit) {
                UnitBloodSugar.MGDL -> {
                    binding.tvMgDl.setTextColorRes(R.color.white)
                    binding.tvMgDl.backgroundTintList =
                        context?.let { ContextCompat.getColorStateList(it, R.color.primary_color) }
                    binding.tvMmoll.setTextColorRes(R.color.primary_color)
                    binding.tvMmoll.backgroundTintList =
                        context?.let { ContextCompat.getColorStateList(it, R.color.white) }
                }
                else -> {
                    binding.tvMgDl.setTextColorRes(R.color.primary_color)
                    binding.tvMgDl.backgroundTintList =
                        context?.let { ContextCompat.getColorStateList(it, R.color.white) }
                    binding.tvMmoll.setTextColorRes(R.color.white)
                    binding.tvMmoll.backgroundTintList =
                        context?.let { ContextCompat.getColorStateList(it, R.color.primary_color) }
                }
            }
            // The shown unit's button is off from the start too, so tapping it cannot convert the
            // value a second time.
            binding.tvMgDl.isEnabled = unit != UnitBloodSugar.MGDL
            binding.tvMmoll.isEnabled = unit != UnitBloodSugar.MMOLL
        }
    }

    /**
     * Rewrites the edit field with the rounded value through a string format; the text change
     * re-runs the classification, now under the unit just set. A null value (unparsable text)
     * leaves the field unchanged.
     */
    fun showConcentration(concentration: Float?) {
        if (concentration != null) {
            binding.edtBloodSugar.setText(getString(R.string.title_format_concentration, roundValue(concentration)))
        }
    }

    /**
     * Only redraws the band limits; the current highlight is not recomputed here.
     */
    fun setSelectedCondition(condition: Condition?) {
        selectedCondition = condition
        condition?.let { showConditionRanges(it) }
    }

    /**
     * Callback for the condition dialog: it logs the chosen condition's name, then selects it.
     */
    private fun setConditionChecked(condition: Condition) {
        logEvent("click_filter_condition_in_add_bs", hashMapOf("params" to getString(condition.name)))
        setSelectedCondition(condition)
    }

    /**
     * Passes the reading and the selected condition to the warning dialog as Gson JSON strings;
     * with no condition selected, condition_item holds the JSON text null. The positive button
     * runs positiveAction.
     */
    fun showBloodSugarDialog(bloodSugar: BloodSugar, positiveAction: Runnable) {
        val conditionItem = selectedCondition
        val dialog = BloodSugarWarningDialog()
        dialog.onPositiveBtnClick = {
            positiveAction.run()
        }
        val bundle = Bundle().apply {
            putString("blood_sugar", JsonCodec().toJson(bloodSugar))
            putString("condition_item", JsonCodec().toJson(conditionItem))
        }
        dialog.arguments = bundle
        // The dialog is shown only while the fragment is attached and not being removed; an
        // IllegalStateException from show is printed instead of crashing.
        if (isAdded && !isRemoving && activity != null) {
            try {
                dialog.show(childFragmentManager, "DialogBloodPressureNumberFragment")
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes the four band labels: below low, low to normal, normal to diabetes, and from diabetes
     * up. In mmol/L the condition's fields are shown as they are; in every other case, including a
     * null unit, the mg/dL conversions are used.
     */
    fun showConditionRanges(condition: Condition) {
        binding.targetRangeText.text = getString(condition.name)
        if (sugarUnit == UnitBloodSugar.MMOLL) {
            binding.tvBsLow.text = getString(R.string.title_format_bs_low, condition.low)
            binding.tvBsNormal.text =
                getString(R.string.title_format_bs, condition.low, condition.normal)
            binding.tvBsPreDia.text =
                getString(R.string.title_format_bs, condition.normal, condition.diabetes)
            binding.tvBsDiabetes.text =
                getString(R.string.title_format_bs_diabetes, condition.diabetes)
        } else {
            binding.tvBsLow.text =
                getString(R.string.title_format_bs_low, condition.toLowMgdL())
            binding.tvBsNormal.text = getString(
                R.string.title_format_bs,
                condition.toLowMgdL(),
                condition.toNormalMgdL()
            )
            binding.tvBsPreDia.text = getString(
                R.string.title_format_bs,
                condition.toNormalMgdL(),
                condition.toDiabetesMgdL()
            )
            binding.tvBsDiabetes.text =
                getString(R.string.title_format_bs_diabetes, condition.toDiabetesMgdL())
        }
    }

    /**
     * Picks the band that contains the value; each boundary belongs to the higher band. For
     * example, with low 4.0, normal 5.6 and diabetes 7.0 in mmol/L, 3.9 is LOW, 5.6 is
     * PRE_DIABETES, 6.2 is PRE_DIABETES and 7.0 is DIABETES.
     */
    fun updateTypeFromValue(value: Float) {
        if (sugarUnit == UnitBloodSugar.MMOLL) {
            selectedCondition?.let {
                val type = when {
                    value < it.low -> TypeBloodSugar.LOW
                    value >= it.low && value < it.normal -> TypeBloodSugar.NORMAL
                    value >= it.normal && value < it.diabetes -> TypeBloodSugar.PRE_DIABETES
                    value >= it.diabetes -> TypeBloodSugar.DIABETES
                    else -> TypeBloodSugar.NORMAL
                }
                highlightType(type)
            }
        } else {
            // The mg/dL branch also runs when sugarUnit is null.
            selectedCondition?.let {
                val type = when {
                    value < it.toLowMgdL() -> TypeBloodSugar.LOW
                    value >= it.toLowMgdL() && value < it.toNormalMgdL() -> TypeBloodSugar.NORMAL
                    value >= it.toNormalMgdL() && value < it.toDiabetesMgdL() -> TypeBloodSugar.PRE_DIABETES
                    value >= it.toDiabetesMgdL() -> TypeBloodSugar.DIABETES
                    else -> TypeBloodSugar.NORMAL
                }
                highlightType(type)
            }
        }
    }

    /**
     * Each branch shows one arrow and highlights that band's type and range texts, then
     * unhighlights the other six texts and hides the other three arrows, so exactly one band stays
     * marked.
     */
    fun highlightType(typeBloodSugar: TypeBloodSugar) {
        when (typeBloodSugar) {
            TypeBloodSugar.LOW -> {
                binding.ivArrowBsLow.show()
                binding.tvTypeLow.highlight()
                binding.tvBsLow.highlight()
                listOf(
                    binding.tvTypeNormal,
                    binding.tvTypePreDia,
                    binding.tvTypeDiabetes,
                    binding.tvBsNormal,
                    binding.tvBsPreDia,
                    binding.tvBsDiabetes
                ).forEach {
                    it.unhighlight()
                }
                listOf(
                    binding.ivArrowBsNormal,
                    binding.ivArrowBsPreDia,
                    binding.ivArrowBsDiabetes
                ).forEach {
                    it.hide()
                }
            }
            TypeBloodSugar.NORMAL -> {
                binding.ivArrowBsNormal.show()
                binding.tvTypeNormal.highlight()
                binding.tvBsNormal.highlight()
                listOf(
                    binding.tvTypeLow,
                    binding.tvTypePreDia,
                    binding.tvTypeDiabetes,
                    binding.tvBsLow,
                    binding.tvBsPreDia,
                    binding.tvBsDiabetes
                ).forEach {
                    it.unhighlight()
                }
                listOf(
                    binding.ivArrowBsLow,
                    binding.ivArrowBsPreDia,
                    binding.ivArrowBsDiabetes
                ).forEach {
                    it.hide()
                }
            }
            TypeBloodSugar.PRE_DIABETES -> {
                binding.ivArrowBsPreDia.show()
                binding.tvTypePreDia.highlight()
                binding.tvBsPreDia.highlight()
                listOf(
                    binding.tvTypeLow,
                    binding.tvTypeNormal,
                    binding.tvTypeDiabetes,
                    binding.tvBsLow,
                    binding.tvBsNormal,
                    binding.tvBsDiabetes
                ).forEach {
                    it.unhighlight()
                }
                listOf(
                    binding.ivArrowBsLow,
                    binding.ivArrowBsNormal,
                    binding.ivArrowBsDiabetes
                ).forEach {
                    it.hide()
                }
            }

            TypeBloodSugar.DIABETES -> {
                binding.ivArrowBsDiabetes.show()
                binding.tvTypeDiabetes.highlight()
                binding.tvBsDiabetes.highlight()
                listOf(
                    binding.tvTypeLow,
                    binding.tvTypeNormal,
                    binding.tvTypePreDia,
                    binding.tvBsLow,
                    binding.tvBsNormal,
                    binding.tvBsPreDia
                ).forEach {
                    it.unhighlight()
                }
                listOf(
                    binding.ivArrowBsLow,
                    binding.ivArrowBsNormal,
                    binding.ivArrowBsPreDia
                ).forEach {
                    it.hide()
                }
            }

            else -> {}
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlCondition -> {
                // The current range label is passed so the dialog can tell which condition is
                // shown.
                val nameCondition = binding.targetRangeText.text.toString()
                val dialog = ConditionDialogFragment()
                dialog.onSelected = ::setConditionChecked
                val bundle = Bundle().apply {
                    putString("name_condition", nameCondition)
                }
                dialog.arguments = bundle
                if (isAdded && !isRemoving && activity != null) {
                    try {
                        dialog.show(childFragmentManager, "DialogBloodPressureNumberFragment")
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.tvMgDl -> {
                logEvent("click_unit_mgdl", null)
                // The unit is switched before the text is rewritten, so the text-change listener
                // classifies the converted value against the mg/dL thresholds.
                updateUnitUi(UnitBloodSugar.MGDL)
                // 1 mmol/L of blood glucose is about 18 mg/dL
                if (binding.edtBloodSugar.text.toString().isNotEmpty()) {
                    // For example, 5.5 mmol/L becomes 99 mg/dL; text that does not parse stays as
                    // typed but is now read as mg/dL.
                    showConcentration(binding.edtBloodSugar.text.toString().toFloatOrNull()?.times(18f))
                }
                selectedCondition?.let { showConditionRanges(it) }
                binding.tvMmoll.isEnabled = true
                binding.tvMgDl.isEnabled = false
            }
            R.id.tvMmoll -> {
                logEvent("click_unit_mmoll", null)
                updateUnitUi(UnitBloodSugar.MMOLL)
                if (binding.edtBloodSugar.text.toString().isNotEmpty()) {
                    // For example, 99 mg/dL becomes 5.5 mmol/L.
                    showConcentration(binding.edtBloodSugar.text.toString().toFloatOrNull()?.div(18f))
                }
                selectedCondition?.let { showConditionRanges(it) }
                binding.tvMmoll.isEnabled = false
                binding.tvMgDl.isEnabled = true
            }
            // Time, date and note dialogs get no callback here; the fields change only when the
            // observed streams in setupViews emit.
            R.id.clTime -> {
                binding.edtBloodSugar.hideKeyboard()
                val dialog = TimePickerBottomSheet()
                val fragmentManager = requireActivity().supportFragmentManager
                dialog.show(fragmentManager, "TimeBottomSheetDialog")
            }
            R.id.clDate -> {
                binding.edtBloodSugar.hideKeyboard()
                val dialog = DateDialogFragment()
                val fragmentManager = requireActivity().supportFragmentManager
                dialog.show(fragmentManager, "DateBottomSheetDialog")
            }
            R.id.clNote -> {
                binding.edtBloodSugar.hideKeyboard()
                val fragmentManager = requireActivity().supportFragmentManager
                val dialog = NoteDialogFragment()
                dialog.show(fragmentManager, NoteDialogFragment().tag.toString())
            }
            R.id.btnSave -> {
                if (viewModel.isEdit) {
                    logEvent("click_update_blood_sugar", null)
                    // A null result means validation failed and a toast has already been shown, so
                    // nothing is saved.
                    val sugarEdit = buildSugarFromInput()
                    // Fields are copied onto the original object rather than replacing it, so its
                    // id and any fields not listed keep their stored values.
                    if (sugarEdit != null) sugarToEdit?.let {
                        it.note = sugarEdit.note
                        it.updatedAt = sugarEdit.updatedAt
                        it.concentrationMMol = sugarEdit.concentrationMMol
                        it.concentrationMgdL = sugarEdit.concentrationMgdL
                        it.typeBloodSugar = sugarEdit.typeBloodSugar
                        it.typeCondition = sugarEdit.typeCondition
                        it.unit = sugarEdit.unit
                        // createdAt keeps its stored value, so a changed date or time reaches only
                        // updatedAt.
                        it.createdAt = sugarToEdit?.createdAt
                        binding.edtBloodSugar.hideKeyboard()
                        // The warning dialog displays the edited record, and its positive action saves
                        // that record under its own id.
                        showBloodSugarDialog(
                            it,
                            r(this, it, 1)
                        )
                    }
                } else {
                    logEvent("click_save_blood_sugar", null)
                    val sugar = buildSugarFromInput()
                    if (sugar != null) {
                        binding.edtBloodSugar.hideKeyboard()
                        showBloodSugarDialog(
                            sugar,
                            UiTaskRunnable(this, sugar, 0)
                        )
                    }
                }
            }
            R.id.rlEditRange -> {
                logEvent("click_edit_target_range", null)
                // Edit target range opens in the unit on screen, or in mg/dL when none is set.
                val unit = sugarUnit ?: UnitBloodSugar.MGDL
                val bundle = EditTargetRangeFragmentArgs(unit).toBundle()
                navigateTo(R.id.editTargetRangeFragment, bundle)
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            R.id.ivDelete -> {
                logEvent("click_delete_blood_sugar", null)
                val titleDialog = getString(R.string.content_delete)
                // Runs only after confirmation; it deletes by the edited record's id, and the
                // screen closes in the delete callback. With no record to edit it does nothing.
                val positiveAction: () -> Unit = {
                    sugarToEdit?.let { bloodSugarDetailViewModel.deleteBp(it.id) {
                        findNavController().popBackStack()
                    } }
                }
                val bloodSugarDialog = BloodSugarDialog()
                bloodSugarDialog.onPositiveBtnClick = positiveAction
                val bundle = Bundle().apply { putString("title_dialog", titleDialog) }
                bloodSugarDialog.arguments = bundle
                if (isAdded && !isRemoving && activity != null) {
                    try {
                        bloodSugarDialog.show(childFragmentManager, "DialogBloodPressureNumberFragment")
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Turns the screen fields into a new BloodSugar, or shows a toast and returns null. The typed
     * text is parsed once for each unit, and the other unit is derived from it by the factor 18.
     */
    fun buildSugarFromInput(): BloodSugar? {
        val targetRage = selectedDate
        val note = binding.noteContentText.text.toString()
        val timeInMillis = targetRage?.time ?: System.currentTimeMillis()
        val concentrationMmol: Float
        val concentrationMgDl: Float
        // For example, 126 typed in mg/dL gives 7.0 mmol/L; text that does not parse gives 0 in
        // both units, which the check below rejects.
        if (sugarUnit == UnitBloodSugar.MGDL) {
            concentrationMmol =
                binding.edtBloodSugar.text.toString().toFloatOrNull()?.div(18f) ?: 0f
            concentrationMgDl = binding.edtBloodSugar.text.toString().toFloatOrNull() ?: 0f
        } else {
            concentrationMmol = binding.edtBloodSugar.text.toString().toFloatOrNull() ?: 0f
            concentrationMgDl =
                binding.edtBloodSugar.text.toString().toFloatOrNull()?.times(18f) ?: 0f
        }
        var noteContent = note
        // The placeholder note text is saved as an empty note.
        if (note == getString(R.string.title_note_some_things)) noteContent = ""
        // Maps the condition's integer code to TypeCondition, with unknown codes becoming DEFAULT;
        // with no condition selected it stays null.
        val typeCondition = selectedCondition?.let {
            when (it.typeCondition) {
                1 -> TypeCondition.FASTING
                0 -> TypeCondition.DEFAULT
                2 -> TypeCondition.BEFORE_MEAL
                3 -> TypeCondition.AFTER_MEAL_1H
                4 -> TypeCondition.AFTER_MEAL_2H
                5 -> TypeCondition.ASLEEP
                6 -> TypeCondition.BEFORE_EXERCISE
                else -> TypeCondition.DEFAULT
            }
        }
        // The band is computed from the unrounded values, while the stored values are rounded, so
        // a reading on a boundary can be classed from the value before rounding.
        val typeBloodSugar = if (sugarUnit == UnitBloodSugar.MMOLL) {
            selectedCondition?.let {
                when {
                    concentrationMmol < it.low -> TypeBloodSugar.LOW
                    concentrationMmol >= it.low && concentrationMmol < it.normal -> TypeBloodSugar.NORMAL
                    concentrationMmol >= it.normal && concentrationMmol < it.diabetes -> TypeBloodSugar.PRE_DIABETES
                    concentrationMmol >= it.diabetes -> TypeBloodSugar.DIABETES
                    else -> TypeBloodSugar.NORMAL
                }
            }
        } else {
            selectedCondition?.let {
                when {
                    concentrationMgDl < it.toLowMgdL() -> TypeBloodSugar.LOW
                    concentrationMgDl >= it.toLowMgdL() && concentrationMgDl < it.toNormalMgdL() -> TypeBloodSugar.NORMAL
                    concentrationMgDl >= it.toNormalMgdL() && concentrationMgDl < it.toDiabetesMgdL() -> TypeBloodSugar.PRE_DIABETES
                    concentrationMgDl >= it.toDiabetesMgdL() -> TypeBloodSugar.DIABETES
                    else -> TypeBloodSugar.NORMAL
                }
            }
        }

        // A time in the future is checked before the value, so it is reported first even when the
        // value is also invalid.
        if (timeInMillis > System.currentTimeMillis()) {
            showToast(getString(R.string.content_action_save))
        } else if (concentrationMmol == 0f || concentrationMgDl == 0f) {
            showToast(getString(R.string.content_check_blood_sugar))
        } else {
           // createdAt and updatedAt both take the chosen time.
           return BloodSugar(
                typeCondition = typeCondition,
                concentrationMgdL = roundValue(concentrationMgDl),
                concentrationMMol = roundValue(concentrationMmol),
                createdAt = timeInMillis,
                updatedAt = timeInMillis,
                note = noteContent,
                typeBloodSugar = typeBloodSugar,
                unit = sugarUnit
            )
        }
        return null
    }

    /** Stores the reading (new, or the edited one) and goes back once it is saved. */
    fun recordAndClose(bloodSugar: BloodSugar) {
        bloodSugarDetailViewModel.recordBloodSugar(bloodSugar) { popBackStack() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
