/*
 * Carries the ChallengeModel that the challenge details screen needs, as navigation arguments
 * stored in a Bundle under "challengeModel". toBundle and fromBundle mirror each other, and
 * equality and hash depend only on the model.
 */
package app.challenge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs as FragmentArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import java.io.Serializable

class DetailsChallengeFragmentArgs(val challengeModel : ChallengeModel) : FragmentArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DetailsChallengeFragmentArgs) return false
    if (challengeModel != other.challengeModel) return false
    return true }

  override fun hashCode(): Int {
    var result = challengeModel.hashCode()
    return result }

  override fun toString(): String {
    return "DetailsChallengeFragmentArgs(challengeModel=$challengeModel)" }

  /** The bundle fromBundle reads: the model under "challengeModel". */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("challengeModel", challengeModel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailsChallengeFragmentArgs {
      // Setting the class loader lets the bundle unparcel ChallengeModel, which comes from the
      // app's loader.
      bundle.classLoader = DetailsChallengeFragmentArgs::class.java.classLoader
      val __challengeModel : ChallengeModel?
      if (!bundle.containsKey("challengeModel")) { throw IllegalArgumentException("Required argument \"challengeModel\" is missing and does not have an android:defaultValue") }
      // ChallengeModel must be Parcelable or Serializable for the bundle to hold it; otherwise
      // reading fails with UnsupportedOperationException even when the key is present.
      if (Parcelable::class.java.isAssignableFrom(ChallengeModel::class.java) || Serializable::class.java.isAssignableFrom(ChallengeModel::class.java)) {
        // A present key holding null is rejected, because the model is required.
        __challengeModel = bundle.get("challengeModel") as ChallengeModel?
        if (__challengeModel == null) { throw IllegalArgumentException("Argument \"challengeModel\" is marked as non-null but was passed a null value.") }
      } else {
        throw UnsupportedOperationException(ChallengeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
      return DetailsChallengeFragmentArgs(__challengeModel) } }
}
