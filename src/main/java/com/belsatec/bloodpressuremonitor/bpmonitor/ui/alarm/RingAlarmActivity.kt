/*
 * Shows a ringing-alarm screen in the saved app language, with the current time, the alarm title
 * and a stop button. attachBaseContext reads the language from shared preferences; when one is
 * set, it builds a context with that locale before wrapping it in LocalizedContextWrapper.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.alarm.StopAlarmClickListener
import app.binding.ButtonTextBinding
import app.chart.LocalizedContextWrapper
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import java.text.SimpleDateFormat
import java.util.Locale

class RingAlarmActivity : AppCompatActivity() {
    private lateinit var binding: ButtonTextBinding

    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = newBase
            .getSharedPreferences("SHARED_PREF_NAME", MODE_PRIVATE)
        val language = sharedPreferences.getString("LANGUAGE_SELECTED", "").toString()
        // An unset language leaves the base context as it is, only wrapped.
        if (language.isEmpty()) {
            super.attachBaseContext(LocalizedContextWrapper(newBase))
            return
        }
        val locale = Locale(language)
        var context = newBase
        val resources = context.resources
        val config = resources.configuration
        // From Android N the locale is applied as a LocaleList, which also becomes the
        // process-wide default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        } else {
            config.locale = locale
        }
        // From N_MR1 a new configuration context replaces the base; earlier versions update its
        // resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context = context.createConfigurationContext(config)
        } else {
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        super.attachBaseContext(LocalizedContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.ring_color)
        binding.button.setOnClickListener(StopAlarmClickListener(this@RingAlarmActivity))
        val time = System.currentTimeMillis()
        // Shows the time the screen opened, not the alarm's set time, in 24-hour form: 7:05 PM
        // becomes 19:05.
        val formatted = SimpleDateFormat("HH:mm").format(time)
        binding.title.text = formatted
        binding.subtitle.text = getIntent().getStringExtra("title") ?: getString(R.string.title_alarm)
        // A missing extra counts as false, so only an intent that marks a notification tap logs
        // the event.
        val isClickNotificati = getIntent().getBooleanExtra("is_click_noti", false)
        if (isClickNotificati) {
            analyticsTrackEvent(
                context = this,
                analyticsEvent = "event_click_notification_alarm"
            )
        }
    }
}
