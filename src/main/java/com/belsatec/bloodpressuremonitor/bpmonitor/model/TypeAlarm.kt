/*
 * Lists alarm kinds, each preset kind carrying a title string resource, and passes a kind through
 * a Parcel as its constant name.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.belsatec.bloodpressuremonitor.bpmonitor.R

@Keep
enum class TypeAlarm(val alarmName: Int? = null): Parcelable {
    /**
     * CUSTOM has no preset title, so its alarmName is null.
     */
    CUSTOM,
    BLOOD_PRESSURE(R.string.title_blood_pressure),
    MEDICINE(R.string.title_medicine),
    EXERCISE(R.string.title_exercise),
    WAKE_UP(R.string.title_wake_up);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TypeAlarm> {
        override fun createFromParcel(parcel: Parcel): TypeAlarm {
            // valueOf throws IllegalArgumentException if the name read matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TypeAlarm?> {
            return arrayOfNulls(size)
        }
    }

}
