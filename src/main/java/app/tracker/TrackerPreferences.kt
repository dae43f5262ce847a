package app.tracker

import android.content.SharedPreferences

/**
 * The tracker's one-time flags: whether the first-run number dialog was offered and whether the
 * remove-ads suggestion was shown. Both read false until set.
 */
class TrackerPreferences(private val sharedPreferences: SharedPreferences) {
    var isFirstIntroduce: Boolean
        get() = sharedPreferences.getBoolean("isFirstIntroduce", false)
        set(value) = sharedPreferences.edit().putBoolean("isFirstIntroduce", value).apply()

    var isRemoveAdsDialogShown: Boolean
        get() = sharedPreferences.getBoolean("isRemoveAdsDialogShown", false)
        set(value) = sharedPreferences.edit().putBoolean("isRemoveAdsDialogShown", value).apply()
}
