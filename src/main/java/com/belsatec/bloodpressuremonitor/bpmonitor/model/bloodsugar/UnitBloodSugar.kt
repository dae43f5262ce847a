/*
 * Offers two blood-sugar units, each with its display text, and lets either unit be written to and
 * read from a Parcel by its constant name.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class UnitBloodSugar(val unitName:String):Parcelable{
    MGDL("mg/dL"),
    MMOLL("mmol/l");

    /**
     * Writes the constant name, not unitName, because createFromParcel passes the string it reads
     * to valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitBloodSugar> {
        override fun createFromParcel(parcel: Parcel): UnitBloodSugar {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UnitBloodSugar?> {
            return arrayOfNulls(size)
        }
    }
}
