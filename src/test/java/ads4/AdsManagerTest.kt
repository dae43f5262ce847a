/*
 * Runs the ad manager under Robolectric with ads switched on and one AdMob and one MAX unit per
 * placement, and checks that, when no network fills, an interstitial still runs its next step and
 * a banner stays hidden.
 */
package ads4

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import adsconfig.AppConfigHolder
import app.ads2.AdConfigManager
import app.ads2.StartAppConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest : AppTest() {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Before
    fun adsOnWithAnAdMobAndAMaxUnitPerPlacement() {
        AppConfigHolder.config = StartAppConfiguration("start-app-id", "app_info.JSON", false)
        // Both singletons are cleared so that getInstance does not return one left by an earlier
        // test, but works from the configuration written below.
        AdsManager.instance = null
        AdConfigManager.instance = null
        val units = """[{"adNetwork": "admob", "adUnit": "unit-1", "enable": true},
            {"adNetwork": "max", "adUnit": "unit-2", "enable": true}]"""
        // commit writes synchronously, so the units are in the file before the test reads them.
        activity.getSharedPreferences("AppAdsConfig", 0).edit().putString(
            "ad_manager",
            """{"configs": {"enable": true, "interval": 30}, "units": {"full_save_bp": $units, "banner_home": $units}}"""
        ).commit()
    }

    @Test
    fun anInterstitialThatNoNetworkFillsGoesOnToTheNextStep() {
        var nextStepRan = false
        AdsManager.getInstance(activity).showInterstitialWithCallback(activity, "full_save_bp", callbacks.FunctionAdapter {
            nextStepRan = true
        })
        // Checked right after the call, so the callback must have run before
        // showInterstitialWithCallback returned.
        assertTrue(nextStepRan)
    }

    @Test
    fun aBannerThatNoNetworkFillsLeavesItsContainerHidden() {
        val container = FrameLayout(activity)
        AdsManager.getInstance(activity).bannerLoader.showBanner(activity, container, "banner_home", "bottom")
        assertEquals(View.GONE, container.visibility)
    }
}
