/*
 * Reads the screen's category from its navigation arguments on each update, maps it to article
 * type names, and shows only the articles of any of those types.
 */
package presentation

import androidx.lifecycle.Observer
import app.adapter.InformationAdapter
import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.DetailsCategoryInformationFragment
import util.TypeKeys

/** Shows the articles of the screen's category in its list. */
class CategoryInformationObserver(private val fragment: DetailsCategoryInformationFragment) :
    Observer<List<InformationResponse>> {
    override fun onChanged(value: List<InformationResponse>) {
        val adapter = fragment.binding.recyclerView.adapter as? InformationAdapter ?: return
        // The arguments are read again on every change; requireArguments throws if the fragment
        // has none.
        val category = CategoryInformationArgs.fromBundle(fragment.requireArguments()).categoryInformation
        val types = typesOf(category)
        // For BLOOD_PRESSURE an article typed Hypertension passes; CHOLESTEROL has no types, so
        // any is false for every article and the list shows empty.
        adapter.submitList(value.filter { article -> types.any { article.isOfType(it) } })
    }

    /** The article types of each category: blood pressure covers the pressure topics. */
    private fun typesOf(category: CategoryInformation): List<String> = when (category) {
        CategoryInformation.BLOOD_PRESSURE -> listOf(1, 2, 3, 8)
        CategoryInformation.BMI -> listOf(9)
        CategoryInformation.BLOOD_SUGAR -> listOf(10)
        CategoryInformation.HEALTHY_DIET -> listOf(11)
        CategoryInformation.HEALTHY_LIFE -> listOf(12)
        CategoryInformation.CHOLESTEROL -> emptyList()
    }.map { TypeKeys.of(it) }
}
