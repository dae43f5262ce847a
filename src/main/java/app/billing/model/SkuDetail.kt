package app.billing.model

/** The remove-ads product as the store lists it: its id and the price formatted for the user. */
data class SkuDetail(
    val productId: String,
    val price: String
)
