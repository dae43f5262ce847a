/*
 * Handles clicks on the remove-ads button for two screens: type 0 means the host is a
 * ChallengesFragment, and any other type means an InformationFragment. A click logs
 * "on_click_button_remove_ads" through AnalyticsLogger and through the tracker's
 * firebaseAnalytics. It then opens RemoveAdsDialog over the host's activity. When the dialog's
 * callback runs, the challenges screen hides its animation view and the information screen gets
 * update("adsHide").
 */
package app.challenge

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges.ChallengesFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.InformationFragment
import analytics2.AnalyticsModule
import base.BaseBindingFragment
import app.binding.LottieListBaseBinding
import app.dialog.RemoveAdsDialog
import tracking.AnalyticsLogger

class RemoveAdsClickListener(fragment: BaseBindingFragment<*>, private val type: Int) : View.OnClickListener{
    /**
     * Kept as Any and cast on each click, so a type that does not match the host's class throws
     * ClassCastException only when clicked.
     */
    private val host:Any = fragment
    override fun onClick(v: View) {
      when(type){
        0 -> {
          val fragment = host as ChallengesFragment
          // Analytics
          val analytics = AnalyticsModule(fragment.requireContext())
          // Initialize the lazily created config
          analytics.config.value
          AnalyticsLogger.logEvent("on_click_button_remove_ads", emptyMap())
          analytics.tracker.value.firebaseAnalytics.value.logEvent("on_click_button_remove_ads", Bundle())

          val act = fragment.activity
          // The host's activity must be a non-null AppCompatActivity, or this cast throws.
          RemoveAdsDialog.show(act as AppCompatActivity) {
            val binding = fragment.binding as LottieListBaseBinding
            val ivRemoveAds: View = binding.animation
            ivRemoveAds.visibility = View.GONE
          }
        }
        else -> {
          val fragment = host as InformationFragment
          // Analytics
          val analytics = AnalyticsModule(fragment.requireContext())
          // Initialize the lazily created config
          analytics.config.value
          AnalyticsLogger.logEvent("on_click_button_remove_ads", emptyMap())
          analytics.tracker.value.firebaseAnalytics.value.logEvent("on_click_button_remove_ads", Bundle())

          val act = fragment.activity
          RemoveAdsDialog.show(act as AppCompatActivity) {
            fragment.update("adsHide")
          }
        }
      }

    }

}
