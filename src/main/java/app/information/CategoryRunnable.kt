package app.information

import app.ui.navigateTo
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.InformationV2Fragment
import presentation.CategoryInformationArgs

/** Run after the category interstitial: opens the article list of the tapped category. */
class CategoryRunnable(
    private val fragment: InformationV2Fragment,
    private val category: CategoryInformation
) : Runnable {
    override fun run() {
        fragment.navigateTo(
            R.id.detailsCategoryInformationFragment,
            CategoryInformationArgs(category).toBundle()
        )
    }
}
