/*
 * Ads on/off flag, on by default, and an interval that reads 30 when unset.
 */
package app.ads2

class AdSettings {
  var enabled = true
  var interval: Int? = null
    get() = field ?: 30
}
