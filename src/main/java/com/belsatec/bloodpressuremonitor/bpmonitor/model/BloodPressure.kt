/*
 * Carries one blood pressure reading, with optional systolic, diastolic, pulse, timestamps, note
 * and category, and flattens it into a Parcel that BloodPressureCreator reads back field by field
 * in the same order.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.models.BloodPressureCategory

@Keep
data class BloodPressure(
  val id: Long = 0,
  var systolic: Int? = null,
  var diastolic: Int? = null,
  var pulse: Int? = null,
  var createdAt: Long? = null,
  val updatedAt: Long? = null,
  var note: String? = null,
  var type: BloodPressureCategory? = null
) : Parcelable {

  /**
   * Each nullable number is written as a 0 or 1 presence flag and then, only when present, its
   * value: systolic 120 writes 1 then 120, while null writes just 0. Changing this order breaks
   * BloodPressureCreator.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(id)
    if (systolic == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(systolic!!)
    }
    if (diastolic == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(diastolic!!)
    }
    if (pulse == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(pulse!!)
    }
    if (createdAt == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(createdAt!!)
    }
    if (updatedAt == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(updatedAt)
    }
    // The note needs no flag because writeString carries null itself.
    out.writeString(note)
    if (type == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The category is written as its constant name.
      out.writeString(type!!.name)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<BloodPressure> = BloodPressureCreator()
  }
}
