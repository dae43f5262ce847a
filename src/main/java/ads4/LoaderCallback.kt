package ads4

/**
 * Runs onDone once the load has ended, whether an ad loaded or not. A null onDone does nothing.
 */
class LoaderCallback(private val onDone: Runnable?) : Callback<Unit> {
    override fun onSuccess(result: Unit) {
        onDone?.run()
    }

    override fun onFailure(exception: Exception) {
        onDone?.run()
    }
}
