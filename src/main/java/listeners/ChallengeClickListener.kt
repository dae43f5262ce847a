package listeners

import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.navigateTo
import com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.LanguageFragment

/**
 * Runs after an ad, picked by kind: 0 opens the challenges from the dashboard (CategoryFragment),
 * 1 restarts the app into the language just saved on a LanguageFragment.
 */
class ChallengeClickListener(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> navigateTo(target as Fragment, R.id.challengesFragment, null)
            else -> {
                val fragment = target as LanguageFragment
                val activity = fragment.activity ?: return
                if (!fragment.settingsModel.restartApp) return
                // A new task starts at the splash, whose activity reads LANGUAGE_SELECTED; the
                // full-splash ad was just shown, so the splash skips it.
                val intent = Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("PREF_SHOULD_SHOW_FULL_SPLASH", false)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
