package helpers

import android.app.Activity

/**
 * The exit step of the home screens, behind the back press. The exit prompt would carry the
 * placement's native ad; no native ad loads here, so the app closes at once, as it does when
 * the ad is missing.
 */
object ActivityHelper {
    @JvmStatic
    fun handle(activity: Activity, placement: String) {
        activity.finish()
    }
}
