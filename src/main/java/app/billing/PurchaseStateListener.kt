package app.billing

/** Told, once billing is connected, whether the product is already owned. */
interface PurchaseStateListener {
    fun onPurchaseState(isPurchased: Boolean)
}
