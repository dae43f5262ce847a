/*
 * Edits the stored user profile. Each field is prefilled from LanguageViewModel, and the watcher
 * and click-listener objects each receive this fragment, which exposes public state and helpers
 * such as updateNextButton, resetToMetric and switchToFeetInches. Picking an avatar starts
 * ACTION_PICK with request code 321. The result is copied into cacheDir/avatar.jpeg, and that
 * file's URI string goes into avatarUri. isFeetInchMode switches between metric hints and
 * feet/pounds hints, with a visible inch field in feet mode.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.net.toUri
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.FormBaseBinding
import app.dialog.CardViewClickListener
import app.dialog.DialogClickDispatcher
import app.dialog.DialogClickListener
import app.dialog.SaveButtonClickListener
import ads4.AdsManager
import app.ui.addBackPressedCallback
import app.ui.logEventV2
import app.ui.navigateHome
import app.ui.setToolbarNavigationListener
import app.persistence.PopupMenuClickListener
import app.alarm.FocusChangeHandler
import base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.language.AgeTextWatcher
import app.language.ClickHandler
import app.language.GenderTextWatcher
import app.language.HeightTextWatcher
import app.language.InchTextWatcher
import app.language.LanguageViewModel
import app.language.NameTextWatcher
import app.language.WeightMenuClickListener
import app.language.WeightTextWatcher
import java.io.File
import java.io.FileOutputStream

class EditUserInformationFragment : BaseBindingFragment<FormBaseBinding>() {
    val viewModel: LanguageViewModel by viewModel()

    /**
     * This class never assigns these nullable values itself. They start null and are public for
     * the objects that are built with this fragment.
     */
    var heightValue: Float? = null
    var weightValue: Float? = null
    var nameValue: String? = null
    var inchValue: Float? = null
    var ageValue: Int? = null
    var genderValue: String? = null
    var avatarUri: String? = null
    var isFeetInchMode = false
    /**
     * Only updateNextButton recomputes this flag.
     */
    var allFieldsFilled = false
    override fun getLayoutId(): Int = R.layout.fragment_edit_user_information

    /**
     * Writing title_zero into the hidden inch field also fires InchTextWatcher once initView has
     * attached it.
     */
    fun resetToMetric() {
        binding.edtInch.visibility = View.GONE
        isFeetInchMode = false
        binding.edtInch.setText(getString(R.string.title_zero))
        binding.edtHeight.setHint(R.string.title_height_cm)
        binding.edtWeight.setHint(R.string.title_weight_kg)
    }

    /**
     * The menu is anchored to view and aligned to its end. Every item click goes to a
     * PopupMenuClickListener that holds this fragment.
     */
    fun showPopupMenu(context: Context, view: View, menuResId: Int) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.gravity = Gravity.END
        popupMenu.menuInflater.inflate(menuResId, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(PopupMenuClickListener(context, this))
        popupMenu.show()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reacts only to a successful result from pickAvatar's request. Cancelled picks, other
        // request codes and a missing data URI are ignored.
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            val selectedImage = data?.data ?: return
            binding.icon1.setImageURI(selectedImage)
            binding.flAvatar.visibility = View.GONE
            val target = context?.let { Uri.fromFile(File(it.cacheDir, "avatar.jpeg")) }
            // The URI is stored before the copy, and it always names the same cache file, so each
            // new pick overwrites the previous avatar.
            avatarUri = target.toString()
            val context = context
            // Copy the picked image into the cached avatar file
            if (context != null && target != null) {
                // Copies in 1024-byte chunks until read stops returning a positive count. For
                // example, a 2500-byte image is written as 1024, 1024 and 452 bytes.
                context.contentResolver.openInputStream(selectedImage)
                    .use { inputStream ->
                        FileOutputStream(File(target.path!!)).use { outputStream ->
                            if (inputStream == null) return
                            val buffer = ByteArray(1024)
                            var length: Int
                            while (inputStream.read(buffer).also { length = it } > 0) {
                                outputStream.write(buffer, 0, length)
                            }
                            outputStream.close()
                            inputStream.close()
                        }
                    }
            }
        }
    }

    override fun initView() {
        context?.logEventV2("on_edit_user_info_view", null)
        activity?.let {
            // The banner goes into binding.banner under the "banner_home" placement, and only
            // while an activity is attached.
            AdsManager.getInstance(it).bannerManager.showBanner(
                it,
                binding.banner,
                "banner_home",
                null
            )
        }
        // The watchers are attached before the prefill below, so every setText there already
        // triggers them.
        binding.edtHeight.addTextChangedListener(HeightTextWatcher(this))
        binding.edtWeight.addTextChangedListener(WeightTextWatcher(this))
        binding.edtInch.addTextChangedListener(InchTextWatcher(this))
        binding.edtName.addTextChangedListener(NameTextWatcher(this))
        binding.edtAge.addTextChangedListener(AgeTextWatcher(this))
        binding.edtGender.addTextChangedListener(GenderTextWatcher(this))
        // When no profile is stored, every field stays empty and the unit mode stays metric.
        val userProfile = viewModel.getUserProfile()
        userProfile?.let { profile ->
            if (!profile.isFtInch) {
                binding.edtInch.visibility = View.GONE
                binding.icon1.setImageURI(profile.imageUrl?.toUri())
                binding.edtName.setText(profile.name)
                binding.edtAge.setText("${profile.age}")
                binding.edtWeight.setText("${profile.weight}")
                binding.edtHeight.setText("${profile.height}")
                binding.edtGender.setText(profile.gender)

            }
            if (profile.isFtInch) {
                binding.edtInch.visibility = View.VISIBLE
                isFeetInchMode = true
                binding.icon1.setImageURI(profile.imageUrl?.toUri())
                binding.edtName.setText(profile.name)
                binding.edtAge.setText("${profile.age}")
                binding.edtWeight.setText("${profile.weight}")
                binding.edtHeight.setText("${profile.height}")
                binding.edtInch.setText("${profile.inches}")
                binding.edtGender.setText(profile.gender)
            }
        }
        // The toolbar's navigation button and the system back button both go home.
        setToolbarNavigationListener {
            requireActivity().navigateHome()
        }
        addBackPressedCallback {
            requireActivity().navigateHome()
        }
        binding.icon2.setOnClickListener {
            pickAvatar()
        }
        binding.icon4.setOnClickListener(WeightMenuClickListener(this))
        binding.ivDropdownHeight.setOnClickListener(ClickHandler(this, 0))

        binding.icon3.setOnClickListener(DialogClickListener(this))
        binding.cardView.setOnClickListener(CardViewClickListener(this))

        binding.saveButton.setOnClickListener(SaveButtonClickListener(this))
        binding.edtGender.setOnFocusChangeListener(FocusChangeHandler(this))
        binding.titleText.setOnClickListener(DialogClickDispatcher(this))
    }

    /**
     * In metric mode the hidden inch field cannot block the result. In feet mode an empty inch
     * field gives the disabled background. Only the background changes here, not the button's
     * clickability.
     */
    fun updateNextButton() {
        allFieldsFilled = binding.edtName.text.toString().isNotEmpty() &&
                binding.edtAge.text.toString().isNotEmpty() &&
                binding.edtWeight.text.toString().isNotEmpty() &&
                binding.edtHeight.text.toString().isNotEmpty() &&
                (binding.edtInch.visibility != View.VISIBLE || binding.edtInch.text.toString().isNotEmpty()) &&
                binding.edtGender.text.toString().isNotEmpty()
        binding.saveButton.setBackgroundResource(
            if (allFieldsFilled) R.drawable.bg_button_next else R.drawable.bg_button_disable
        )
    }

    @Suppress("DEPRECATION")
    fun pickAvatar() {
        context?.logEventV2("on_click_change_avatar", null)
        if (activity != null) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            startActivityForResult(intent, 321, null)
        }
    }

    /**
     * Unlike resetToMetric, this leaves the inch text as it is and only shows the field and
     * changes the hints.
     */
    fun switchToFeetInches() {
        isFeetInchMode = true
        binding.edtInch.visibility = View.VISIBLE
        binding.edtHeight.setHint(R.string.title_input_feet)
        binding.edtWeight.setHint(R.string.title_pounds)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
