package callbacks

import androidx.lifecycle.Observer
import app.models.ChipNote
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment

/**
 * Kind 1: the add screen hears the note just written in the add-note sheet and shows it as its
 * note.
 */
class FragmentCallback(private val target: Any, private val kind: Int) : Observer<ChipNote?> {
    override fun onChanged(value: ChipNote?) {
        val fragment = target as AddBloodPressureFragment
        fragment.binding.tvContentNote.text = value?.text
    }
}
