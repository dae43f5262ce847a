package app.chart

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import app.models.BloodPressureCategory
import app.models.Language
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import f8.sa_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlinx.coroutines.delay
import l8.g2_2
import l8.h2_2
import l8.i2_2
import sdkcontext.AppContextHolder

object BloodPressureUtils : g2_2, s.b_2 {
    @JvmStatic
    fun hasPermission(permission: String): Boolean {
        // Returns false when no context is held, instead of throwing.
        val context = AppContextHolder.context
        return context != null &&
            context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    suspend fun delayMillis(l: Long) {
        // Zero or negative durations return without suspending.
        if (l <= 0) return
        delay(l)
    }

    @JvmStatic
    fun readAssetText(context: Context, assetPath: String?): String {
        // A null or empty path returns "" without touching assets.
        if (assetPath == null || assetPath.isEmpty()) {
            return ""
        }
        var str = StringBuilder()
        var `is`: InputStream? = null
        try {
            `is` = context.assets.open(assetPath)
            str = StringBuilder()
            // Decodes as UTF-8 in chunks of 1024 characters.
            val buffer = CharArray(1024)
            val reader: BufferedReader =
                BufferedReader(InputStreamReader(`is`, "UTF-8"))
            var n: Int
            while (reader.read(buffer).also { n = it } != -1) {
                str.appendRange(buffer, 0, n)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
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
                R.string.title_hypertensive
            }
        }
    }

    @JvmField
    val EMPTY_ENTRIES: Array<Continuation<*>> = emptyArray()

    @JvmStatic
    fun classifyBloodPressure(systolic: Int, diastolic: Int): BloodPressureCategory {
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

            systolic in 130..139 || diastolic in 80..89 -> {
                BloodPressureCategory.HYPERTENSIVE1
            }

            systolic in 140..180 || diastolic in 90..120 -> {
                BloodPressureCategory.HYPERTENSIVE2
            }

            else -> {
                BloodPressureCategory.HYPERTENSIVE3
            }
        }
    }

    @JvmStatic
    fun hf.c_2<*>.throwDuplicateDefinition(location: String) {
        throw gf.b_2("Already existing definition for ${this.a} at $location")
    }

    /**
     * Throws ClassCastException unless delegate is a CardView.a whose a field is an s.c_2.
     */
    fun c(delegate: s.a_2): s.c_2 {
        return (delegate as CardView.a).a as s.c_2
    }

    fun g(delegate: s.a_2): Float {
        return c(delegate).e
    }

    fun h(delegate: s.a_2): Float {
        return c(delegate).a
    }

    /**
     * State is rewritten and invalidated only when maxElevation, compat padding or corner-overlap
     * prevention has changed.
     */
    fun l(delegate: s.a_2, maxElevation: Float) {
        val state = c(delegate)
        val cardView = delegate as CardView.a
        val useCompatPadding = cardView.`this$0`.useCompatPadding
        val preventCornerOverlap = cardView.a()
        if (maxElevation != state.e || state.f != useCompatPadding || state.g != preventCornerOverlap) {
            state.e = maxElevation
            state.f = useCompatPadding
            state.g = preventCornerOverlap
            state.c(null)
            state.invalidateSelf()
        }
        // With compat padding off, padding is always zero.
        if (!cardView.`this$0`.useCompatPadding) {
            cardView.b(0, 0, 0, 0)
            return
        }
        // Read back after the possible update, so the padding uses the new maxElevation.
        val g: Float = c(delegate).e
        val a: Float = c(delegate).a
        // Rounded up, so 3.2 becomes 4. The left and right sides share one value, as do the top
        // and bottom.
        val widthPadding = ceil(s.d_2.a(g, a, cardView.a()).toDouble()).toInt()
        val heightPadding = ceil(s.d_2.b(g, a, cardView.a()).toDouble()).toInt()
        cardView.b(widthPadding, heightPadding, widthPadding, heightPadding)
    }

    override fun zza_2(): Any? {
        val b: h2_2 = i2_2.b
        return sa_2.d.zza().D().toInt()
    }

    /**
     * A TypedArray obtained with this array is indexed in this order, so reordering shifts every
     * index read from it.
     */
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
        return when (languageCode) {
            Language.ENGLISH.languageCode -> {
                R.drawable.flag_uk
            }

            Language.SPANISH.languageCode -> {
                R.drawable.flag_es
            }

            Language.PORTUGUESE.languageCode -> {
                R.drawable.flag_pt
            }

            Language.ITALIANO.languageCode -> {
                R.drawable.flag_it
            }

            Language.RUSSIAN.languageCode -> {
                R.drawable.flag_ru
            }

            Language.VIETNAMESE.languageCode -> {
                R.drawable.flag_vn
            }

            Language.MALAYSIA.languageCode -> {
                R.drawable.flag_my
            }

            Language.PHILIPPINES.languageCode -> {
                R.drawable.flag_ph
            }

            Language.THAI.languageCode -> {
                R.drawable.flag_th
            }

            Language.INDONESIAN.languageCode -> {
                R.drawable.flag_id
            }

            Language.KOREAN.languageCode -> {
                R.drawable.flag_kr
            }

            Language.JAPANESE.languageCode -> {
                R.drawable.ic_flag_jp
            }

            Language.INDIA.languageCode -> {
                R.drawable.ic_flag_hi
            }

            Language.CANTONESE.languageCode -> {
                R.drawable.ic_flag_hk
            }

            else -> {
                R.drawable.flag_uk
            }
        }
    }
}
