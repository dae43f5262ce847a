package fetch

import adconfig.ConfigFetchCallback

/**
 * One fetch-and-activate of Remote Config. The task's success, failure and completion listeners
 * all report to the loader's request, which hands the outcome to its callback once.
 */
class RemoteConfigLoader {
    private val request = FetchRequest()

    fun getRequest(): FetchRequest = request

    class FetchRequest {
        var callback: ConfigFetchCallback? = null
        private var done = false

        /** The first report wins; the later ones of the same fetch are dropped. */
        @Synchronized
        fun complete(activated: Boolean) {
            if (done) return
            done = true
            callback?.onFetched(activated)
        }
    }
}
