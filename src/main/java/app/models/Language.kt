/*
 * App languages, each with a flag drawable, a language code and an English display name. selected
 * is a mutable var on a shared enum constant, so setting it on one entry is seen by every holder
 * of that constant and stays until it is changed.
 */
package app.models

import com.belsatec.bloodpressuremonitor.bpmonitor.R

enum class Language(val flagResId: Int, val code: String, val displayName: String, var selected: Boolean = false) {
    ENGLISH(R.drawable.flag_uk, "en", "English"),
    SPANISH(R.drawable.flag_es, "es", "Spanish"),
    PORTUGUESE(R.drawable.flag_pt, "pt", "Portuguese"),
    ITALIANO(R.drawable.flag_it, "it", "Italian"),
    RUSSIAN(R.drawable.flag_ru, "ru", "Russian"),
    VIETNAMESE(R.drawable.flag_vn, "vi", "Vietnamese"),
    MALAYSIA(R.drawable.flag_my, "my", "Malay"),
    PHILIPPINES(R.drawable.flag_ph, "ph", "Filipino"),
    THAI(R.drawable.flag_th, "th", "Thai"),
    INDONESIAN(R.drawable.ic_flag_id_svg, "id", "Indonesian"),
    KOREAN(R.drawable.flag_kr, "ko", "Korean"),
    JAPANESE(R.drawable.ic_flag_jp, "ja", "Japanese"),
    INDIA(R.drawable.ic_flag_hi, "hi", "Hindi"),
    CANTONESE(R.drawable.ic_flag_hk, "zh", "Cantonese");
}
