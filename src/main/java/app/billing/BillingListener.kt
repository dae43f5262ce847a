package app.billing

import app.billing.model.SkuDetail

/** Receives the product details that BillingManager.querySkuDetails found. */
interface BillingListener {
    fun onSkuDetails(sku: SkuDetail)
}
