/*
 * Navigation arguments for the add-alarm screen, carried in an Android Bundle. toBundle writes
 * typeAlarm and alarmModel under keys of the same names, choosing putParcelable or putSerializable
 * by the interfaces each type declares, then adds the isEdit flag. fromBundle reads the same keys
 * back and rebuilds the object. Both directions throw UnsupportedOperationException if a type
 * implements neither interface. fromBundle also throws IllegalArgumentException when a required
 * key is absent or holds null. The key strings in both methods must stay identical for a round
 * trip to work.
 */
package app.alarm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.TypeAlarm
import java.io.Serializable

data class AddAlarmFragmentArgs(
    val typeAlarm: TypeAlarm,
    val alarmModel: AlarmModel,
    val isEdit: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is picked from the class, not the instance, so it is the same on every call.
        // If TypeAlarm implemented both interfaces, Parcelable would win.
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (Parcelable::class.java.isAssignableFrom(TypeAlarm::class.java)) {
            result.putParcelable("typeAlarm", this.typeAlarm as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeAlarm::class.java)) {
            result.putSerializable("typeAlarm", this.typeAlarm as Serializable)
        } else {
            throw UnsupportedOperationException(
                TypeAlarm::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(AlarmModel::class.java)) {
            result.putParcelable("alarmModel", this.alarmModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlarmModel::class.java)) {
            result.putSerializable("alarmModel", this.alarmModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                AlarmModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // isEdit is always written here, so the false default in fromBundle only applies to
        // bundles built some other way.
        result.putBoolean("isEdit", this.isEdit)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers call AddAlarmFragmentArgs.fromBundle directly, without going
         * through the companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAlarmFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's Parcelable or
            // Serializable classes when it unparcels them.
            bundle.setClassLoader(AddAlarmFragmentArgs::class.java.classLoader)
            val typeAlarm: TypeAlarm?
            if (!bundle.containsKey("typeAlarm")) {
                throw IllegalArgumentException("Required argument \"typeAlarm\" is missing and does not have an android:defaultValue")
            } else {
                typeAlarm = if (Parcelable::class.java.isAssignableFrom(TypeAlarm::class.java) || Serializable::class.java.isAssignableFrom(
                    TypeAlarm::class.java
                )
                ) {
                    // The generic get reads both storage forms. A stored value of another type
                    // makes this cast throw ClassCastException.
                    bundle["typeAlarm"] as TypeAlarm?
                } else {
                    throw UnsupportedOperationException(
                        TypeAlarm::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // A key that is present but mapped to null still fails here.
            if (typeAlarm == null) {
                throw IllegalArgumentException("Argument \"typeAlarm\" is marked as non-null but was passed a null value.")
            } else {
                val alarmModel: AlarmModel?
                alarmModel = if (!bundle.containsKey("alarmModel")) {
                    throw IllegalArgumentException("Required argument \"alarmModel\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(AlarmModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        AlarmModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        AlarmModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    bundle["alarmModel"] as AlarmModel?
                }
                if (null == alarmModel) {
                    throw IllegalArgumentException("Argument \"alarmModel\" is marked as non-null but was passed a null value.")
                } else {
                    val isEdit: Boolean
                    // A missing isEdit falls back to false, matching the constructor default.
                    isEdit = if (bundle.containsKey("isEdit")) {
                        bundle.getBoolean("isEdit")
                    } else {
                        false
                    }
                    return AddAlarmFragmentArgs(typeAlarm, alarmModel, isEdit)
                }
            }
        }
    }
}
