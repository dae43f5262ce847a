/*
 * Groups unrelated static helpers that share no state. They cover a permission check, a delay that
 * skips non-positive durations, reading an asset as UTF-8 text, string resources for blood
 * pressure categories, classifying a systolic/diastolic pair, raising Koin's duplicate-definition
 * error, CardView accessors and attribute arrays, and a flag drawable for each language code. Each
 * works only from its arguments or from AppContextHolder.context. @JvmStatic and @JvmField expose
 * them to Java as static members.
 */
package app.chart

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import app.models.BloodPressureCategory
import app.models.Language
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlinx.coroutines.delay
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory
import sdkcontext.AppContextHolder

object BloodPressureUtils {
    @JvmStatic
    fun hasPermission(permission: String): Boolean {
        val context = AppContextHolder.context
        // A null context gives false rather than throwing.
        return context != null &&
            context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    suspend fun delayMillis(l: Long) {
        // Zero or negative durations return at once without suspending.
        if (l <= 0) return
        delay(l)
    }

    @JvmStatic
    fun readAssetText(context: Context, assetPath: String?): String {
        // A null or empty path returns an empty string without touching the assets.
        if (assetPath == null || assetPath.isEmpty()) {
            return ""
        }
        var str = StringBuilder()
        var `is`: InputStream? = null
        try {
            `is` = context.assets.open(assetPath)
            str = StringBuilder()
            val buffer = CharArray(1024)
            val reader: BufferedReader =
                BufferedReader(InputStreamReader(`is`, "UTF-8"))
            var n: Int
            // Reads in chunks of 1024 characters. n is the count actually read, so only that part
            // of the buffer is appended.
            while (reader.read(buffer).also { n = it } != -1) {
                str.appendRange(buffer, 0, n)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs whether reading succeeded or failed, and a failure to close is also only
            // printed.
            if (`is` != null) {
                try {
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return str?.toString() ?: ""
    }

    @JvmStatic
    @StringRes
    fun BloodPressureCategory.getWarningStringRes(): Int {
        // The when covers every enum constant without an else, so adding a category without a
        // branch fails to compile.
        return when (this) {
            BloodPressureCategory.HYPOTENSION -> {
                R.string.des_warning_blood_pressure_1
            }

            BloodPressureCategory.NORMAL -> {
                R.string.des_warning_blood_pressure_2
            }

            BloodPressureCategory.ELEVATED -> {
                R.string.des_warning_blood_pressure_3
            }

            BloodPressureCategory.HYPERTENSIVE1 -> {
                R.string.des_warning_blood_pressure_4
            }

            BloodPressureCategory.HYPERTENSIVE2 -> {
                R.string.des_warning_blood_pressure_5
            }

            BloodPressureCategory.HYPERTENSIVE3 -> {
                R.string.des_warning_blood_pressure_6
            }
        }
    }

    @JvmStatic
    @StringRes
    fun BloodPressureCategory.getTitleRes(): Int {
        return when (this) {
            BloodPressureCategory.HYPOTENSION -> {
                R.string.title_hypotension
            }

            BloodPressureCategory.NORMAL -> {
                R.string.title_normal
            }

            BloodPressureCategory.ELEVATED -> {
                R.string.title_elevated
            }

            BloodPressureCategory.HYPERTENSIVE1 -> {
                R.string.title_hypertensive1
            }

            BloodPressureCategory.HYPERTENSIVE2 -> {
                R.string.title_hypertensive2
            }

            BloodPressureCategory.HYPERTENSIVE3 -> {
                // HYPERTENSIVE3 maps to the plain hypertensive title, not a numbered one.
                R.string.title_hypertensive
            }
        }
    }

    @JvmField
    val EMPTY_ENTRIES: Array<Continuation<*>> = emptyArray()

    @JvmStatic
    fun classifyBloodPressure(systolic: Int, diastolic: Int): BloodPressureCategory {
        // Checks run top to bottom and the first match wins. For example, 85/70 is HYPOTENSION,
        // 125/75 is ELEVATED, 150/70 is HYPERTENSIVE2, and 185/70 falls through to HYPERTENSIVE3.
        return when {
            systolic < 90 || diastolic < 60 -> {
                BloodPressureCategory.HYPOTENSION
            }

            systolic in 90..119 && diastolic in 60..79 -> {
                BloodPressureCategory.NORMAL
            }

            systolic in 120..129 && diastolic in 60..79 -> {
                BloodPressureCategory.ELEVATED
            }

            // Either value alone is enough here. For example, 125/85 and 135/95 both land on
            // HYPERTENSIVE1, because this test comes before the stage 2 one.
            systolic in 130..139 || diastolic in 80..89 -> {
                BloodPressureCategory.HYPERTENSIVE1
            }

            systolic in 140..180 || diastolic in 90..120 -> {
                BloodPressureCategory.HYPERTENSIVE2
            }

            else -> {
                // Also reached when a value lies above every range, such as 110/125, where the
                // diastolic exceeds 120.
                BloodPressureCategory.HYPERTENSIVE3
            }
        }
    }

    @JvmStatic
    fun InstanceFactory<*>.throwDuplicateDefinition(location: String) {
        // Never returns normally. The message names this factory's bean definition and the given
        // location.
        throw DefinitionOverrideException("Already existing definition for ${this.beanDefinition} at $location")
    }

    /**
     * The card's background, the drawable that paints its rounded shape.
     */
    fun c(delegate: CardView): Drawable? {
        return delegate.background
    }

    /**
     * The largest elevation the card's shadow is sized for, in pixels.
     */
    fun g(delegate: CardView): Float {
        return delegate.maxCardElevation
    }

    /**
     * The card's corner radius in pixels.
     */
    fun h(delegate: CardView): Float {
        return delegate.radius
    }

    fun l(delegate: CardView, maxElevation: Float) {
        // CardView recomputes its shadow padding from the new maxElevation.
        delegate.maxCardElevation = maxElevation
    }

    @JvmField
    val CARD_VIEW_ATTRS = intArrayOf(
        16843071, // android.R.attr.minWidth
        16843072, // android.R.attr.minHeight
        R.attr.cardBackgroundColor,
        R.attr.cardCornerRadius,
        R.attr.cardElevation,
        R.attr.cardMaxElevation,
        R.attr.cardPreventCornerOverlap,
        R.attr.cardUseCompatPadding,
        R.attr.contentPadding,
        R.attr.contentPaddingBottom,
        R.attr.contentPaddingLeft,
        R.attr.contentPaddingRight,
        R.attr.contentPaddingTop
    )
    @JvmField
    val CARD_VIEW_AD_ATTRS = intArrayOf(R.attr.ad_view_layout)

    @JvmStatic
    fun getFlagRes(languageCode: String): Int {
        // Branches compare the string for equality with each Language code in order. Codes that
        // match no listed language fall back to the same UK flag as English.
        return when (languageCode) {
            Language.ENGLISH.code -> {
                R.drawable.flag_uk
            }

            Language.SPANISH.code -> {
                R.drawable.flag_es
            }

            Language.PORTUGUESE.code -> {
                R.drawable.flag_pt
            }

            Language.ITALIANO.code -> {
                R.drawable.flag_it
            }

            Language.RUSSIAN.code -> {
                R.drawable.flag_ru
            }

            Language.VIETNAMESE.code -> {
                R.drawable.flag_vn
            }

            Language.MALAYSIA.code -> {
                R.drawable.flag_my
            }

            Language.PHILIPPINES.code -> {
                R.drawable.flag_ph
            }

            Language.THAI.code -> {
                R.drawable.flag_th
            }

            Language.INDONESIAN.code -> {
                R.drawable.flag_id
            }

            Language.KOREAN.code -> {
                R.drawable.flag_kr
            }

            Language.JAPANESE.code -> {
                R.drawable.ic_flag_jp
            }

            Language.INDIA.code -> {
                R.drawable.ic_flag_hi
            }

            Language.CANTONESE.code -> {
                R.drawable.ic_flag_hk
            }

            else -> {
                R.drawable.flag_uk
            }
        }
    }
}
