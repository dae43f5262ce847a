package ads4

import android.app.Application
import android.content.Context
import app.ads2.AdConfigManager
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager

/**
 * Reaches the two app-open ad managers (AdMob and Ad Manager AdX) and the ads config they load
 * from. The app-open managers show no ad while state.isPaused is true.
 */
class AppOpenManager(context: Context) {
    private val application = context.applicationContext as Application
    private val state = State()

    @JvmField
    val configLazy: Lazy<AdConfigManager> = lazy { AdConfigManager.getInstance(application) }

    @JvmField
    val adxManagerLazy: Lazy<AdxOpenAppManager> = lazy {
        AdxOpenAppManager.instance ?: AdxOpenAppManager(application, null).also { AdxOpenAppManager.instance = it }
    }

    fun getAdmobManager(): AdmobOpenAppManager =
        AdmobOpenAppManager.instance ?: AdmobOpenAppManager(application, null).also { AdmobOpenAppManager.instance = it }

    fun getState(): State = state

    class State {
        @JvmField
        var isPaused = false
    }

    companion object {
        /** Set by the first AdsManager, which makes one with itself. */
        @JvmField
        var instance: AppOpenManager? = null
    }
}
