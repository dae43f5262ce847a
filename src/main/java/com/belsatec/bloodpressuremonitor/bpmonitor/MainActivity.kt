/*
 * Applies a saved language choice to the activity's context before it attaches, then shows an
 * empty bound layout and logs a notification-click event once. The "click_noti" intent extra is
 * the shared flag. onResume logs when it is true and then removes it, and onCreate removes it when
 * state is restored, so a recreated activity does not log the click a second time.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.BundleHelper as EventBundles
import analytics2.AnalyticsModule
import androidx.core.content.ContextCompat as ColorResolver
import app.binding.BaseEmptyBinding
import app.chart.LocalizedContextWrapper
import tracking.AnalyticsLogger
import java.util.Locale

class MainActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // If the key is absent, the default "" applies, which takes the early return: the context
        // is wrapped but keeps the device locale.
        val languageCode = newBase.getSharedPreferences(
            "SHARED_PREF_NAME", Context.MODE_PRIVATE
        ).getString("LANGUAGE_SELECTED", "").toString()
        if (languageCode.isEmpty()) {
            super.attachBaseContext(LocalizedContextWrapper(newBase))
            return
        }
        val newLocale = Locale(languageCode)
        val res = newBase.resources
        val config = res.configuration
        // config is the resources' own Configuration object, so it is changed in place; on API 24+
        // the new locale list also becomes the process-wide default.
        if (Build.VERSION.SDK_INT >= 24) {
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        } else {
            config.locale = newLocale
        }
        var context = newBase
        // API 25+ gets a new context built from the changed configuration, while older versions
        // push the configuration into the existing resources instead.
        if (Build.VERSION.SDK_INT >= 25) {
            context = newBase.createConfigurationContext(config)
        } else {
            res.updateConfiguration(config, res.displayMetrics)
        }
        super.attachBaseContext(LocalizedContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) intent.removeExtra("click_noti")
        val binding: BaseEmptyBinding = BaseEmptyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ColorResolver.getColor(this, R.color.bg_app)
    }

    override fun onResume() {
        super.onResume()
        val isClickedNoti = intent.extras?.getBoolean("click_noti") ?: false
        if (isClickedNoti) {
            val analyticsModule = AnalyticsModule(this)
            // creates the lazily initialised Flurry tracker
            analyticsModule.flurryTracker
            AnalyticsLogger.logEvent("on_click_notification", emptyMap())
            val tracker = analyticsModule.firebaseTracker.value
            val bundle = EventBundles.from(tracker)
            tracker.firebaseAnalytics.value.logEvent("on_click_notification", bundle)
            intent.removeExtra("click_noti")
        }

    }
}
