/*
 * Shows blood pressure history as a RecyclerView list that mixes date header rows with reading
 * rows. setList passes each new list to ListAdapter, which diffs it against the old one using
 * diffCallback. getItemViewType maps each HistoryDateItem subtype to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it in; the casts in
 * onBindViewHolder only hold while these three stay in step. Header labels are worked out against
 * the current clock at bind time. Clicks on a reading row's edit icon go to the optional
 * onItemClick given to the constructor.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseSingleTextViewBinding
import app.binding.ReadingItemBaseBinding
import app.models.BloodPressureCategory as BPTypeEnum
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * When onItemClick is null, taps on the edit icon do nothing, because the holder invokes it with a
 * safe call.
 */
class HistoryAdapter(
    private val onItemClick: ((HistoryDateItem.BloodPressureItem) -> Unit)? = null
) :
    ListAdapter<HistoryDateItem, RecyclerView.ViewHolder>(diffCallback) {

    class DateViewHolder(val binding: BaseSingleTextViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the callback on the holder but not the item; the item is captured by the click
     * listener on each bind instead.
     */
    class BloodPressureViewHolder(
        val binding: ReadingItemBaseBinding,
        val onItemClick: ((HistoryDateItem.BloodPressureItem) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root)

    /** Shows list, date headers and readings as the history's rows. */
    fun setList(list: List<HistoryDateItem>) {
        /**
         * ListAdapter keeps showing the current list until diffing ends, and passing the very same
         * list instance again does nothing.
         */
        submitList(list)
    }

    // 1 = date header, 2 = blood pressure reading
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HistoryDateItem.DateItem -> 1
            is HistoryDateItem.BloodPressureItem -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 gives a header holder; every other value, 2 included, gives a reading holder
        // wired to the adapter's callback.
        return when (viewType) {
            1 -> {
                return DateViewHolder(
                    BaseSingleTextViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                return BloodPressureViewHolder(
                    ReadingItemBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onItemClick
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateViewHolder -> {
                // The cast holds because a DateViewHolder is only created for type 1, which
                // getItemViewType returns only for a DateItem.
                val itemData = getItem(position) as HistoryDateItem.DateItem
                // Today's header shows only the localized title, without the date.
                // SimpleDateFormat uses the default locale and time zone here, so a match needs
                // itemData.date built with the same pattern and locale.
                val nowDate = SimpleDateFormat("MMM dd, yyyy").format(System.currentTimeMillis())
                if (itemData.date == nowDate) {
                    holder.binding.textView.text = holder.itemView.context.getString(R.string.title_today)
                } else {
                    val cal = Calendar.getInstance()
                    // Adding one day to the current time gives tomorrow. A header equal to that
                    // string gets the tomorrow title with the date appended straight after it.
                    cal.add(Calendar.DATE, 1)
                    // The tomorrow and yesterday checks compare against the same "MMM dd, yyyy"
                    // pattern used for today.
                    val nextDate = SimpleDateFormat("MMM dd, yyyy").format(cal.time)
                    if (itemData.date == nextDate) {
                        holder.binding.textView.text =
                            holder.itemView.context.getString(R.string.title_tomorrow) + itemData.date
                    } else {
                        val previousCal = Calendar.getInstance()
                        // Subtracting one day gives yesterday. A header that matches none of
                        // today, tomorrow or yesterday shows just its raw date string.
                        previousCal.add(Calendar.DATE, -1)
                        val previousDate = SimpleDateFormat("MMM dd, yyyy").format(previousCal.time)
                        if (itemData.date == previousDate) {
                            holder.binding.textView.text =
                                holder.itemView.context.getString(R.string.title_yesterday) + itemData.date
                        } else {
                            holder.binding.textView.text = itemData.date
                        }
                    }
                }
            }
            is BloodPressureViewHolder -> {
                with(holder.binding) {
                    val bloodPressureItem = getItem(position) as HistoryDateItem.BloodPressureItem

                    // The listener is set again on every bind, so a recycled row reports the
                    // reading it shows now rather than the one it was first bound to.
                    ivEdit.setOnClickListener { holder.onItemClick?.invoke(bloodPressureItem) }
                    tvSystolic.text = bloodPressureItem.bloodPressure.systolic.toString()
                    tvDiastolic.text = bloodPressureItem.bloodPressure.diastolic.toString()
                    tvNote.text = bloodPressureItem.bloodPressure.note
                    // createdAt is formatted as epoch milliseconds, and null becomes 0. For
                    // example, 3,600,000 formats as 01:00 when the default zone is UTC.
                    tvDateTime.text =
                        SimpleDateFormat("HH:mm").format(bloodPressureItem.bloodPressure.createdAt?.toLong() ?: 0L)

                    // Each listed category sets a background drawable on llType and a localized
                    // label on tvType. Any other value leaves both exactly as the view last had
                    // them.
                    when (bloodPressureItem.bloodPressure.type) {
                        BPTypeEnum.HYPOTENSION -> {
                            llType.setBackgroundResource(R.drawable.bg_hypotension)
                            tvType.text = holder.itemView.context.getString(R.string.title_hypotension)
                        }
                        BPTypeEnum.NORMAL -> {
                            llType.setBackgroundResource(R.drawable.bg_btn_success)
                            tvType.text = holder.itemView.context.getString(R.string.title_normal)
                        }
                        BPTypeEnum.ELEVATED -> {
                            llType.setBackgroundResource(R.drawable.bg_elevated)
                            tvType.text = holder.itemView.context.getString(R.string.title_elevated)
                        }
                        BPTypeEnum.HYPERTENSIVE1 -> {
                            llType.setBackgroundResource(R.drawable.bg_hypertensive1)
                            tvType.text = holder.itemView.context.getString(R.string.title_hypertensive1)
                        }
                        BPTypeEnum.HYPERTENSIVE2 -> {
                            llType.setBackgroundResource(R.drawable.bg_hypertensive2)
                            tvType.text = holder.itemView.context.getString(R.string.title_hypertensive2)
                        }
                        BPTypeEnum.HYPERTENSIVE3 -> {
                            llType.setBackgroundResource(R.drawable.bg_hypertensive3)
                            tvType.text = holder.itemView.context.getString(R.string.title_hypertensive)
                        }
                        else -> {}
                    }
                }
            }
        }



    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HistoryDateItem>() {
            override fun areItemsTheSame(
                oldItem: HistoryDateItem,
                newItem: HistoryDateItem
            ): Boolean {
                // Two headers are the same item when their date strings are equal, and two
                // readings when their BloodPressure objects are equal. A header and a reading
                // never count as the same item.
                return if (oldItem is HistoryDateItem.DateItem && newItem is HistoryDateItem.DateItem) {
                    oldItem.date == newItem.date
                } else if (oldItem is HistoryDateItem.BloodPressureItem && newItem is HistoryDateItem.BloodPressureItem) {
                    oldItem.bloodPressure == newItem.bloodPressure
                }
                else
                    false

            }

            override fun areContentsTheSame(
                oldItem: HistoryDateItem,
                newItem: HistoryDateItem
            ): Boolean {
                // DiffUtil calls this only after areItemsTheSame returns true. Any two headers
                // count as unchanged, and two readings count as unchanged when their ids match.
                return (oldItem is HistoryDateItem.DateItem && newItem is HistoryDateItem.DateItem) ||
                        (oldItem is HistoryDateItem.BloodPressureItem && newItem is HistoryDateItem.BloodPressureItem &&
                        oldItem.bloodPressure.id == newItem.bloodPressure.id)
            }

        }

    }
}
