/*
 * Extensions used across screens for navigation on the activity's navHostFragment with shared
 * animations, toolbar and back-press hooks, Glide image loading, analytics, banner ads, keyboard
 * control and text styling. The navigation helpers catch and print any exception instead of
 * throwing, so a missing host or an unknown destination fails quietly. The top-level functions
 * that take a Fragment forward to the matching extension, and @JvmName keeps them from clashing
 * with the extensions, which compile to the same JVM signature.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import ads4.AdsManager
import analytics.AnalyticsLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belsatec.bloodpressuremonitor.bpmonitor.R.id as ViewIds
import prefs.PrefsHolder

/**
 * The Handler binds to the calling thread's looper, and the delayed runnable is not cancelled when
 * the fragment goes away.
 */
fun Fragment.postDelayedOnFragment(delay: Long, runnable: Runnable) {
    Handler().postDelayed(runnable, delay)
}

/**
 * Does nothing while the fragment has no view or the layout has no toolbar with this id. A null
 * listener is passed on as it is.
 */
fun Fragment.setToolbarNavigationListener(listener: Runnable?) {
    view?.findViewById<Toolbar>(ViewIds.toolbar)?.apply {
        setNavigationOnClickListener(ToolbarNavigationListener(listener, this@setToolbarNavigationListener))
    }
}

/**
 * The mode flag exists only from API 24 (N); older versions have only the one-argument form.
 */
fun TextView.setHtmlText(s: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
    } else {
        text = Html.fromHtml(s)
    }
}

/**
 * Loads resource id i through Glide, which ties the request to this view's lifecycle.
 */
fun ImageView.loadWithVersionSignature(i: Int) {
    Glide.with(this).load(i).into(this)
}

/**
 * Reads the stored access token from PrefsHolder's preferences and sends it in an Authorization
 * header, along with an Accept header that asks for raw content. A grey placeholder shows until
 * the image arrives.
 */
fun ImageView.loadGithubImage(url: String) {
    val prefs = PrefsHolder(context)
    val token = prefs.preferences.getString("PREF_ACCESS_TOKEN", "") ?: ""

    val headers = LazyHeaders.Builder()
        .addHeader("Accept", "application/vnd.github.v3.raw")
        .addHeader("Authorization", "token $token")
        .build()

    val glideUrl = GlideUrl(url, headers)

    Glide.with(this)
        .load(glideUrl)
        .placeholder(ColorDrawable(Color.GRAY))
        .into(this)
}

/**
 * Gets the controller from the activity's navHostFragment rather than from this fragment and
 * applies the slide-in-right animations. A detached fragment, whose activity is null, does
 * nothing.
 */
fun Fragment.navigateTo(viewId: Int, args: Bundle? = null) {
    activity?.let {
        try {
            val controller = Navigation.findNavController(it, ViewIds.navHostFragment)
            controller.navigate(viewId, args, navOptions(NavOptionsConfig))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Unlike navigateTo, requireActivity throws when the fragment is detached, and that exception is
 * caught here as well.
 */
fun Fragment.navigateWithAnim(id: Int, b: Bundle? = null) {
    try {
        Navigation.findNavController(requireActivity(), ViewIds.navHostFragment).navigate(id, b, navOptions { anim(SlideLeftAnimOptions) })
    } catch (e: Exception) { e.printStackTrace() }
}

/**
 * The callback is enabled from the start and tied to viewLifecycleOwner, so it is removed when the
 * view is destroyed. viewLifecycleOwner throws if no view exists yet.
 */
fun Fragment.addBackPressedCallback(runnable: Runnable) {
    activity?.onBackPressedDispatcher?.apply { addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { runnable.run() } }) }
}

fun Fragment.popBackStack() {
    try { Navigation.findNavController(requireActivity(), ViewIds.navHostFragment).popBackStack() } catch (e: Exception) { e.printStackTrace() }
}

/**
 * Uses this fragment's own NavController, while the Activity version below looks it up through
 * navHostFragment.
 */
fun Fragment.navigateHome() {
    try {
        // Pops back to the home shown (homeFragment with home v2, else homeV1Fragment) and keeps it.
        if (activity != null) findNavController().run { popBackStack(ViewIds.homeFragment, false) || popBackStack(ViewIds.homeV1Fragment, false) }
    } catch (e: Exception) { e.printStackTrace() }
}


/**
 * Logs nothing when the fragment has no context.
 */
fun Fragment.logEvent(eventName: String, params: HashMap<String, String>? = null) {
    AnalyticsLogger.logEvent(context ?: return, eventName, params)
}

/**
 * requireContext throws when the fragment is not attached, and showToast below has the same rule.
 */
fun Fragment.getColor(colorId: Int): Int = ContextCompat.getColor(requireContext(), colorId)

fun Fragment.setBottomSheetShowListener(state: Int, dialog: BottomSheetDialog) {
    dialog.setOnShowListener(BottomSheetStateListener(state))
}

/**
 * The translucent flag must be cleared and system-bar backgrounds enabled for statusBarColor to be
 * drawn.
 */
fun Fragment.setStatusBarColor(colorId: Int) {
    activity?.apply {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, colorId)
    }
}

/**
 * showBannerAd and showBottomBannerAd differ only in the last argument: null versus "bottom".
 */
fun Fragment.showBannerAd(container: ViewGroup, s: String) {
    activity?.let { AdsManager.getInstance(it).bannerLoader.showBanner(it, container, s, null) }
}

