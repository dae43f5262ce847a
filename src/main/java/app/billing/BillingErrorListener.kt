package app.billing

/** Told when billing is unavailable or a request to it fails. */
interface BillingErrorListener {
    fun onError(e: Throwable)
}
