package app.information

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.HealthDataStore
import app.data.InformationSource
import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The health articles and their categories from the information source. Every article list holds
 * all articles; each screen keeps the ones of its own type or category.
 */
class InformationViewModel(
    val res: InformationSource,
    application: Application,
    val sharedPreferences: HealthDataStore
) : AndroidViewModel(application) {

    /** Every article, in the source's order. */
    val allInformationList = MutableLiveData(res.getInformationList())

    // The names the list screens read; they all show allInformationList.
    val informations: LiveData<List<InformationResponse>> get() = allInformationList
    val items: LiveData<List<InformationResponse>> get() = allInformationList
    val information: LiveData<List<InformationResponse>> get() = allInformationList
    val informationList: LiveData<List<InformationResponse>> get() = allInformationList
    val community: LiveData<List<InformationResponse>> get() = allInformationList

    /** The articles the detail screen offers below the one it shows. */
    val relatedInformationList = MutableLiveData<List<InformationResponse>>()

    val categories = MutableLiveData<List<CategoryInformation>>()

    private val disposables = CompositeDisposable()

    init {
        disposables.add(res.getCategories().subscribe { categories.value = it })
    }

    /** Reads the articles from the source again. */
    fun fetchAllNews() {
        allInformationList.value = res.getInformationList()
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
