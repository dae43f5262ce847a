/*
 * Shows blood sugar target ranges in a RecyclerView fed through ListAdapter, one row per
 * Condition. onBindViewHolder fills four range labels: from the stored values when unitBloodSugar
 * is MMOLL, otherwise from the mg/dL conversions cut down to whole numbers. Each ViewHolder keeps
 * the Condition it last bound. A tap on the drop arrow flips that item's isShowing flag in place
 * and reports it through onShowItem, and a tap anywhere else on the row goes to onClickItem.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.WeightCategoriesBaseBinding as ItemTargetRangeBinding
import app.ui.loadWithVersionSignature
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar

internal class TargetRangeAdapter(
    private val onClickItem: (Condition) -> Unit,
    private val onShowItem: (Condition) -> Unit
) : ListAdapter<Condition, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read on every bind, and a null value takes the mg/dL branch. Assigning it does not rebind
     * rows that are already on screen.
     */
    var unitBloodSugar: UnitBloodSugar? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val item = getItem(position)
            // Kept on the holder so the click handlers act on the item this holder currently
            // shows, even after it has been recycled.
            condition = item
            binding.tvType.text = itemView.context.getString(condition.name)
            // The labels chain the thresholds: low ends at low, normal runs from low to normal,
            // pre-diabetes from normal to diabetes, and diabetes starts at diabetes.
            if (unitBloodSugar == UnitBloodSugar.MMOLL) {
                binding.tvBsLow.text = itemView.context.getString(R.string.title_format_bs_low, item.low)
                binding.tvBsNormal.text = itemView.context.getString(R.string.title_format_bs, item.low, item.normal)
                binding.tvBsPreDia.text = itemView.context.getString(R.string.title_format_bs, item.normal, item.diabetes)
                binding.tvBsDia.text = itemView.context.getString(R.string.title_format_bs_diabetes, item.diabetes)
            } else {
                // toInt truncates rather than rounds, so a converted value of 99.9 shows as 99.
                binding.tvBsLow.text =
                    itemView.context.getString(R.string.title_format_bs_low_int, item.toLowMgdL().toInt())
                binding.tvBsNormal.text = itemView.context.getString(
                    R.string.title_format_bs_int,
                    item.toLowMgdL().toInt(),
                    item.toNormalMgdL().toInt()
                )
                binding.tvBsPreDia.text = itemView.context.getString(
                    R.string.title_format_bs_int,
                    item.toNormalMgdL().toInt(),
                    item.toDiabetesMgdL().toInt()
                )
                binding.tvBsDia.text =
                    itemView.context.getString(R.string.title_format_bs_diabetes_int, item.toDiabetesMgdL().toInt())
            }
            // The expanded state is stored on the Condition, not the holder, so a recycled holder
            // shows the state of whichever item it now binds.
            binding.llUnit.visibility = if (item.isShowing) View.VISIBLE else View.GONE
            if (item.isShowing) {
                binding.ivDrop.loadWithVersionSignature(R.drawable.ic_arrow_up)
            } else {
                binding.ivDrop.loadWithVersionSignature(R.drawable.ic_arrow_down)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemTargetRangeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickItem,
            onShowItem
        )
    }

    internal inner class ViewHolder(
        val binding: ItemTargetRangeBinding,
        private val onClickItem: (Condition) -> Unit,
        private val onShowItem: (Condition) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The row and the arrow share this holder as their listener, and onClick tells them
            // apart by view id.
            binding.root.setOnClickListener(this)
            binding.ivDrop.setOnClickListener(this)
        }

        /**
         * Set in onBindViewHolder before any click can reach the holder. Reading it earlier would
         * throw UninitializedPropertyAccessException.
         */
        lateinit var condition: Condition

        override fun onClick(view: View?) {
            if (view?.id == R.id.ivDrop) {
                binding.apply {
                    // Changes the same Condition object the list holds, so the new state survives
                    // rebinding without a new list being submitted.
                    condition.isShowing = !condition.isShowing
                    if (condition.isShowing) {
                        ivDrop.loadWithVersionSignature(R.drawable.ic_arrow_up)
                    } else {
                        ivDrop.loadWithVersionSignature(R.drawable.ic_arrow_down)
                    }
                    onShowItem(condition)
                }
            } else {
                onClickItem(condition)
            }
        }
    }

    companion object {
        /**
         * areContentsTheSame always returns false, and areItemsTheSame matches only on id.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Condition> = object : DiffUtil.ItemCallback<Condition>() {
            override fun areContentsTheSame(oldItem: Condition, newItem: Condition): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: Condition, newItem: Condition): Boolean {
                // Items with matching ids keep their place. Because contents never compare equal,
                // every matched item is rebound on each submitted list.
                return oldItem.id == newItem.id
            }
        }
    }
}
