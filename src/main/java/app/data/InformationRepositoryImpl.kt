/*
 * Supplies fixed information content and a once-a-day shown flag without any database. Categories
 * come from the CategoryInformation enum wrapped in a single-item Flowable, and the entries come
 * from a hard-coded list. The flag lives in the SharedPreferences file named SHARED_PREF_NAME,
 * under a key built from the date at construction. isShownToday and setShownToday share that file
 * and key, so a value set through one is what the other reads for as long as this instance lives.
 */
package app.data

import android.content.Context
import androidx.core.content.edit
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse
import io.reactivex.rxjava3.core.Flowable as g_2
import io.reactivex.rxjava3.internal.operators.flowable.FlowableJust as d_2
import java.text.SimpleDateFormat

/**
 * The Context is used only to open SharedPreferences. Unlike the other repositories this one has
 * no DAO, and its content changes only with the code.
 */
class InformationRepositoryImpl(
    private val context: Context,
) : InformationSource {
    // Today's date, fixed when the repository is created
    private val dateKey: String =
        run {
            // currentTimeMillis gives milliseconds since the epoch. DateFormat.format accepts that
            // Long as a Number and reads it as such a millisecond count, so no Date object is
            // needed.
            val timeMilliSeconds = System.currentTimeMillis()
            // The pattern zero-pads day and month to two digits and gives four year digits, so
            // every key is ten characters long with slashes at index 2 and 5. No Locale or
            // TimeZone is passed, so the device defaults decide which calendar day the key names.
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            // This is the run block's last expression, so it is the string dateKey holds.
            sdf.format(timeMilliSeconds)
        }

    /**
     * Each call builds a new Flowable over the enum constants in declaration order. Subscribers
     * get that one list and then completion, never later updates.
     */
    override fun getCategories(): g_2<List<CategoryInformation>> {
        // FlowableJust is the class behind Flowable.just, used here directly; toList turns the
        // array from values() into a List.
        return d_2(CategoryInformation.values().toList())
    }

    /**
     * Builds a fresh list on every call, so callers may keep or reorder it without affecting later
     * calls. It holds 40 entries whose ids run from 1 to 40 with none repeated, but not in id
     * order: id 30 comes first, then 1 to 29, then 31 to 40. Code that needs id order must
     * therefore sort, and a position in this list is not the id.
     */
    override fun getInformationList(): List<InformationResponse> {
        // category holds one or more tags joined by a comma and a space; for example, id 12 has
        // Hypotension, Treatments and Healthy Diet. Tag counts are Hypotension 11 (ids 4 to 14),
        // Hypertension 11 (30 and 15 to 24), Bmi 5 (25 to 29), Blood sugar 10 (31 to 40),
        // Measurement 4 (1, 2, 4, 15) and Number Information 1 (3). length is a String from "2" to
        // "10", so comparing it as text puts "10" before "2". Image names repeat: img_info_4.png
        // alone serves seven entries.
        return listOf(
            InformationResponse(
                id = 30,
                title = R.string.title_bp_30,
                content = R.string.content_bp_30,
                image = "img_info_4.png",
                category = "Hypertension",
                length = "6",
            ),
            InformationResponse(
                id = 1,
                title = R.string.title_bp_1,
                content = R.string.content_bp_1,
                image = "img_info_7.png",
                category = "Measurement",
                length = "10",
            ),
            InformationResponse(
                id = 2,
                title = R.string.title_bp_2,
                content = R.string.content_bp_2,
                image = "img_info_6.png",
                category = "Measurement",
                length = "10",
            ),
            InformationResponse(
                id = 3,
                title = R.string.title_bp_3,
                content = R.string.content_bp_3,
                image = "img_info_4.png",
                category = "Number Information",
                length = "2",
            ),
            InformationResponse(
                id = 4,
                title = R.string.title_bp_4,
                content = R.string.content_bp_4,
                image = "img_info_18.png",
                category = "Hypotension, Measurement",
                length = "5",
            ),
            InformationResponse(
                id = 5,
                title = R.string.title_bp_5,
                content = R.string.content_bp_5,
                image = "img_info_18.png",
                category = "Hypotension, Diagnosis",
                length = "5",
            ),
            InformationResponse(
                id = 6,
                title = R.string.title_bp_6,
                content = R.string.content_bp_6,
                image = "img_info_4.png",
                category = "Hypotension, Symptoms Causes",
                length = "4",
            ),
            InformationResponse(
                id = 7,
                title = R.string.title_bp_7,
                content = R.string.content_bp_7,
                image = "img_info_3.png",
                category = "Hypotension, Treatments",
                length = "10",
            ),
            InformationResponse(
                id = 8,
                title = R.string.title_bp_8,
                content = R.string.content_bp_8,
                image = "img_info_11.png",
                category = "Hypotension",
                length = "4",
            ),
            InformationResponse(
                id = 9,
                title = R.string.title_bp_9,
                content = R.string.content_bp_9,
                image = "img_info_12.png",
                category = "Hypotension, First Aid",
                length = "5",
            ),
            InformationResponse(
                id = 10,
                title = R.string.title_bp_10,
                content = R.string.content_bp_10,
                image = "img_info_3.png",
                category = "Hypotension, Diagnosis",
                length = "3",
            ),
            InformationResponse(
                id = 11,
                title = R.string.title_bp_11,
                content = R.string.content_bp_11,
                image = "img_info_10.png",
                category = "Hypotension, Treatments",
                length = "5",
            ),
            InformationResponse(
                id = 12,
                title = R.string.title_bp_12,
                content = R.string.content_bp_12,
                image = "img_info_17.png",
                category = "Hypotension, Treatments, Healthy Diet",
                length = "7",
            ),
            InformationResponse(
                id = 13,
                title = R.string.title_bp_13,
                content = R.string.content_bp_13,
                image = "img_info_19.png",
                category = "Hypotension, Treatments, Healthy Life",
                length = "6",
            ),
            InformationResponse(
                id = 14,
                title = R.string.title_bp_14,
                content = R.string.content_bp_14,
                image = "img_info_13.png",
                category = "Hypotension",
                length = "3",
            ),
            InformationResponse(
                id = 15,
                title = R.string.title_bp_15,
                content = R.string.content_bp_15,
                image = "img_info_4.png",
                category = "Hypertension, Measurement",
                length = "8",
            ),
            InformationResponse(
                id = 16,
                title = R.string.title_bp_16,
                content = R.string.content_bp_16,
                image = "img_info_16.png",
                category = "Hypertension, Diagnosis",
                length = "4",
            ),
            InformationResponse(
                id = 17,
                title = R.string.title_bp_17,
                content = R.string.content_bp_17,
                image = "img_info_13.png",
                category = "Hypertension",
                length = "10",
            ),
            InformationResponse(
                id = 18,
                title = R.string.title_bp_18,
                content = R.string.content_bp_18,
                image = "img_info_3.png",
                category = "Hypertension, Diagnosis",
                length = "4",
            ),
            InformationResponse(
                id = 19,
                title = R.string.title_bp_19,
                content = R.string.content_bp_19,
                image = "img_info_4.png",
                category = "Hypertension, Symptoms Causes",
                length = "6",
            ),
            InformationResponse(
                id = 20,
                title = R.string.title_bp_20,
                content = R.string.content_bp_20,
                image = "img_info_11.png",
                category = "Hypertension, Symptoms Causes",
                length = "5",
            ),
            InformationResponse(
                id = 21,
                title = R.string.title_bp_21,
                content = R.string.content_bp_21,
                image = "img_info_13.png",
                category = "Hypertension, Treatments",
                length = "10",
            ),
            InformationResponse(
                id = 22,
                title = R.string.title_bp_22,
                content = R.string.content_bp_22,
                image = "img_info_17.png",
                category = "Hypertension, Treatments, Healthy Diet",
                length = "5",
            ),
            InformationResponse(
                id = 23,
                title = R.string.title_bp_23,
                content = R.string.content_bp_23,
                image = "img_info_11.png",
                category = "Hypertension",
                length = "6",
            ),
            InformationResponse(
                id = 24,
                title = R.string.title_bp_24,
                content = R.string.content_bp_24,
                image = "img_info_16.png",
                category = "Hypertension",
                length = "10",
            ),
            InformationResponse(
                id = 25,
                title = R.string.title_bp_25,
                content = R.string.content_bp_25,
                image = "bmi_1.png",
                category = "Bmi",
                length = "6",
            ),
            InformationResponse(
                id = 26,
                title = R.string.title_bp_26,
                content = R.string.content_bp_26,
                image = "bmi_2.png",
                category = "Bmi",
                length = "6",
            ),
            InformationResponse(
                id = 27,
                title = R.string.title_bp_27,
                content = R.string.content_bp_27,
                image = "bmi_3.png",
                category = "Bmi",
                length = "6",
            ),
            InformationResponse(
                id = 28,
                title = R.string.title_bp_28,
                content = R.string.content_bp_28,
                image = "bmi_4.png",
                category = "Bmi",
                length = "6",
            ),
            InformationResponse(
                id = 29,
                title = R.string.title_bp_29,
                content = R.string.content_bp_29,
                image = "bmi_5.png",
                category = "Bmi",
                length = "6",
            ),
            InformationResponse(
                id = 31,
                title = R.string.title_bp_31,
                content = R.string.content_bp_31,
                image = "img_info_4.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 32,
                title = R.string.title_bp_32,
                content = R.string.content_bp_32,
                image = "blood_sugar_1.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 33,
                title = R.string.title_bp_33,
                content = R.string.content_bp_33,
                image = "img_info_4.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 34,
                title = R.string.title_bp_34,
                content = R.string.content_bp_34,
                image = "blood_sugar_8.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 35,
                title = R.string.title_bp_35,
                content = R.string.content_bp_35,
                image = "blood_sugar_2.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 36,
                title = R.string.title_bp_36,
                content = R.string.content_bp_36,
                image = "blood_sugar_3.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 37,
                title = R.string.title_bp_37,
                content = R.string.content_bp_37,
                image = "blood_sugar_4.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 38,
                title = R.string.title_bp_38,
                content = R.string.content_bp_38,
                image = "blood_sugar_5.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 39,
                title = R.string.title_bp_39,
                content = R.string.content_bp_39,
                image = "blood_sugar_6.png",
                category = "Blood sugar",
                length = "6",
            ),
            InformationResponse(
                id = 40,
                title = R.string.title_bp_40,
                content = R.string.content_bp_40,
                image = "blood_sugar_7.png",
                category = "Blood sugar",
                length = "6",
            ),
        )
    }

    /**
     * Returns false for any date never written, so each new day starts unshown without any reset.
     * Only the key for the construction date is consulted.
     */
    override fun isShownToday(): Boolean {
        // MODE_PRIVATE keeps the file to this app. Within the process the same name returns the
        // same preferences object, so this read sees a write from setShownToday even before it
        // reaches disk.
        return context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE).getBoolean(dateKey, false)
    }

    /**
     * Writes under the same dateKey that isShownToday reads. Passing false stores false rather
     * than removing the key, and it reads back the same. Keys for earlier dates stay in the file,
     * since nothing here removes them.
     */
    override fun setShownToday(shown: Boolean) {
        // The core-ktx edit block applies by default: the change is visible in memory at once and
        // written to disk in the background, so no result or error comes back to the caller.
        context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE).edit {
            // Exactly one key is touched per call, and it holds the caller's value rather than a
            // forced true.
            putBoolean(dateKey, shown)
        }
    }
}
