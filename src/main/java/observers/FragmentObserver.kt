package observers

import androidx.lifecycle.Observer
import app.models.ChipNote
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment

/**
 * Kind 1: the add screen hears the notes chosen in the note sheet and shows their texts, joined
 * by commas, as its note; no chosen note brings back the placeholder.
 */
class FragmentObserver(private val target: Any, private val kind: Int) : Observer<List<ChipNote>> {
    override fun onChanged(value: List<ChipNote>) {
        val fragment = target as AddBloodPressureFragment
        fragment.binding.tvContentNote.text = if (value.isEmpty()) {
            fragment.getString(R.string.title_note_some_things)
        } else {
            value.joinToString(", ") { it.text }
        }
    }
}
