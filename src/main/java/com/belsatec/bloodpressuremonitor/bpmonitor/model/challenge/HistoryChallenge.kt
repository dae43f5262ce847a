/*
 * Records one challenge run as an id, start day, end day and challenge type, and makes it
 * Parcelable as four ints. Because every field is an int, a mismatch between read and write order
 * would not fail. It would silently put values into the wrong fields.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HistoryChallenge(
    val id : Int = 0,
    val startDay : Int,
    val endDay : Int,
    val typeChallenge : Int,
): Parcelable {
    companion object{
        private class HistoryChallengeCreator : Parcelable.Creator<HistoryChallenge> {
            override fun createFromParcel(parcel: Parcel): HistoryChallenge {
                // Arguments are read in the order writeToParcel writes them: id, startDay, endDay,
                // typeChallenge.
                return HistoryChallenge(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<HistoryChallenge?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HistoryChallenge> = HistoryChallengeCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(this@HistoryChallenge.id)
            writeInt(this@HistoryChallenge.startDay)
            writeInt(this@HistoryChallenge.endDay)
            writeInt(this@HistoryChallenge.typeChallenge)
        }
    }
}
