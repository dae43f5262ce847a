/*
 * Lists blood sugar averages, one row each, showing the average's label, the unit name and the
 * value converted to the unit chosen on the adapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResultBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.AverageBloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar

class AverageBloodSugarAdapter :
    ListAdapter<AverageBloodSugar, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<AverageBloodSugar>() {
            override fun areContentsTheSame(oldItem: AverageBloodSugar, newItem: AverageBloodSugar): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: AverageBloodSugar, newItem: AverageBloodSugar): Boolean {
                // Rows are matched by their average value, so two items with an equal average
                // count as the same row.
                return oldItem.average == newItem.average
            }
        }
    ) {
    // A null value falls back to MGDL when a row is bound. Setting this does not redraw rows by
    // itself; rows show the new unit only when they are next bound.
    var unitBloodSugar: UnitBloodSugar? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AverageViewHolder(ResultBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: AverageBloodSugar = getItem(position)
        (holder as AverageViewHolder).bindView(item)
    }

    // Declared inner so that bindView can read the adapter's unitBloodSugar each time a row is
    // bound.
    inner class AverageViewHolder(val binding: ResultBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(averageBloodSugar: AverageBloodSugar) {
            binding.averageText.text = itemView.context.getString(averageBloodSugar.nameAverage)
            val unit = unitBloodSugar ?: UnitBloodSugar.MGDL
            binding.unitText.text = unit.unitName
            // Any unit other than MGDL shows the toMMoll value; both values are formatted with the
            // same title_format_average_number string.
            if (unit == UnitBloodSugar.MGDL) {
                binding.resultText.text =
                    itemView.context.getString(R.string.title_format_average_number,averageBloodSugar.toMgdL())
            } else {
                binding.resultText.text =
                    itemView.context.getString(R.string.title_format_average_number,averageBloodSugar.toMMoll())
            }
        }
    }
}
