package app.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.SingleLiveEvent
import app.data.HealthDataStore
import app.models.ChipNote
import app.models.DatePicker as DatePicker2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class ProfileListViewModel(
    private val dataSource: HealthDataStore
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

    /** The saved note chips, as loadProfiles last read them. */
    val profilesLiveData: LiveData<List<ChipNote>>
        get() = _profilesLiveData

    /** The notes chosen in the note sheet; the sheet hands over the whole choice on each change. */
    val profiles: SingleLiveEvent<List<ChipNote>>
        get() = _profiles

    /** A note just written in the add-note sheet. */
    val selectedProfile: LiveData<ChipNote?>
        get() = _selectedProfile

    /** The date picked in the date sheet (day, month from 0, year). */
    val uiEvents: LiveData<DatePicker2>
        get() = _uiEvents

    /** The time picked in the time sheet (hour, minute). */
    val navigationEvents: LiveData<DatePicker2>
        get() = _navigationEvents

    /** Where the time sheet puts each time it is turned to. */
    val onset: MutableLiveData<DatePicker2>
        get() = _navigationEvents

    /** Reads the saved note chips into profilesLiveData. */
    fun loadProfiles() {
        viewModelScope.launch {
            dataSource.getBloodPressureRecords().collect { _profilesLiveData.value = it }
        }
    }

    fun selectDate(date: DatePicker2) {
        _uiEvents.value = date
    }

    /**
     * Keeps a new note among the saved chips (once per text) and hands it to the add screen.
     */
    fun addNote(text: String) {
        val notes = (_profilesLiveData.value ?: emptyList()).filter { it.text != text } + ChipNote(text, false)
        dataSource.saveRecords(notes)
        _profilesLiveData.value = notes
        _selectedProfile.value = ChipNote(text, true)
    }

    override fun onCleared() {
        // dispose(), unlike clear(), leaves the container unusable: anything added later is
        // disposed at once.
        disposables.dispose()
    }
}
