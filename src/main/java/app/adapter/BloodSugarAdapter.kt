/*
 * Lists blood sugar readings as history rows and colours each row's type area by comparing the
 * reading with the thresholds of a Condition. The screen sets the display unit and the Condition
 * on the adapter, and each setter redraws every row. onBindViewHolder copies both onto the holder
 * before binding, so a recycled holder never keeps an old choice. With no unit set, MGDL is used,
 * and with no Condition set, a default Condition() supplies the thresholds. Tapping a row passes
 * its reading to onClickItem.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HistoryItemBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import java.text.SimpleDateFormat

class BloodSugarAdapter(
    private val onClickItem: (BloodSugar) -> Unit
) : ListAdapter<BloodSugar, RecyclerView.ViewHolder>

    (object : DiffUtil.ItemCallback<BloodSugar>() {
    override fun areContentsTheSame(oldItem: BloodSugar, newItem: BloodSugar): Boolean {
        return oldItem.note == newItem.note &&
                oldItem.createdAt == newItem.createdAt &&
                oldItem.concentrationMgdL == newItem.concentrationMgdL &&
                oldItem.concentrationMMol == newItem.concentrationMMol &&
                oldItem.typeCondition == newItem.typeCondition &&
                oldItem.typeBloodSugar == newItem.typeBloodSugar &&
                oldItem.unit == newItem.unit &&
                oldItem.updatedAt == newItem.updatedAt
    }

    override fun areItemsTheSame(oldItem: BloodSugar, newItem: BloodSugar): Boolean {
        // Readings are matched by id. Because areContentsTheSame above also compares createdAt and
        // updatedAt, an edited reading is rebound.
        return oldItem.id == newItem.id
    }

}) {

    private var unitBloodSugar: UnitBloodSugar? = null
    private var condition: Condition? = null
    fun setCondition(condition: Condition?) {
        this.condition = condition
        // notifyDataSetChanged rebinds all rows without diffing, because the condition changes
        // every row's colour but no item in the list.
        notifyDataSetChanged()
    }

    fun setUnitBloodSugar(unitBloodSugar: UnitBloodSugar) {
        this.unitBloodSugar = unitBloodSugar
        notifyDataSetChanged()
    }

    // The screens hand their lists over under these names.
    fun setData(list: List<BloodSugar>) = submitList(list)

    // submitList diffs against the current list in the background, and handing over the same list
    // instance again is ignored.
    fun setList(list: List<BloodSugar>) = submitList(list)

    fun setUnit(unitBloodSugar: UnitBloodSugar) = setUnitBloodSugar(unitBloodSugar)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BloodSugarViewHolder(
            HistoryItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            unitBloodSugar,
            condition,
            onClickItem
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: BloodSugar = getItem(position)
        // Smart cast: after this line holder is a BloodSugarViewHolder, the only holder type
        // onCreateViewHolder makes.
        holder as BloodSugarViewHolder
        holder.unitBloodSugar = unitBloodSugar
        holder.condition = condition
        holder.bindView(item)
    }

    // Unit and condition are handed over again at each bind, so rows follow the screen's choice
    class BloodSugarViewHolder(
        val binding: HistoryItemBaseBinding, var unitBloodSugar: UnitBloodSugar?,
        var condition: Condition?, private val onClickItem: (BloodSugar) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private lateinit var bloodsugar: BloodSugar
        fun bindView(bloodSugar: BloodSugar) {
            this.bloodsugar = bloodSugar
            binding.dateTimeText.text = bloodSugar.createdAt?.let {
                // The pattern uses the device's default locale for the month name; a null
                // createdAt leaves the date text empty.
                SimpleDateFormat("MMM dd, yyyy / HH:mm").format(it)
            }
            binding.noteText.text = bloodSugar.note
            // A missing type or condition name is put into the format as an empty string rather
            // than as the text null.
            binding.typeText.text = itemView.context.getString(
                R.string.title_format_name_bs,
                bloodSugar.typeBloodSugar?.let { itemView.context.getString(it.typeName) }.orEmpty(),
                bloodSugar.typeCondition?.let { itemView.context.getString(it.conditionName) }.orEmpty()
            )
            val unit = unitBloodSugar ?: UnitBloodSugar.MGDL
            val condition = condition ?: Condition()
            binding.unitText.text = unit.unitName
            // The MGDL path converts the Condition thresholds with toLowMgdL, toNormalMgdL and
            // toDiabetesMgdL. The other path compares the stored mmol value directly with low,
            // normal and diabetes.
            if (unit == UnitBloodSugar.MGDL) {
                binding.concentrationText.text = bloodsugar.concentrationMgdL.toString()
                // There are four bands: below low, low up to normal, normal up to diabetes, and
                // diabetes or above. With ascending thresholds exactly one of these ifs matches.
                // For example, with thresholds 70, 100 and 126, a reading of 110 falls in the
                // third band and gets bg_bs_pre_dia.
                if (bloodSugar.concentrationMgdL < condition.toLowMgdL()) {
                    binding.typeLayout.setBackgroundResource(R.drawable.bg_bs_low)

                }
                if (bloodSugar.concentrationMgdL >= condition.toLowMgdL() && bloodSugar.concentrationMgdL < condition.toNormalMgdL()) {
                    binding.typeLayout.setBackgroundResource(R.drawable.bg_bs_normal)
                }
                if (bloodSugar.concentrationMgdL >= condition.toNormalMgdL() && bloodSugar.concentrationMgdL < condition.toDiabetesMgdL()) {
                    binding.typeLayout.setBackgroundResource(R.drawable.bg_bs_pre_dia)
                }
                if (bloodSugar.concentrationMgdL >= condition.toDiabetesMgdL()) {
                    binding.typeLayout.setBackgroundResource(R.drawable.bg_diabetes)
                }

            } else {
                binding.concentrationText.text = bloodsugar.concentrationMMol.toString()
                if (bloodSugar.concentrationMMol < condition.low) {
                    binding.typeLayout.setBackgroundResource(R.drawable.bg_bs_low)

                }
                if (bloodSugar.concentrationMMol >= condition.low && bloodSugar.concentrationMMol < condition.normal) {
                    binding.typeLayout.setBackgroundResource(R.drawable.bg_bs_normal)
                }
                if (bloodSugar.concentrationMMol >= condition.normal && bloodSugar.concentrationMMol < condition.diabetes) {
                    binding.typeLayout.setBackgroundResource(R.drawable.bg_bs_pre_dia)
                }
                if (bloodSugar.concentrationMMol >= condition.diabetes) {
                    binding.typeLayout.setBackgroundResource(R.drawable.bg_diabetes)
                }
            }
        }

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            // Reports the reading last bound to this holder.
            onClickItem.invoke(bloodsugar)
        }

    }

}
