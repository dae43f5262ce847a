/*
 * A second remove-ads offer with its own layout and a continue button, following the same billing
 * flow as RemoveAdsDialog. Creating it logs a view event, connects the shared BillingManager and
 * makes this dialog its handler. A purchased state runs the callback and cancels; a non-purchased
 * one requests details and writes the price into the buy button. Close and continue only dismiss,
 * errors are ignored, and with debug settings the buy button runs the callback without billing.
 * show is JvmStatic so Java code can call it on the class.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import app.ads2.StartAppConfiguration
import analytics2.AnalyticsModule
import app.billing.BillingErrorListener
import app.billing.BillingListener
import app.billing.BillingManager
import app.billing.PurchaseListener
import app.billing.PurchaseStateListener
import app.billing.model.SkuDetail
import app.binding.RemoveAdsBaseBinding2
import com.belsatec.bloodpressuremonitor.bpmonitor.MainApplication
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class SuggestRemoveAdsDialog(private val activity: AppCompatActivity) : Dialog(activity), BillingListener,
    PurchaseListener, PurchaseStateListener, BillingErrorListener {

    /**
     * Assigned by show after show() has run onCreate; read only when a purchase completes or is
     * restored.
     */
    var callback: (() -> Unit)? = null
        private set

    private var binding: RemoveAdsBaseBinding2? = null

    private val billingClient: BillingManager by lazy {
        val environment = MainApplication.instance!!
        val productId = if (StartAppConfiguration.settings!!.isDebug) {
            "android.test.purchased"
        } else {
            "bp_remove_ads_lifetime"
        }
        if (BillingManager.instance == null) {
            BillingManager.instance = BillingManager(environment, productId, null)
        }
        val billingClient = BillingManager.instance!!
        // Both remove-ads dialogs assign handler this way, so the one whose billingClient was used
        // last receives the billing results.
        billingClient.handler = this
        return@lazy billingClient
    }

    override fun onSkuDetails(sku: SkuDetail) {
        // binding is set in onCreate before startConnection, so the view exists when a price
        // arrives.
        binding!!.btnRemoveAds.text = activity.getString(R.string.title_sale, sku.price)
    }

    override fun onPurchaseCancelled() {
        // Closing is posted to the activity's UI thread, whichever thread the billing manager
        // calls from.
        activity.runOnUiThread {
            cancel()
        }
    }

    override fun onPurchaseState(isPurchased: Boolean) {
        if (isPurchased) {
            showPurchaseDialog()
            showPurchaseDialog()
        } else {
            // Details come back through onSkuDetails, which writes the price into the buy button.
            billingClient.querySkuDetails(this)
        }
    }

    override fun onPurchaseRestored() = showPurchaseDialog()

    override fun onError(e: Throwable) = Unit

    /**
     * The callback runs before cancel, both on the UI thread.
     */
    private fun showPurchaseDialog() {
        activity.runOnUiThread {
            callback?.invoke()
            cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = RemoveAdsBaseBinding2.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Logged on every creation, that is, each time show opens a new dialog.
        AnalyticsModule(activity).logEvent("on_suggest_dialog_remove_ads_view")

        billingClient.startConnection(this)

        binding!!.ivClose.setOnClickListener {
            // dismiss closes without cancelling, so unlike the purchase paths it does not fire a
            // cancel listener.
            dismiss()
        }

        binding!!.btnRemoveAds.setOnClickListener {
            // Debug settings treat the tap as a completed purchase and run the callback at once.
            if (StartAppConfiguration.settings!!.isDebug) {
                showPurchaseDialog()
            } else {
                billingClient.purchase(activity)
            }
        }

        binding!!.btnContinue.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun show(
            activity: AppCompatActivity,
            callback: (() -> Unit)? = null
        ) {
            SuggestRemoveAdsDialog(activity).apply {
                setCancelable(true)
                show()
                this.callback = callback
                // Sizing and background are set after show(), once the dialog's window has been
                // created.
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
