/*
 * Full-screen transparent dialog offering the remove-ads purchase, which also serves as the
 * billing manager's listener. Creating the view connects a single process-wide BillingManager that
 * has this dialog as its handler. A purchased state runs the callback and closes the dialog;
 * otherwise product details are requested and their price is written into the button. Cancellation
 * closes the dialog, errors are ignored, and with debug settings the button skips billing and runs
 * the callback directly.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ads2.StartAppConfiguration
import app.billing.BillingErrorListener
import app.billing.BillingListener
import app.billing.BillingManager
import app.billing.PurchaseListener
import app.billing.PurchaseStateListener
import app.billing.model.SkuDetail
import app.binding.RemoveAdsBaseBinding
import com.belsatec.bloodpressuremonitor.bpmonitor.MainApplication
import com.belsatec.bloodpressuremonitor.bpmonitor.R

class RemoveAdsDialog(val activity: AppCompatActivity) : Dialog(activity), BillingListener,
    PurchaseListener, PurchaseStateListener, BillingErrorListener {

    /**
     * Set only by show, which assigns it after show() has already run onCreate; it is read only
     * later, when a purchase completes.
     */
    var callback: (() -> Unit)? = null
        private set

    private var binding: RemoveAdsBaseBinding? = null

    /**
     * First use creates the shared BillingManager if none exists and makes this dialog its
     * handler, replacing any earlier handler.
     */
    private val billingClient: BillingManager by lazy {
        val environment = MainApplication.instance!!
        // Debug settings use a test product id; all other builds use the lifetime product.
        val productId = if (StartAppConfiguration.settings!!.isDebug) {
            "android.test.purchased"
        } else {
            "bp_remove_ads_lifetime"
        }
        if (BillingManager.instance == null) {
            BillingManager.instance = BillingManager(environment, productId, null)
        }
        val billingClient = BillingManager.instance!!
        billingClient.handler = this
        billingClient
    }

    override fun onSkuDetails(sku: SkuDetail) {
        binding.let {
            // The price from the product details is inserted into the title_sale text.
            it!!.removeAdsButton.text =
                activity.getString(R.string.title_sale, sku.price)
        }
    }

    override fun onPurchaseCancelled() {
        // Closing is posted to the activity's UI thread, so it runs there whichever thread the
        // billing manager calls from.
        activity.runOnUiThread {
            cancel()
        }
    }

    override fun onPurchaseState(isPurchased: Boolean) {
        if (isPurchased) {
            showPurchaseDialog()
            showPurchaseDialog()
        } else {
            // Details come back through onSkuDetails, which writes the price into the button.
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
        // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        requestWindowFeature(1)
        binding = RemoveAdsBaseBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Touching billingClient here creates or reuses the shared manager, and this dialog is
        // passed as the connection's listener.
        billingClient.startConnection(this)
        binding!!.closeIcon.setOnClickListener {
            cancel()
        }

        binding!!.removeAdsButton.setOnClickListener {
            if (StartAppConfiguration.settings!!.isDebug) {
                showPurchaseDialog()
            } else {
                billingClient.purchase(activity)
            }
        }
    }

    companion object {
        fun show(
            activity: AppCompatActivity,
            callback: (() -> Unit)? = null
        ) {
            RemoveAdsDialog(activity).apply {
                setCancelable(true)
                show()
                this.callback = callback
                // Sizing and background are set after show(), once the dialog's window has been
                // created.
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
            }
        }
    }
}
