/*
 * Keeps the remove-ads ownership flag in shared preferences in step with Google Play.
 * startConnection connects the client when it is not ready, then queries in-app purchases and
 * writes the flag from the result. querySkuDetails must succeed before purchase, because it caches
 * the ProductDetails the purchase flow is built from and passes the formatted price to its
 * listener. Purchase results come back through onPurchasesUpdated, since this object is the
 * client's listener; there a new purchase is acknowledged and the flag is set. Failures reach only
 * the optional handler.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.billing.model.SkuDetail
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Google Play Billing for the one-time remove-ads product. Ownership is stored in the
 * "AppBillingHelper" preferences under PREF_IS_PREMIUM_ACCOUNT, which the rest of the app reads.
 * The flag turns true only when Play reports the product as purchased; without a connection
 * (no Play Store on the device) nothing is bought and the flag keeps its value.
 */
class BillingManager(
    context: Context,
    private val productId: String,
    var handler: PurchaseListener?
) : PurchasesUpdatedListener {

    /**
     * The one file that setPremium writes and isPremium reads, so both share a single stored
     * value.
     */
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Built on the application context so the client does not hold an activity. setListener(this)
     * sends every purchase update into onPurchasesUpdated. Pending one-time purchases are allowed
     * here, and isOwned later filters them out.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Null until querySkuDetails succeeds; purchase refuses to start while it is null.
     */
    private var productDetails: ProductDetails? = null

    /**
     * Read from preferences on every access; false when the key was never written.
     */
    val isPremium: Boolean
        get() = preferences.getBoolean(PREF_IS_PREMIUM_ACCOUNT, false)

    /** Connects if needed, then reports whether the account owns the product. */
    fun startConnection(listener: PurchaseStateListener) {
        // A client that is already connected skips setup and goes straight to the purchase query.
        if (billingClient.isReady) {
            queryPurchases(listener)
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases(listener)
                } else {
                    // On setup failure the listener is never called; only the handler, if set,
                    // hears of it.
                    handler?.onError(BillingException(result))
                }
            }

            // A dropped connection is not retried here; the next startConnection call finds
            // isReady false and connects again.
            override fun onBillingServiceDisconnected() = Unit
        })
    }

    private fun queryPurchases(listener: PurchaseStateListener) {
        // Only in-app products are queried, so subscriptions never affect the flag.
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                // On failure the stored flag keeps its value and the listener gets no answer.
                handler?.onError(BillingException(result))
                return@queryPurchasesAsync
            }
            // A purchase counts only if it lists productId and is in PURCHASED state; a pending
            // purchase of the product gives false.
            val owned = purchases.any { isOwned(it) }
            // The flag is written both ways: an empty purchase list turns a stored true back to
            // false.
            setPremium(owned)
            listener.onPurchaseState(owned)
        }
    }

    /** Looks up the product and hands its price to the listener. */
    fun querySkuDetails(listener: BillingListener) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { result, detailsList ->
            val details = detailsList.firstOrNull { it.productId == productId }
            // A response that lacks the requested id is also reported as an error, so the
            // exception can carry an OK response code.
            if (result.responseCode != BillingClient.BillingResponseCode.OK || details == null) {
                handler?.onError(BillingException(result))
                return@queryProductDetailsAsync
            }
            productDetails = details
            // The price is an empty string when the product has no one-time offer.
            listener.onSkuDetails(
                SkuDetail(details.productId, details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty())
            )
        }
    }

    /**
     * Opens Play's purchase flow. Until the product details have been loaded there is nothing to
     * buy, and the handler hears an error instead.
     */
    fun purchase(activity: Activity) {
        val details = productDetails
        if (!billingClient.isReady || details == null) {
            handler?.onError(IllegalStateException("Billing is not ready"))
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
            )
            .build()
        // OK here only means the flow was shown; the outcome arrives later in onPurchasesUpdated.
        val result = billingClient.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            // A failed launch goes through the same handling as a finished flow, with no
            // purchases, so a cancel or already-owned code is treated as if Play had sent it.
            onPurchasesUpdated(result, null)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // With no owned purchase, such as a null list or one still pending, nothing is
                // stored and no callback runs.
                val purchase = purchases?.firstOrNull { isOwned(it) } ?: return
                // Acknowledgement runs asynchronously and its result is ignored; the flag is set
                // right away.
                acknowledge(purchase)
                setPremium(true)
                handler?.onPurchaseState(true)
            }
            // The flag is set without a Purchase object, and the handler hears of a restore rather
            // than a purchase.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                setPremium(true)
                handler?.onPurchaseRestored()
            }
            // A cancel leaves the stored flag untouched.
            BillingClient.BillingResponseCode.USER_CANCELED -> handler?.onPurchaseCancelled()
            else -> handler?.onError(BillingException(result))
        }
    }

    private fun isOwned(purchase: Purchase): Boolean =
        productId in purchase.products && purchase.purchaseState == Purchase.PurchaseState.PURCHASED

    private fun acknowledge(purchase: Purchase) {
        // A purchase that is already acknowledged needs no second request.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { }
    }

    private fun setPremium(isPremium: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // isPremium sees the new value immediately.
        preferences.edit().putBoolean(PREF_IS_PREMIUM_ACCOUNT, isPremium).apply()
    }

    class BillingException(result: BillingResult) :
        Exception("Billing response ${result.responseCode}: ${result.debugMessage}")

    companion object {
        /**
         * Code that reads the flag elsewhere must use this file name and key.
         */
        const val PREFS_NAME = "AppBillingHelper"
        const val PREF_IS_PREMIUM_ACCOUNT = "PREF_IS_PREMIUM_ACCOUNT"

        /** The one manager the remove-ads dialogs share. */
        var instance: BillingManager? = null
    }
}
