package app.dialog

import android.view.View
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment

/** The avatar card of the profile form: picks a new avatar. */
class CardViewClickListener(private val fragment: EditUserInformationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.pickAvatar()
    }
}
