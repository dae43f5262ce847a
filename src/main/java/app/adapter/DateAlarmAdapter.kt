/*
 * Shows week days as tappable chips whose selection is toggled in place on the WeekDay objects.
 * Binding writes the day's letter and paints the chip. A tap flips selected on the object stored
 * in the holder and repaints just that chip without a new submitList, so the adapter's current
 * list itself carries the changed selection.
 */
package app.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseSingleTextBinding
import app.models.WeekDay
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class DateAlarmAdapter(val onClickDateItem: () -> Unit): ListAdapter<WeekDay, DateAlarmAdapter.DateAlarmViewHolder>(diffCallback) {
    companion object {
        val  diffCallback = object : DiffUtil.ItemCallback<WeekDay>() {

            // Days with equal letters count as the same item for diffing.
            override fun areItemsTheSame(oldItem: WeekDay, newItem: WeekDay):
                    Boolean = oldItem.letter == newItem.letter

            // Since taps mutate the listed objects themselves, resubmitting those same objects
            // compares each one with itself and finds no change.
            override fun areContentsTheSame(oldItem: WeekDay, newItem: WeekDay):
                    Boolean = oldItem.letter == newItem.letter && oldItem.selected == newItem.selected
        }
    }



    override fun onBindViewHolder(holder: DateAlarmViewHolder, position: Int) {
        val vh = holder
        vh.dateItem = getItem(position)
        vh.binding.textView.text = vh.dateItem.letter
        // Colours are painted on each bind so that a recycled chip shows this day's selection, not
        // the last one's.
        vh.updateColors(vh.dateItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateAlarmViewHolder {
        return DateAlarmViewHolder(BaseSingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickDateItem)
    }

    class DateAlarmViewHolder(val binding: BaseSingleTextBinding, val onClickDateItem: () -> Unit)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }
        lateinit var dateItem: WeekDay

        /**
         * Selected days get a primary-colour background with white text, and other days a white
         * background with black80 text.
         */
        fun updateColors(weekDay: WeekDay) {
            if (weekDay.selected) {
                binding.root.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.primary_color))
                binding.textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                binding.root.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white))
                binding.textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.black80))
            }
        }

        // Toggles the day locally and refreshes its colours
        override fun onClick(v: View) {
            dateItem.selected = !dateItem.selected
            updateColors(dateItem)
        }
    }
}
