/*
 * Holds one blood sugar reading with its condition, concentration in both units, timestamps, note,
 * type and unit. The reading crosses a Parcel field by field. writeToParcel puts a 0/1 presence
 * int before each nullable field except note, writes enums by name and hands the unit to its own
 * writeToParcel. createFromParcel reads in exactly the same order, so the two methods must change
 * together.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BloodSugar(
    val id: Long = 0,
    var typeCondition: TypeCondition? = null,
    var concentrationMgdL: Float = 0f,
    var concentrationMMol: Float = 0f,
    var createdAt: Long? = null,
    var updatedAt: Long? = null,
    var note: String? = null,
    var typeBloodSugar: TypeBloodSugar? = null,
    var unit: UnitBloodSugar? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null
        // inside the else branch.
        val typeCondition = typeCondition
        if (typeCondition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(typeCondition.name)
        }
        parcel.writeFloat(concentrationMgdL)
        parcel.writeFloat(concentrationMMol)
        val createdAt = createdAt
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        val updatedAt = updatedAt
        if (updatedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        }
        // note gets no presence flag, because writeString and readString carry null on their own;
        // that is why createFromParcel reads it without !!.
        parcel.writeString(note)
        val typeBloodSugar = typeBloodSugar
        if (typeBloodSugar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(typeBloodSugar.name)
        }
        val unit = unit
        if (unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // UnitBloodSugar writes its own fields here, and createFromParcel reads them back
            // through UnitBloodSugar.CREATOR, which must consume exactly what this call writes.
            unit.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BloodSugar> {
        /**
         * Arguments are evaluated left to right, mirroring the write order. For a null
         * typeCondition, the writer puts id then 0, so this reads the 0 and skips readString, and
         * the next read is the mg/dL float. An unknown enum name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): BloodSugar {
            return BloodSugar(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else TypeCondition.valueOf(parcel.readString()!!),
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TypeBloodSugar.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) UnitBloodSugar.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<BloodSugar?> {
            return arrayOfNulls(size)
        }
    }
}
