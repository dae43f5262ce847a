/*
 * One ad unit: its network, unit string and a flag that can change.
 */
package app.ads2

data class AdUnitItem(
  @JvmField val adNetwork: String, @JvmField val adUnit: String,
  @JvmField var enable: Boolean
)
