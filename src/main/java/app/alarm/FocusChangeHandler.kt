/*
 * Focus listener shared by two screens and chosen by kind. With kind 0 the target must be an
 * AddAlarmFragment. Each focus change, gained or lost, then logs "on_focus_edt_name_alarm" through
 * AnalyticsLogger and again through Firebase Analytics. Any other kind casts the target to
 * EditUserInformationFragment and toggles the soft keyboard. When focus is gained, it also opens
 * the gender popup menu and makes the gender field non-editable. A target that does not match its
 * kind fails with ClassCastException on the first focus change.
 */
package app.alarm

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import base.BaseBindingFragment
import app.binding.FormBaseBinding
import analytics2.AnalyticsConfig
import analytics2.AnalyticsModule
import analytics2.AnalyticsTracker
import app.events.AnalyticsEvents
import tracking.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm.AddAlarmFragment
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment
import java.util.Objects

class FocusChangeHandler(
    val target: BaseBindingFragment<*>,
    val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as AddAlarmFragment
                AddAlarmFragment.ZERO
                val ctx = fragment.context
                // With no context, which happens when the fragment is detached, nothing is logged.
                if (ctx != null) {
                    val module = AnalyticsModule(ctx)
                    // The config check throws NullPointerException before either event is sent.
                    // The tracker check comes between the logger call and the Firebase call.
                    Objects.requireNonNull(module.instanceLazy.value as AnalyticsConfig)
                    AnalyticsLogger.logEvent("on_focus_edt_name_alarm", AnalyticsEvents.DEFAULT_PARAMS)
                    val analytics = module.trackerLazy.value as AnalyticsTracker
                    Objects.requireNonNull(analytics)
                    // The empty Bundle means the Firebase event carries no parameters, unlike the
                    // logger call, which passes DEFAULT_PARAMS.
                    val bundle = Bundle()
                    (analytics.firebaseAnalytics.value as FirebaseAnalytics).logEvent(
                        "on_focus_edt_name_alarm",
                        bundle
                    )
                }
            }
            else -> {
                val fragment = target as EditUserInformationFragment
                EditUserInformationFragment.INITIAL_VALUE
                val ctx = fragment.context
                if (ctx != null) {
                    // getSystemService may return null, and requireNonNull turns that into a
                    // NullPointerException with this message.
                    val inputManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE)
                    Objects.requireNonNull<Any?>(
                        inputManager,
                        "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                    )
                    (inputManager as InputMethodManager).toggleSoftInput(1, 0)
                }
                // The keyboard is toggled on both gain and loss of focus, but the menu and the
                // field lock-down happen only on gain.
                if (hasFocus) {
                    // The ContextThemeWrapper applies R.style.CustomPopup to the popup alone,
                    // leaving the fragment's own theme unchanged.
                    val wrapper: Context =
                        ContextThemeWrapper(fragment.requireContext(), R.style.CustomPopup)
                    fragment.showPopupMenu(wrapper, (fragment.binding as FormBaseBinding).ivDropdownGender, R.menu.menu_gender)
                    val editText = (fragment.binding as FormBaseBinding).edtGender
                    // After the first focus the field no longer takes focus, input or a cursor, so
                    // the gender can't be typed into it.
                    editText.isFocusable = false
                    editText.isEnabled = false
                    editText.isCursorVisible = false
                    editText.keyListener = null
                }
            }
        }
    }

    /** The profile form's gender field. */
    constructor(fragment: EditUserInformationFragment) : this(fragment, 1)
}
