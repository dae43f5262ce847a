/*
 * Lists blood sugar target ranges per condition for one unit and lets the user open an editor for
 * each. The default condition (typeCondition 0) is drawn in a fixed header row, and all other
 * conditions go to a RecyclerView adapter. Tapping the header or a list row ends in
 * clickCondition, which opens EditTargetRangeDialog with that condition and the screen's unit.
 * Each list the view model's conditions LiveData publishes redraws both parts, and the adapter's
 * other callback is forwarded to the view model's updateCondition.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.TargetRangeAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import app.binding.MainBaseBinding as FragmentEditTargetRangeBinding
import app.dialog.EditTargetRangeDialog
import app.ui.addBackPressedCallback
import app.ui.logEvent
import app.ui.showBottomBannerAd
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.handlers.BloodSugarViewModel
import app.ui.handlers.EditTargetRangeFragmentArgs

class EditTargetRangeFragment : BaseBindingFragment<FragmentEditTargetRangeBinding>(),
    View.OnClickListener {
    private val viewModel: BloodSugarViewModel by viewModel()
    /**
     * This is lazy, so one adapter is built per fragment instance. Row taps go to clickCondition
     * and the second callback goes to hideOrShowItem.
     */
    private val adapter by lazy {
        TargetRangeAdapter(::clickCondition, ::hideOrShowItem)
    }
    private val navArgs by navArgs<EditTargetRangeFragmentArgs>()
    /**
     * The unit is read from the navigation arguments on first use. It chooses the number format of
     * the header row and is also handed to the adapter.
     */
    private val unitBloodSugar: UnitBloodSugar by lazy { navArgs.unit }
    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_target_range
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clDefault -> {
                // The default condition is looked up in the last published list. If nothing has
                // loaded yet, the tap does nothing.
                viewModel.conditions.value?.find { it.typeCondition == 0 }?.let {
                    clickCondition(it)
                }
            }
        }
    }

    override fun initViews() {
        // Loading starts before observing, and every list that is published redraws both the
        // header row and the list.
        viewModel.loadConditions()
        viewModel.conditions.observe(viewLifecycleOwner){
            showConditions(it)
        }
        binding.ivIcon.setOnClickListener { findNavController().popBackStack() }
        // A system back press and a tap on the header icon both pop the back stack.
        addBackPressedCallback {
            findNavController().popBackStack()
        }
        binding.clDefault.setOnClickListener(this)
        binding.tvFooter.text = getString(R.string.title_format_unit, unitBloodSugar.unitName)
        binding.rcvList.apply {
            adapter = this@EditTargetRangeFragment.adapter
            itemAnimator = DefaultItemAnimator()
        }
        showBottomBannerAd(binding.banner, "cls_banner_general")
        logEvent("osv_edit_target_range")
    }


    fun clickCondition(condition: Condition) {
        logEvent("click_edit_item_condition", mapOf("params" to getString(condition.name)))
        val dialog = EditTargetRangeDialog().apply {
            arguments = Bundle().apply {
                putParcelable("condition", condition)
                putParcelable("unit", unitBloodSugar)
            }
        }
        val activity = activity
        // Only show the dialog while the fragment is still attached to its activity
        if (isAdded && !isDetached && activity != null) {
            try {
                // show can still throw IllegalStateException, for example once the fragment's
                // state has been saved. The exception is caught and printed so the tap does not
                // crash the screen.
                dialog.show(childFragmentManager, "DialogBloodPressureNumberFragment")
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The Default condition fills the row at the top (for all conditions); the list below holds
     * the others, in the unit of the screen.
     */
    private fun showConditions(conditions: List<Condition>) {
        conditions.find { it.typeCondition == 0 }?.let {
            // For MMOLL the stored values go straight into the format strings. Otherwise they are
            // converted by the toXxxMgdL helpers and truncated by toInt, so a value of 99.9 shows
            // as 99.
            if (unitBloodSugar == UnitBloodSugar.MMOLL) {
                binding.tvBsLowDefault.text = getString(R.string.title_format_bs_low, it.low)
                // Neighbouring bands share a bound: normal runs from low to normal, and
                // pre-diabetes runs from normal to diabetes.
                binding.tvBsDefaultNormal.text = getString(R.string.title_format_bs, it.low, it.normal)
                binding.tvBsDefaultPreDia.text = getString(R.string.title_format_bs, it.normal, it.diabetes)
                binding.tvBsDefaultDiabetes.text = getString(R.string.title_format_bs_diabetes, it.diabetes)
            } else {
                binding.tvBsLowDefault.text = getString(R.string.title_format_bs_low_int, it.toLowMgdL().toInt())
                binding.tvBsDefaultNormal.text =
                    getString(R.string.title_format_bs_int, it.toLowMgdL().toInt(), it.toNormalMgdL().toInt())
                binding.tvBsDefaultPreDia.text =
                    getString(R.string.title_format_bs_int, it.toNormalMgdL().toInt(), it.toDiabetesMgdL().toInt())
                binding.tvBsDefaultDiabetes.text =
                    getString(R.string.title_format_bs_diabetes_int, it.toDiabetesMgdL().toInt())
            }
        }
        // The unit is set before submitList so that rows bound from the new list use it.
        adapter.unitBloodSugar = unitBloodSugar
        // The default condition is left out here because the header row already shows it.
        adapter.submitList(conditions.filter { it.typeCondition != 0 })
    }

    private fun hideOrShowItem(condition: Condition) {
        viewModel.updateCondition(condition)
    }

    companion object {
        const val defaultFlag = 0
    }
}