fun Fragment.showBottomBannerAd(container: ViewGroup, s: String) {
    activity?.let { AdsManager.getInstance(it).bannerLoader.showBanner(it, container, s, "bottom") }
}

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

@JvmName("setToolbarNavigationListenerOf")
fun setToolbarNavigationListener(fragment: Fragment, listener: Runnable?) {
    fragment.setToolbarNavigationListener(listener)
}

/** The toolbar's navigation icon also answers the system back press. */
fun Fragment.setOnNavigationClick(runnable: Runnable) = setToolbarNavigationListener(runnable)

/**
 * Alias of addBackPressedCallback, with the same viewLifecycleOwner rule.
 */
fun Fragment.setOnBackPressed(runnable: Runnable) = addBackPressedCallback(runnable)

@JvmName("addBackPressedCallbackOf")
fun addBackPressedCallback(fragment: Fragment, runnable: Runnable) = fragment.addBackPressedCallback(runnable)

fun Fragment.loadGithubImage(view: ImageView, url: String) = view.loadGithubImage(url)

fun Fragment.loadWithVersionSignature(view: ImageView, i: Int) = view.loadWithVersionSignature(i)

@JvmName("setBottomSheetShowListenerOf")
fun setBottomSheetShowListener(fragment: Fragment, state: Int, dialog: BottomSheetDialog) =
    fragment.setBottomSheetShowListener(state, dialog)

@JvmName("navigateToOf")
fun navigateTo(fragment: Fragment, viewId: Int, args: Bundle?) = fragment.navigateTo(viewId, args)

fun navigate(fragment: Fragment, resId: Int, args: Bundle?) = fragment.navigateTo(resId, args)

/** Goes back one screen on the activity's host. Errors, such as an empty back stack, are printed. */
fun Fragment.navigateBack() {
    try { Navigation.findNavController(requireActivity(), ViewIds.navHostFragment).navigateUp() } catch (e: Exception) { e.printStackTrace() }
}

/**
 * Pops to homeFragment first and tries homeV1Fragment only if that fails, with the controller
 * taken from the activity's navHostFragment.
 */
fun Activity.navigateHome() {
    try { Navigation.findNavController(this, ViewIds.navHostFragment).run { popBackStack(ViewIds.homeFragment, false) || popBackStack(ViewIds.homeV1Fragment, false) } } catch (e: Exception) { e.printStackTrace() }
}

@JvmName("showToastOf")
fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

fun Fragment.logScreenView(screenName: String) {
    AnalyticsLogger.logScreenView(context ?: return, screenName)
}

fun logScreen(fragment: Fragment, screenName: String) = fragment.logScreenView(screenName)

/**
 * The receiver is itself the context, so no null check is needed.
 */
fun Context.logEventV2(eventName: String, params: HashMap<String, String>?) {
    AnalyticsLogger.logEvent(this, eventName, params)
}

/**
 * Forwards to showBannerAd, so this banner gets a null position.
 */
fun loadBanner(fragment: Fragment, container: ViewGroup, s: String) = fragment.showBannerAd(container, s)

/** Runs block only for a user who bought the removal of ads. */
fun checkPremium(fragment: Fragment, block: () -> Unit) {
    // The flag is read from the "AppBillingHelper" preferences file, not from PrefsHolder, and a
    // missing key counts as not premium.
    val prefs = fragment.requireContext().getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
    if (prefs.getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)) block()
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

fun TextView.setTextColorRes(colorId: Int) = setTextColor(ContextCompat.getColor(context, colorId))

fun TextView.setHintColorRes(colorId: Int) = setHintTextColor(ContextCompat.getColor(context, colorId))

/**
 * Alias of setTextColorRes.
 */
fun TextView.setColorRes(colorId: Int) = setTextColorRes(colorId)

/** Marks the text as the chosen one: bold and fully opaque; unhighlight undoes it. */
fun TextView.highlight() {
    setTypeface(typeface, Typeface.BOLD)
    alpha = 1f
}

/**
 * Typeface.create brings back normal weight, and alpha 0.5 gives the dimmed, unchosen look.
 */
fun TextView.unhighlight() {
    typeface = Typeface.create(typeface, Typeface.NORMAL)
    alpha = 0.5f
}

fun View.hideKeyboard() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * SHOW_IMPLICIT makes this a soft request that the system may decline, and the view must be able
 * to take focus.
 */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// --- Challenges: options pop-up ---

/** Pops up the menu [menuRes] at [anchor]; the id of the chosen item goes to [onItemClick]. */
fun showMenu(context: Context, anchor: View, onItemClick: (Int) -> Unit, menuRes: Int) {
    android.widget.PopupMenu(context, anchor).apply {
        inflate(menuRes)
        setOnMenuItemClickListener { item ->
            onItemClick(item.itemId)
            // Returning true marks the click as handled.
            true
        }
        show()
    }
}

// Blood-sugar and challenge screens: logEvent in the (fragment, name, params) form and with Map params.
@JvmName("logEventOf")
fun logEvent(fragment: Fragment, eventName: String, params: Map<String, String>? = null) =
    fragment.logEvent(eventName, params?.let { HashMap(it) })

/**
 * Copies the Map into a HashMap, and a null map stays null. The HashMap argument selects the more
 * specific HashMap overload, so this function does not call itself.
 */
fun Fragment.logEvent(eventName: String, params: Map<String, String>?) = logEvent(eventName, params?.let { HashMap(it) })
