/*
 * Rebuilds a BmiModel by reading height, weight, then the female and feet flags as ints, in the
 * order writeToParcel wrote them; any nonzero int counts as true.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.os.Parcel
import android.os.Parcelable

class BmiModelCreator: Parcelable.Creator<BmiModel> {
    override fun createFromParcel(parcel: Parcel): BmiModel {
        return BmiModel(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<BmiModel?> {
        return arrayOfNulls(size)
    }

}
