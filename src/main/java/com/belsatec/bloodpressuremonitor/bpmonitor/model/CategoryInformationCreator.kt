/*
 * Rebuilds a CategoryInformation from its parcelled constant name; a null or unknown name throws
 * instead of returning null.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.os.Parcel
import android.os.Parcelable

 class CategoryInformationCreator : Parcelable.Creator<CategoryInformation> {
  override fun createFromParcel(parcel: Parcel) = CategoryInformation.valueOf(parcel.readString()!!)

  override fun newArray(size: Int): Array<CategoryInformation?> = arrayOfNulls(size)
}
