/*
 * Declares a store for note chips, language entries, the user profile, BMI data, backup settings
 * and setup flags, plus writing blood pressure records to a File. Only the two list reads return
 * kotlinx Flows; every other member is a plain synchronous call or property.
 */
package app.data

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BmiModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.UserProfile
import app.models.ChipNote
import app.models.Language
import kotlinx.coroutines.flow.Flow as g_2
import java.io.File

interface HealthDataStore {
    /**
     * One snapshot of the saved note chips.
     */
    fun getBloodPressureRecords(): g_2<List<ChipNote>>

    fun getReminders(): g_2<List<Language>>

    fun saveRecords(records: List<ChipNote>)

    fun setLanguage(lang: String?)

    fun setNotificationsEnabled(enabled: Boolean)

    fun getUserProfile(): UserProfile?

    fun saveUserProfile(profile: UserProfile)

    fun exportBloodPressures(
        name: File,
        records: List<BloodPressure>,
    )

    fun saveBmiModel(bmiModel: BmiModel)

    fun getBmiModel(): BmiModel?

    var backupPath: String

    /**
     * Read-only here: setBackupEnabled is the declared way to change it, while backupPath is a var
     * set directly.
     */
    val isBackupEnabled: Boolean

    fun setBackupEnabled(enabled: Boolean)

    fun setFlagForKey(
        flag: Boolean,
        key: String?,
    )

    fun isSetupComplete(): Boolean

    fun hasKey(key: String?): Boolean

    fun setSetupComplete(complete: Boolean)

    fun setAge(value: String?)

    fun setSex(value: String?)

    fun setHeight(value: String?)
}
