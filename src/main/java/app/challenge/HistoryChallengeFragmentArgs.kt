/*
 * Carries the challenge type that the history screen filters by, as the "typeChallenge" int in a
 * Bundle; equality and hash use only that int.
 */
package app.challenge

import android.os.Bundle
import androidx.navigation.NavArgs as FragmentArgs

class HistoryChallengeFragmentArgs(val typeChallenge:Int) : FragmentArgs  {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HistoryChallengeFragmentArgs) return false
    if (typeChallenge != other.typeChallenge) return false
    return true }

  override fun hashCode(): Int {
    var result = typeChallenge
    return result }

  override fun toString(): String {
    return "HistoryChallengeFragmentArgs(typeChallenge=$typeChallenge)" }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryChallengeFragmentArgs {
      bundle.classLoader = HistoryChallengeFragmentArgs::class.java.classLoader
      val __typeChallenge : Int
      // The key must be present because getInt returns 0 for a missing key, which could not be
      // told apart from a real type 0.
      if (!bundle.containsKey("typeChallenge")) { throw IllegalArgumentException("Required argument \"typeChallenge\" is missing and does not have an android:defaultValue") }
      __typeChallenge = bundle.getInt("typeChallenge")
      return HistoryChallengeFragmentArgs(__typeChallenge) } }
}
