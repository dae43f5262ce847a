package app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.SingleLiveEvent
import app.data.HealthDataStore
import app.models.ChipNote
import app.models.DatePicker2
import io.reactivex.disposables.CompositeDisposable

class ProfileListViewModel(
    private val userProfileRepository: HealthDataStore
) : ViewModel() {

    /**
     * Subscriptions added here are released together when the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    private val _profilesLiveData = MutableLiveData<List<ChipNote>>()

    private val _profiles = SingleLiveEvent<List<ChipNote>>()
    private val _selectedProfile = SingleLiveEvent<ChipNote?>()
    private val _uiEvents = SingleLiveEvent<DatePicker2>()
    private val _navigationEvents = SingleLiveEvent<DatePicker2>()

    override fun onCleared() {
        // dispose(), unlike clear(), leaves the container unusable: anything added later is
        // disposed at once.
        disposables.dispose()
    }
}
