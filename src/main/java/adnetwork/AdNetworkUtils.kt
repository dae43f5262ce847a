package adnetwork

/**
 * The ad networks an ad unit of the ads config can name, by key. A unit's "adNetwork" is matched
 * against these names without regard to case.
 */
object AdNetworkUtils {
    private val networks = linkedMapOf(1 to "admob", 2 to "startapp", 3 to "max", 4 to "adx")

    @JvmStatic
    fun getAllNetworks(): Set<Int> = networks.keys

    @JvmStatic
    fun getNetworkByKey(key: Int): String = networks.getValue(key)
}
