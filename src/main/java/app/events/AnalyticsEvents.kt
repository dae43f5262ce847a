package app.events

/** Parameter maps shared by analytics events; these events carry no parameters. */
open class AnalyticsEvents {
    companion object {
        @JvmField
        val DEFAULT: Map<String, String> = emptyMap()

        @JvmField
        val DEFAULT_PARAMS: Map<String, String> = DEFAULT

        @JvmField
        val CATEGORY_DEFAULT: Map<String, String> = DEFAULT
    }
}
