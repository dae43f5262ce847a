/*
 * Shows alarms in a RecyclerView list, one row per AlarmModel, and reports a row tap or a flip of
 * its on/off switch through the two lambdas given to the constructor. ListAdapter diffs each
 * submitted list with the callback below, which matches rows by alarmId and rebinds a row only
 * when one of its shown fields changed. Each holder keeps the alarm it last bound, so clicks and
 * switch changes are reported for that alarm. The switch state also decides whether the row text
 * is drawn dark or faded.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlarmItemBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel

class AlarmAdapter(
    private val onClickAlarmItem: (AlarmModel) -> Unit,
    private val onCheckedChangeItem: (AlarmModel, Boolean) -> Unit

) : ListAdapter<AlarmModel, RecyclerView.ViewHolder>(

    object : DiffUtil.ItemCallback<AlarmModel>() {
        /**
         * Only these seven fields are compared, so a change in any other AlarmModel field does not
         * rebind the row.
         */
        override fun areContentsTheSame(oldItem: AlarmModel, newItem: AlarmModel): Boolean {
            return oldItem.name == newItem.name &&
                    oldItem.isActive == newItem.isActive &&
                    oldItem.repeatDates == newItem.repeatDates &&
                    oldItem.hour == newItem.hour &&
                    oldItem.minute == newItem.minute &&
                    oldItem.isSetSound == newItem.isSetSound &&
                    oldItem.isSetVibrate == newItem.isSetVibrate
        }

        override fun areItemsTheSame(oldItem: AlarmModel, newItem: AlarmModel): Boolean {
            // alarmId is the row's identity, so a changed alarm with the same id is updated in
            // place instead of being removed and inserted again.
            return oldItem.alarmId == newItem.alarmId
        }

    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AlarmViewHolder(
            AlarmItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickAlarmItem,
            onCheckedChangeItem
        )
    }

    // The cast holds because onCreateViewHolder only ever creates AlarmViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as AlarmViewHolder).bindView(item)
    }

    class AlarmViewHolder(
        private val binding: AlarmItemBaseBinding,
        private val onClickAlarmItem: (AlarmModel) -> Unit,
        private val onCheckedChangeItem: (AlarmModel, Boolean) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        /**
         * Set by bindView; a click or switch change before the first bind would throw, because the
         * lateinit field is still unset.
         */
        private lateinit var alarmItem: AlarmModel
        fun bindView(alarmModel: AlarmModel) {
            this.alarmItem = alarmModel
            binding.tvNameAlarm.text = alarmModel.name
            binding.tvTime.text = itemView.context
                .getString(R.string.title_format_time, alarmModel.getTextHour(), alarmModel.getTextMinute())
            binding.tvRepeatDays.text = alarmModel.getRepeatText(itemView.context)
            // A changed state also runs onCheckedChanged for the bound item
            binding.switchTurnOn.isChecked = alarmModel.isActive
        }

        init {
            binding.root.setOnClickListener(this)
            // Listeners are attached once per holder and read alarmItem only when an event fires,
            // so a recycled holder reports whichever alarm it was last bound to.
            binding.switchTurnOn.setOnCheckedChangeListener(this)
        }

        override fun onClick(v: View?) {

            onClickAlarmItem.invoke(alarmItem)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // The callback runs first. Then the three texts turn black80 when the switch is on and
            // black40 when it is off; these colours are set only in this listener.
            onCheckedChangeItem.invoke(alarmItem, isChecked)
            if (isChecked) {
                binding.tvNameAlarm.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black80
                    )
                )
                binding.tvTime.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black80
                    )
                )
                binding.tvRepeatDays.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black80
                    )
                )
            } else {
                binding.tvNameAlarm.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black40
                    )
                )
                binding.tvTime.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black40
                    )
                )
                binding.tvRepeatDays.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black40
                    )
                )
            }
        }

    }
}
