package app.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.HealthDataStore
import app.models.Language
import com.belsatec.bloodpressuremonitor.bpmonitor.model.UserProfile
import kotlinx.coroutines.launch

/**
 * The user's profile (saved under PREF_USER_PROFILE) and the list of languages, both read from the
 * HealthDataStore.
 */
class LanguageViewModel(val healthDataStore: HealthDataStore) : ViewModel() {

    /** The languages the app offers, filled by loadProfiles. */
    val profiles = MutableLiveData<List<Language>>()

    /** The saved profile, or null before the first save; read afresh on each access. */
    val userProfile: UserProfile?
        @JvmName("currentUserProfile") get() = healthDataStore.getUserProfile()

    fun getUserProfile(): UserProfile? = healthDataStore.getUserProfile()

    fun saveUserProfile(profile: UserProfile) = healthDataStore.saveUserProfile(profile)

    fun loadProfiles() {
        viewModelScope.launch {
            healthDataStore.getReminders().collect { profiles.value = it }
        }
    }
}
