package ads4

/**
 * The outcome of an ad load: the loaded result, or the reason nothing loaded.
 */
interface Callback<T> {
    fun onSuccess(result: T)

    fun onFailure(exception: Exception)
}
