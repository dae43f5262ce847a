/*
 * Shows a non-cancelable warning for one blood sugar reading. The reading is read as JSON from the
 * fragment arguments, together with a condition that holds the low and normal bounds. setupViews
 * wires the two buttons, parses both objects with Gson, then switches on the reading's type to
 * fill an image, a title and a description. The title carries the reading in the unit it was
 * recorded in. A caller assigns onPositiveBtnClick before showing the dialog if btnOk should run
 * an action.
 */
package app.dialog

import base.BaseBindingDialogFragment
import app.binding.TypeDialogBindingBase
import com.google.gson.Gson
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import app.ui.loadGithubImage
import app.ui.setHtmlText

class BloodSugarWarningDialog : BaseBindingDialogFragment<TypeDialogBindingBase>() {

    /**
     * Backing store for onPositiveBtnClick. Reading that property before it is set throws, so
     * btnOk checks this one with isInitialized instead.
     */
    lateinit var viewModelProvider: () -> Unit

    /** The action btnOk runs after closing the dialog (saving the reading). */
    var onPositiveBtnClick: () -> Unit
        get() = viewModelProvider
        set(value) {
            viewModelProvider = value
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutResId: Int
        get() = com.belsatec.bloodpressuremonitor.bpmonitor.R.layout.dialog_warning_blood_sugar

    /**
     * All view content is derived here from the arguments, so they must be set before the dialog
     * is shown for anything to be filled in.
     */
    override fun setupViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        // The dialog is dismissed first and the callback runs after. If no callback was assigned,
        // the button only closes the dialog.
        binding.btnOk.setOnClickListener { dismiss(); if (::viewModelProvider.isInitialized) viewModelProvider() }
        // Back presses and outside touches are ignored, so ivClose and btnOk are the only ways
        // out.
        isCancelable = false
        // Both values are JSON strings stored under these keys, and a missing key yields null.
        val itemBloodSugar = arguments?.getString("blood_sugar")
        val itemBMI = arguments?.getString("condition_item")
        // Gson returns null for a null string. A missing reading therefore leaves blood null, the
        // whole block below is skipped, and the layout keeps its defaults. A missing condition
        // leaves bmi null, and nulls then go into the bounds arguments.
        val blood =
            Gson().fromJson(
                itemBloodSugar,
                com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar::class.java
            )
        val bmi = Gson().fromJson(
            itemBMI,
            Condition::class.java
        )
        // Types other than the four handled fall into the empty else branch and leave the views
        // untouched.
        blood?.let { itemBloodSugar ->
            when (itemBloodSugar.typeBloodSugar) {
                com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar.DIABETES -> {
                    // The folder prefix is the format argument of a per-type string, which yields
                    // the image path that loadGithubImage loads into ivTypeBs.
                    val folderImage = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_bs_diabetes_png,
                        "https://assets.example/imagev2/"
                    )
                    // The format receives the type label, the reading and the unit name, in that
                    // order. The mg/dL concentration is used only when the unit is MGDL. Any other
                    // unit, including null, shows the mmol value, and a null unit gives a null
                    // unit name.
                    val title: String = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_format_title_dialog,
                        getString(com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_diabetes),
                        if(itemBloodSugar.unit == com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar.MGDL){
                            itemBloodSugar.concentrationMgdL
                        } else{
                            itemBloodSugar.concentrationMMol
                        },
                        itemBloodSugar.unit?.unitName
                    )

                    // The diabetes and normal cases use a fixed description with no arguments and
                    // assign it as plain text.
                    val des: String = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.des_bs_diabetes
                    )
                    binding.tvContentType.text = des
                    binding.tvNameType.text = title
                    binding.ivTypeBs.loadGithubImage(folderImage)
                }
                com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar.LOW -> {
                    val folderImage = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_bs_low_png,
                        "https://assets.example/imagev2/"
                    )
                    val title: String = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_format_title_dialog,
                        getString(com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_low),
                        if(itemBloodSugar.unit == com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar.MGDL){
                            itemBloodSugar.concentrationMgdL
                        } else {
                            itemBloodSugar.concentrationMMol
                        },
                        itemBloodSugar.unit?.unitName
                    )
                    // The inner string formats the condition's low and normal bounds with the unit
                    // name, and its result fills the outer low description. For an MGDL reading,
                    // both bounds go through toLowMgdL and toNormalMgdL. Otherwise the raw low and
                    // normal values are used.
                    val des: String = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_des_bs_low,
                        getString(
                            com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_format_des_dialog,
                            if(itemBloodSugar.unit == com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar.MGDL){
                                bmi?.toLowMgdL()
                            } else {
                                bmi?.low
                            },
                            if(itemBloodSugar.unit == com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar.MGDL){
                                bmi?.toNormalMgdL()
                            } else {
                                bmi?.normal
                            },
                            itemBloodSugar.unit?.unitName
                        )
                    )
                    // Unlike the diabetes and normal cases, this description goes through
                    // setHtmlText instead of being assigned as plain text.
                    binding.tvContentType.setHtmlText(des)
                    binding.tvNameType.text = title
                    binding.ivTypeBs.loadGithubImage(folderImage)
                }
                com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar.NORMAL -> {
                    val folderImage = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_bs_normal_png,
                        "https://assets.example/imagev2/"
                    )
                    val title: String = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_format_title_dialog,
                        getString(com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_normal),
                        if(itemBloodSugar.unit == com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar.MGDL){
                            itemBloodSugar.concentrationMgdL
                        } else{
                            itemBloodSugar.concentrationMMol
                        },
                        itemBloodSugar.unit?.unitName
                    )

                    val des: String = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.des_bs_normal
                    )
                    binding.tvContentType.text = des
                    binding.tvNameType.text = title
                    binding.ivTypeBs.loadGithubImage(folderImage)
                }
                com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar.PRE_DIABETES -> {
                    val folderImage = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_bs_pre_diabetes_png,
                        "https://assets.example/imagev2/"
                    )
                    val title: String = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_format_title_dialog,
                        getString(com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_pre_diabetes),
                        if(itemBloodSugar.unit == com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar.MGDL){
                            itemBloodSugar.concentrationMgdL
                        } else{
                            itemBloodSugar.concentrationMMol
                        },
                        itemBloodSugar.unit?.unitName
                    )

                    // Built like the low description, with the same bounds and the same unit
                    // choice, but wrapped in the pre-diabetes string.
                    val des: String = getString(
                        com.belsatec.bloodpressuremonitor.bpmonitor.R.string.des_bs_pre_diabetes,
                        getString(
                            com.belsatec.bloodpressuremonitor.bpmonitor.R.string.title_format_des_dialog,
                            if(itemBloodSugar.unit == com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar.MGDL){
                                bmi?.toLowMgdL()
                            } else {
                                bmi?.low
                            },
                            if(itemBloodSugar.unit == com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar.MGDL){
                                bmi?.toNormalMgdL()
                            } else {
                                bmi?.normal
                            },
                            itemBloodSugar.unit?.unitName
                        )
                    )
                    binding.tvContentType.setHtmlText(des)
                    binding.tvNameType.text = title
                    binding.ivTypeBs.loadGithubImage(folderImage)
                }
                else -> {}
            }
        }
    }
}
