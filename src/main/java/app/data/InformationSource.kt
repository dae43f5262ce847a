package app.data

import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import io.reactivex.rxjava3.core.Flowable as g_2

interface InformationSource {
    fun getCategories(): g_2<List<CategoryInformation>>

    fun getInformationList(): List<InformationResponse>

    /**
     * Refers to the current day only; setShownToday writes the value this reads.
     */
    fun isShownToday(): Boolean

    fun setShownToday(shown: Boolean)
}
