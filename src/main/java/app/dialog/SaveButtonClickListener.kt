package app.dialog

import android.view.View
import app.ui.logEventV2
import app.ui.navigateHome
import com.belsatec.bloodpressuremonitor.bpmonitor.model.UserProfile
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment

/**
 * Save on the profile form: once every field holds a value, the profile is stored (a new avatar,
 * or the one saved before) and the app goes back home. An incomplete form is left as it is.
 */
class SaveButtonClickListener(private val fragment: EditUserInformationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.context?.logEventV2("on_click_save_user_info", null)
        if (!fragment.allFieldsFilled) return
        val feetInches = fragment.isFeetInchMode
        val profile = UserProfile(
            imageUrl = fragment.avatarUri ?: fragment.viewModel.userProfile?.imageUrl,
            name = fragment.nameValue ?: return,
            age = fragment.ageValue ?: return,
            height = fragment.heightValue ?: return,
            inches = if (feetInches) fragment.inchValue ?: return else 0f,
            weight = fragment.weightValue ?: return,
            gender = fragment.genderValue ?: return,
            isFtInch = feetInches
        )
        fragment.viewModel.saveUserProfile(profile)
        fragment.requireActivity().navigateHome()
    }
}
