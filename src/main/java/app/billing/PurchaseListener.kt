package app.billing

/**
 * BillingManager's handler: hears how a purchase flow ended. A completed purchase arrives as
 * onPurchaseState(true); a product the account already owns as onPurchaseRestored.
 */
interface PurchaseListener : PurchaseStateListener, BillingErrorListener {
    fun onPurchaseCancelled()

    fun onPurchaseRestored()
}
