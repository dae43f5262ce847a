package app.persistence

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment

/**
 * The profile form's popup menus: a gender fills the gender field; cm or kg switches the form to
 * metric units, ft or lb to feet, inches and pounds (height and weight share one mode).
 */
class PopupMenuClickListener(
    private val context: Context,
    private val fragment: EditUserInformationFragment
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.genderMale, R.id.genderFemale -> fragment.binding.edtGender.setText(item.title)
            R.id.heightCm, R.id.weightKg -> fragment.resetToMetric()
            R.id.heightFeet, R.id.weightLb -> fragment.switchToFeetInches()
            else -> return false
        }
        return true
    }
}
