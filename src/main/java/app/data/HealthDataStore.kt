package app.data

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BmiModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.UserProfile
import app.models.ChipNote
import app.models.Language
import io.reactivex.rxjava3.core.Flowable as g_2
import java.io.File

interface HealthDataStore {
    fun deleteUserByName(name: String)

    /**
     * Elements may be null here, while saveRecords accepts only non-null ChipNote items.
     */
    fun getBloodPressureRecords(): g_2<List<ChipNote?>>

    fun getReminders(): g_2<List<Language>>

    fun saveRecords(records: List<ChipNote>)

    fun setLanguage(lang: String?)

    fun setDarkMode(enabled: Boolean)

    fun setNotificationsEnabled(enabled: Boolean)

    fun getUserProfile(): UserProfile?

    fun saveUserProfile(profile: UserProfile?)

    /**
     * The destination file comes first as name, and the records to write come second.
     */
    fun exportBloodPressures(
        name: File,
        records: List<BloodPressure>,
    )

    fun deleteRecordByName(name: String)

    fun getUserName(): String

    fun setUserName(note: String)

    fun saveBmiModel(bmiModel: BmiModel?)

    fun getBmiModel(): BmiModel?

    fun setBackupPath(path: String)

    fun isBackupEnabled(): Boolean

    /**
     * The flag comes before the key. Swapped arguments fail to compile because the types differ.
     */
    fun setFlagForKey(
        flag: Boolean,
        key: String,
    )

    fun isSetupComplete(): Boolean

    fun hasKey(key: String): Boolean

    fun setSetupComplete(complete: Boolean)
}
