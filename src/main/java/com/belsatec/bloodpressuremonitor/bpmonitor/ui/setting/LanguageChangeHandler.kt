/*
 * Handles a language pick from LanguageFragment. It records an on_language_change event carrying
 * the language code, once through AnalyticsLogger and once through Firebase Analytics. It then
 * lets the fragment apply the choice and, if the fragment still has an activity, shows a full
 * splash ad.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting

import ads.AdsHelper
import analytics2.AnalyticsModule as AnalyticsTracker
import androidx.appcompat.widget.BundleHelper
import listeners.ChallengeClickListener
import tracking.AnalyticsLogger
import app.models.Language
import java.util.Objects

class LanguageChangeHandler(private val fragment: LanguageFragment) : (Language) -> Unit {
    override fun invoke(language: Language) {
        val context = fragment.requireContext()
        val params = hashMapOf(Pair("language", language.code))
        val tracker = AnalyticsTracker(context)
        // Throws before any event is logged if the tracker's config value is null.
        Objects.requireNonNull(tracker.config.value)
        AnalyticsLogger.log("on_language_change", params)
        val module = tracker.module.value
        val bundle = BundleHelper.createBundle(module)
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        module.firebaseAnalytics.value.logEvent("on_language_change", bundle)
        fragment.onLanguageSelected(language)
        if (fragment.activity == null) return
        AdsHelper.showFullSplash(fragment.requireActivity(), ChallengeClickListener(fragment, 1))
    }
}
