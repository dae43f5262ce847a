/*
 * Persists health data and settings in shared preferences and exports blood pressure records as
 * CSV. Objects such as the BMI model and user profile are stored as Gson JSON under fixed keys
 * through prefsHelper. The record list instead lives as JSON under "chips" in the default
 * SharedPreferences, where saveRecords writes it and getBloodPressureRecords reads it.
 * exportBloodPressures reads the stored profile for an optional summary row, then writes a column
 * header and one row per record.
 */
package app.data

import android.content.Context
import androidx.preference.PreferenceManager
import app.chart.InfoItemCollectionTypeToken
import app.chart.PrefsHelper
import app.models.ChipNote
import app.models.Language
import com.google.gson.Gson
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BmiModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.UserProfile
import app.util.g3_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date

class SharedSettingsStore(
    private val context: Context,
    private val prefsHelper: PrefsHelper
) : HealthDataStore {

    override fun getBmiModel(): BmiModel {
        val json = prefsHelper.getString(context, "bmi_result")
        // Gson returns null for a null or empty string, so a missing entry yields a default
        // BmiModel; malformed JSON is not caught here and its exception reaches the caller.
        return Gson().fromJson(json, BmiModel::class.java) ?: BmiModel()
    }

    override fun saveBmiModel(model: BmiModel) {
        val json = Gson().toJson(model)
        prefsHelper.putString(context, "bmi_result", json)
    }

    override fun getBloodPressureRecords(): Flow<List<ChipNote>> {
       val preferenceManager = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        val json = preferenceManager.getString("chips", null)
        val type = InfoItemCollectionTypeToken().type
        // A missing or empty "chips" entry, or any parse failure, gives an empty list; the type
        // token supplies the generic type Gson needs to build the list.
        val data: List<ChipNote> = if (json.isNullOrEmpty()) emptyList() else try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            emptyList()
        }
        // flowOf emits this one snapshot and completes, so records saved later do not reach
        // existing collectors.
        return flowOf(data)
    }

    override fun isSetupComplete(): Boolean {
        return prefsHelper.getBoolean(context, "key_on_boarding")
    }

    override fun setSetupComplete(completed: Boolean) {
        prefsHelper.putBoolean(context, "key_on_boarding", completed)
    }

    override fun saveUserProfile(profile: UserProfile) {
        val json = Gson().toJson(profile)
        prefsHelper.putString(context, "PREF_USER_PROFILE", json)
    }

    override fun getUserProfile(): UserProfile? {
        val json = prefsHelper.getString(context, "PREF_USER_PROFILE")
        // Yields null when the stored string is null or empty, so callers such as
        // exportBloodPressures must handle a missing profile.
        return Gson().fromJson(json, UserProfile::class.java)
    }

    override fun saveRecords(records: List<ChipNote>) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        val gson = Gson()
        val json = gson.toJson(records)
        editor.putString("chips", json)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getBloodPressureRecords call sees the new list.
        editor.apply()
    }

    override fun getReminders(): Flow<List<Language>> {
        // Emits one list of every Language constant in declaration order; nothing is read from
        // storage.
        val reminders = Language.values().toList()
        return flowOf(reminders)
    }

    override fun exportBloodPressures(file: File, records: List<BloodPressure>) {
        val userProfile = getUserProfile()
        // Opening the stream with append set to false truncates any existing file, so each export
        // replaces its earlier content.
        val csvWriter = csv.CsvWriter(
            csvconfig.CsvConfig(),
            PrintWriter(OutputStreamWriter(FileOutputStream(file, false), "UTF-8"))
        )

        // use closes the writer and its file stream when the block ends, even if a row write
        // throws.
        csvWriter.use { writer ->
            if (userProfile != null) {
                // The profile row is written only when a profile is stored, and isFtInch picks
                // exactly one of the two branches.
                if (!userProfile.isFtInch) {
                    // Height is truncated to Int before g3_2.h; the result is squared and divides
                    // the weight, and the quotient is written as unrounded text.
                    val bmi = g3_2.h(userProfile.height.toInt())
                    val bmiValue = (userProfile.weight / (bmi * bmi)).toString()

                    writer.writeRow(
                        listOf(
                            context.getString(R.string.title_format_name_info, userProfile.name),
                            context.getString(R.string.title_format_age_info, userProfile.age.toString()),
                            context.getString(R.string.title_format_gender_info, userProfile.gender),
                            context.getString(R.string.title_format_kg_info, userProfile.weight.toString()),
                            context.getString(R.string.title_format_cm_info, userProfile.height.toString()),
                            context.getString(R.string.title_format_bmi, bmiValue)
                        )
                    )
                }

                if (userProfile.isFtInch) {
                    // Feet and inches converted to centimetres
                    val bmi = g3_2.h(
                        (2.54f * userProfile.inches + 30.48f * userProfile.height).toInt()
                    )
                    // Weight in pounds converted to kilograms
                    val bmiValue = ((0.45359236f * userProfile.weight) / (bmi * bmi)).toString()

                    writer.writeRow(
                        listOf(
                            context.getString(R.string.title_format_name_info, userProfile.name),
                            context.getString(R.string.title_format_age_info, userProfile.age.toString()),
                            context.getString(R.string.title_format_gender_info, userProfile.gender),
                            context.getString(R.string.title_format_pound_info, userProfile.weight.toString()),
                            context.getString(
                                R.string.title_format_ft_inch_info,
                                userProfile.height.toString(),
                                userProfile.inches.toString()
                            ),
                            context.getString(R.string.title_format_bmi, bmiValue)
                        )
                    )
                }
            }

            // These two blank rows separate the profile block from the table, and they are written
            // even when no profile exists.
            writer.writeRow(emptyList<String>())
            writer.writeRow(emptyList<String>())
            writer.writeRow(
                listOf(
                    context.getString(R.string.title_id),
                    context.getString(R.string.title_systolic),
                    context.getString(R.string.title_diastolic),
                    context.getString(R.string.title_pulse),
                    context.getString(R.string.title_note),
                    context.getString(R.string.title_date)
                )
            )

            // The first column holds the zero-based position in records, not a stored id.
            for ((index, bp) in records.withIndex()) {
                // createdAt is read as epoch milliseconds and formatted in the device's default
                // locale and time zone; a null createdAt leaves the date cell null.
                val dateStr = bp.createdAt?.let { createdAt ->
                    val date = Date(createdAt.toLong())
                    val dateFormat = SimpleDateFormat("dd/MM/yyyy, HH:mm")
                    dateFormat.format(date)
                }

                writer.writeRow(
                    listOf(
                        index,
                        bp.systolic,
                        bp.diastolic,
                        bp.pulse,
                        bp.note,
                        dateStr
                    )
                )
            }
        }
    }

    override var backupPath: String
        get() = prefsHelper.getString(context, "LANGUAGE_SELECTED")
        set(path) = prefsHelper.putString(context, "LANGUAGE_SELECTED", path)

    override val isBackupEnabled: Boolean
        get() = prefsHelper.getBoolean(context, "key_suggest_dialog")

    override fun setBackupEnabled(enabled: Boolean) {
        prefsHelper.putBoolean(context, "key_suggest_dialog", enabled)
    }

    override fun setFlagForKey(flag: Boolean, unitKey: String?) {
        // unitKey!! throws NullPointerException on a null key before anything is stored, and
        // hasKey applies the same rule when reading.
        prefsHelper.putBoolean(context, unitKey!!, flag)
    }

    override fun hasKey(unitKey: String?): Boolean {
        return prefsHelper.getBoolean(context, unitKey!!)
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        prefsHelper.putBoolean(context, "select_language", enabled)
    }

    override fun setLanguage(value: String?) {
        prefsHelper.putString(context, "WEIGHT", value)
    }

    override fun setAge(value: String?) {
        prefsHelper.putString(context, "AGE", value)
    }

    override fun setSex(value: String?) {
        prefsHelper.putString(context, "SEX", value)
    }

    override fun setHeight(value: String?) {
        prefsHelper.putString(context, "HEIGHT", value)
    }

}
