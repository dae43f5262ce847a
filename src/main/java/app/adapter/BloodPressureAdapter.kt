/*
 * Displays blood pressure readings as RecyclerView rows through ListAdapter, which compares each
 * submitted list with the previous one using diffCallback and rebinds only the rows that changed.
 * setPressureRecord feeds new lists in. onCreateViewHolder inflates a row and hands the adapter's
 * optional click callback to its holder, and onBindViewHolder stores the reading on that holder
 * and fills in its values, time and category badge. A tap on the row or on its edit icon delivers
 * the same reading to that one callback, and neither tap does anything when the callback is null.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReadingItemBaseBinding
import app.models.BloodPressureCategory.ELEVATED
import app.models.BloodPressureCategory.HYPERTENSIVE1
import app.models.BloodPressureCategory.HYPERTENSIVE2
import app.models.BloodPressureCategory.HYPERTENSIVE3
import app.models.BloodPressureCategory.HYPOTENSION
import app.models.BloodPressureCategory.NORMAL
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import java.text.SimpleDateFormat

class BloodPressureAdapter(val onItemClick: ((BloodPressure) -> Unit)? = null) : ListAdapter<BloodPressure, BloodPressureAdapter.BloodPressureViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<BloodPressure>() {
            override fun areItemsTheSame(oldItem: BloodPressure, newItem: BloodPressure): Boolean {
                // Rows are matched by id, while contents compare only systolic, diastolic, note
                // and createdAt, so a change confined to other fields such as type does not rebind
                // the row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BloodPressure, newItem: BloodPressure): Boolean {
                return oldItem.systolic == newItem.systolic && oldItem.diastolic == newItem.diastolic
                        && oldItem.note == newItem.note && oldItem.createdAt == newItem.createdAt
            }
        }
    }

    /** Shows list as the tracker's rows. */
    fun setPressureRecord(list: List<BloodPressure>) {
        // ListAdapter diffs on a background thread, so rows update after this returns;
        // resubmitting the same List instance is ignored, so changes need a new list.
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BloodPressureViewHolder {
        return BloodPressureViewHolder(ReadingItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)
    }

    override fun onBindViewHolder(holder: BloodPressureViewHolder, position: Int) {
        val vh = holder
        val bloodPressure = getItem(position)
        // Holders are reused across positions, so the reading is refreshed here for the row-level
        // onClick to report the current item.
        vh.bloodPressure = bloodPressure
        with(holder.binding){
            ivEdit.setOnClickListener { vh.listener?.invoke(bloodPressure) }
            tvSystolic.text = bloodPressure.systolic.toString()
            tvDiastolic.text = bloodPressure.diastolic.toString()
            // A null createdAt leaves the text null and shows nothing; the pattern follows the
            // device's default locale.
            tvDateTime.text = bloodPressure.createdAt?.toLong()?.let { SimpleDateFormat("MMM dd, yyyy / HH:mm").format(it) }

            tvNote.text = bloodPressure.note
            // Any category not listed falls to the empty else, which leaves the badge background
            // and label from whatever reading the recycled holder showed before.
            when(bloodPressure.type){
                HYPOTENSION->{
                    llType.setBackgroundResource(R.drawable.bg_hypotension)
                    tvType.text = vh.itemView.context.getString(R.string.title_hypotension)
                }
                NORMAL->{
                    llType.setBackgroundResource(R.drawable.bg_btn_success)
                    tvType.text = vh.itemView.context.getString(R.string.title_normal)
                }
                ELEVATED->{
                    llType.setBackgroundResource(R.drawable.bg_elevated)
                    tvType.text = vh.itemView.context.getString(R.string.title_elevated)
                }
                HYPERTENSIVE1->{
                    llType.setBackgroundResource(R.drawable.bg_hypertensive1)
                    tvType.text = vh.itemView.context.getString(R.string.title_hypertensive1)
                }
                HYPERTENSIVE2->{
                    llType.setBackgroundResource(R.drawable.bg_hypertensive2)
                    tvType.text = vh.itemView.context.getString(R.string.title_hypertensive2)
                }
                HYPERTENSIVE3->{
                    llType.setBackgroundResource(R.drawable.bg_hypertensive3)
                    tvType.text = vh.itemView.context.getString(R.string.title_hypertensive)
                }
                else -> {}
            }
        }
    }

    class BloodPressureViewHolder(val binding: ReadingItemBaseBinding, val listener: ((BloodPressure) -> Unit)?) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        var bloodPressure: BloodPressure? = null

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            bloodPressure?.let {
                listener?.invoke(it)
            }
        }

    }
}
