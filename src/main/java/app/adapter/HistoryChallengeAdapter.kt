/*
 * Shows past challenge runs as date-range rows. Each bind builds both dates from the current month
 * with only the day of month replaced, formats them in the language saved in shared preferences,
 * and fills format_range_date with them. Only a tap on the icon hands the run to onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.HistoryChallenge
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HistoryChallengeAdapter(
    val onItemClick: (HistoryChallenge) -> Unit
) : ListAdapter<HistoryChallenge, HistoryChallengeAdapter.HistoryChallengeViewHolder>(diffCallback) {
    companion object {
        val  diffCallback = object : DiffUtil.ItemCallback<HistoryChallenge>() {
            override fun areItemsTheSame(oldItem: HistoryChallenge, newItem: HistoryChallenge): Boolean {
               return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: HistoryChallenge, newItem: HistoryChallenge): Boolean {
                return oldItem == newItem
            }

        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryChallengeViewHolder {
        return HistoryChallengeViewHolder(IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickItem = onItemClick)
    }

    override fun onBindViewHolder(holder: HistoryChallengeViewHolder, position: Int) {
        val vh = holder
        vh.historyChallenge = getItem(position)
        // Calendar.getInstance() starts at now, so the month and year are the current ones; the
        // default lenient calendar rolls an out-of-range day over, e.g. day 31 in a 30-day month
        // becomes day 1 of the next month.
        val cStart = Calendar.getInstance()
        cStart.set(Calendar.DAY_OF_MONTH, vh.historyChallenge.startDay)
        // With no saved language, the default "" gives Locale(""), so month names come out in the
        // root locale rather than the device's.
        val startLanguage = vh.itemView.context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
            .getString("LANGUAGE_SELECTED", "").toString()
        val startDay = SimpleDateFormat("MMM d", Locale(startLanguage)).format(cStart.timeInMillis)
        val cEnd = Calendar.getInstance()
        cEnd.set(Calendar.DAY_OF_MONTH, vh.historyChallenge.endDay)
        // The same preference is read again for the end date, so both halves normally share one
        // locale.
        val endLanguage = vh.itemView.context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
            .getString("LANGUAGE_SELECTED", "").toString()
        val endDay = SimpleDateFormat("MMM d", Locale(endLanguage)).format(cEnd.timeInMillis)
        vh.binding.tvTitle.text = vh.itemView.context.getString(R.string.format_range_date, startDay, endDay)
    }

    class HistoryChallengeViewHolder(
        val binding: IconTextBinding,
        val onClickItem: (HistoryChallenge) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        lateinit var historyChallenge: HistoryChallenge
        init {
            // Only the icon reports clicks; the rest of the row ignores taps.
            binding.ivIcon.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onClickItem.invoke(historyChallenge)
        }
    }

    /** Shows the given runs (the screen's history observer hands each new list here). */
    fun setList(list: List<HistoryChallenge>?) = submitList(list)
}
