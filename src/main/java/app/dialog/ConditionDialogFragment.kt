/*
 * Shows a bottom-anchored list of blood-sugar conditions and reports the one the user confirms.
 * The view model loads the conditions and publishes them through conditionItems. showItems marks
 * the entry whose label text matches the "name_condition" argument, and tapping a row moves the
 * mark through selectCondition. The action button closes the dialog and then passes the marked
 * item's condition to onSelected, so a caller sets onSelected or onConditionSelected before the
 * user confirms.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.ConditionAdapter
import base.BaseBindingDialogFragment
import app.binding.PickerBinding
import app.ui.handlers.BloodSugarViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.ConditionItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConditionDialogFragment : BaseBindingDialogFragment<PickerBinding>() {
    var onSelected: ((Condition) -> Unit)? = null

    /** The name the overview and history screens set onSelected under. */
    var onConditionSelected: ((Condition) -> Unit)?
        get() = onSelected
        set(value) {
            onSelected = value
        }

    private val viewModel: BloodSugarViewModel by viewModel()

    /**
     * A tapped row is turned into its label text and selected by that text, so rows are matched by
     * the string shown, not by object identity.
     */
    private val adapter by lazy {
        ConditionAdapter {
            selectCondition(getString(it.condition.name))
        }
    }

    override val layoutResId: Int get() {
        return R.layout.dialog_condition
    }

    override fun onViewCreated() {
        viewModel.loadConditions()

        // Each new list from the view model is drawn again through showItems, which resets the
        // marks from the argument.
        viewModel.conditionItems.observe(viewLifecycleOwner, Observer { showItems(it) })

        binding.rcvList.adapter = adapter
        binding.rcvList.itemAnimator = DefaultItemAnimator()
        binding.ivIcon.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener {
            dismiss()
            // With no row marked, the button only closes the dialog and onSelected is not called.
            val conditon = adapter.getItems().find { it.isSelected }?.condition ?: return@setOnClickListener
            onSelected?.invoke(conditon)
        }
    }

    /**
     * Lists the conditions with the one named in "name_condition" (the caller's current label)
     * marked, when it is among them.
     */
    private fun showItems(items: List<ConditionItem>) {
        val name = arguments?.getString("name_condition")
        // Rows are compared by resolved label text; without a "name_condition" argument, name is
        // null and no row starts marked.
        items.forEach { it.isSelected = getString(it.condition.name) == name }
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
    }

    fun selectCondition(condition: String) {
        // Clears every flag on the view model's current list, then sets exactly one, so at most
        // one row is marked.
        val conditions = viewModel.conditionItems.value ?: emptyList()
        conditions.forEach {
            it.isSelected = false
        }
        // Example: labels ["Fasting", "After meal"] and condition "After meal" give index 1, which
        // is marked and scrolled to.
        val index = conditions.map { getString(it.condition.name) }.indexOf(condition)
        conditions[index].isSelected = true
        adapter.setItems(conditions)
        adapter.notifyDataSetChanged()
        binding.rcvList.scrollToPosition(index)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val params = window.attributes
        // Assigning flags replaces the window's previous flags with FLAG_DIM_BEHIND alone.
        params?.gravity = Gravity.BOTTOM
        params?.flags =
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = params
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The animation style is set on the new dialog's window before it is shown, so the
            // enter animation uses it.
            this.window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }
}
