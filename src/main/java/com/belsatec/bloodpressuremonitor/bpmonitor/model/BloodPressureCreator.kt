/*
 * Rebuilds a BloodPressure from a Parcel, reading the fields in the order writeToParcel writes
 * them.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.os.Parcel
import android.os.Parcelable
import app.models.BloodPressureCategory

class BloodPressureCreator : Parcelable.Creator<BloodPressure> {
  /**
   * Kotlin evaluates the arguments left to right, so each presence flag is read before its value,
   * and a 0 flag yields null without reading anything more. The category name goes back through
   * valueOf.
   */
  override fun createFromParcel(parcel: Parcel) = BloodPressure(
      parcel.readLong(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
      if (parcel.readInt()
          == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
      if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt()
      == 0) null else parcel.readLong(), parcel.readString(),
      if (parcel.readInt() == 0) null else BloodPressureCategory.valueOf(
        parcel.readString()
      )
  )

  override fun newArray(size: Int): Array<BloodPressure?> = arrayOfNulls(size)
}
