/*
 * Shows a selectable list of conditions, where selected rows get a check icon and a tinted
 * background. Items arrive through setItems and are read back through getItems. A tap on a row
 * only calls onItemClick with that row's item, so any change in selection has to come back as a
 * newly submitted list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConditionItemBinding as ItemConditionBinding
import app.ui.loadWithVersionSignature
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.ConditionItem

class ConditionAdapter(val onItemClick: (ConditionItem) -> Unit) : ListAdapter<ConditionItem, ConditionAdapter.ConditionViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ConditionItem>() {
            // Rows match by condition id, and full equality means a new item that differs only in
            // isSelected rebinds that row.
            override fun areItemsTheSame(oldItem: ConditionItem, newItem: ConditionItem):
                    Boolean = oldItem.condition.id == newItem.condition.id

            override fun areContentsTheSame(oldItem: ConditionItem, newItem: ConditionItem):
                    Boolean = oldItem == newItem
        }
    }



    /**
     * Returns the last list the diff has applied, which can lag behind a list just passed to
     * setItems.
     */
    fun getItems(): List<ConditionItem> = currentList

    fun setItems(items: List<ConditionItem>) = submitList(items)

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        val vh = holder
        vh.conditionItem = getItem(position)
        with(vh.binding) {
            // condition.name is a string resource id, resolved in the row's context.
            tvNameCondition.text = vh.itemView.context.getString(vh.conditionItem.condition.name)
            // Both branches set the icon and the tint, so a recycled row never keeps the previous
            // item's selection look.
            if (vh.conditionItem.isSelected) {
                ivSelected.loadWithVersionSignature(R.drawable.ic_checked)
                root.backgroundTintList = ContextCompat.getColorStateList(vh.itemView.context, R.color.primary10)
            } else {
                ivSelected.loadWithVersionSignature(R.drawable.ic_uncheck)
                root.backgroundTintList = ContextCompat.getColorStateList(vh.itemView.context, R.color.white)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        return ConditionViewHolder(ItemConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickItem = onItemClick)
    }

    class ConditionViewHolder(
        val binding: ItemConditionBinding,
        val onClickItem: (ConditionItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        lateinit var conditionItem: ConditionItem

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onClickItem.invoke(conditionItem)
        }
    }


}
