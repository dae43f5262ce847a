/*
 * Holds one condition's label resource, its type and three thresholds in mmol/L, gives those
 * thresholds in mg/dL when asked, and writes itself into a Parcel; writeToParcel and CREATOR must
 * keep the same field order.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep

data class Condition(
    val id: Int = 0,
    val name: Int = 0,
    var low:Float = 0F,
    var normal:Float = 0F,
    var diabetes:Float = 0F,
    val typeCondition: Int = 0,
    var isShowing:Boolean = false
):Parcelable{

    /**
     * The form the default conditions are written in: label resource, the three thresholds in
     * mmol/L, and the position that is also the TypeCondition ordinal.
     */
    constructor(titleRes: Int, min: Float, moderate: Float, max: Float, pos: Int) :
        this(name = titleRes, low = min, normal = moderate, diabetes = max, typeCondition = pos)

    /**
     * createFromParcel reads these seven values back in this exact order, so reordering one side
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(name)
        parcel.writeFloat(low)
        parcel.writeFloat(normal)
        parcel.writeFloat(diabetes)
        parcel.writeInt(typeCondition)
        // Written as 1 or 0, and read back as true for any nonzero int.
        parcel.writeInt(if (isShowing) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Multiplies the mmol/L value by 18, so 4.0 gives 72.0 mg/dL; the two methods below use the
     * same factor.
     */
    fun toLowMgdL(): Float {
        return low * 18
    }

    fun toNormalMgdL(): Float {
        return normal * 18
    }

    fun toDiabetesMgdL(): Float {
        return diabetes * 18
    }

    companion object CREATOR : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel): Condition {
            // Seven arguments select the primary constructor, so the reads must follow its
            // parameter order.
            return Condition(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Condition?> {
            return arrayOfNulls(size)
        }
    }


}
