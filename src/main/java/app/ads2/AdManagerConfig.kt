/*
 * Holds the ads settings and lists of ad units keyed by string.
 */
package app.ads2

class AdManagerConfig {
  var settings: AdSettings? = null
  @JvmField var units: Map<String, List<AdUnitItem>>? = null
}
