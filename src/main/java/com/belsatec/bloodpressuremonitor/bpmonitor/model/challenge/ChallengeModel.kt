/*
 * Holds one challenge's display data (an image name plus title and description resource ids) and
 * its progress: start and end day, a started flag and seven per-day finish flags. calPercent turns
 * those flags into a completion percentage, and thumbnail builds the image URL from the image
 * name. Parceling is written by hand. The creator reads fields in exactly the order writeToParcel
 * writes them, so adding, removing or reordering a field must be done on both sides.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChallengeModel(
    val id: Int = 0,
    val imageUrl: String? = null,
    val title: Int? = null,
    val description: Int? = null,
    var startDay: Int = 0,
    var endDay: Int = 0,
    var isStart: Boolean = false,
    var isFinishDay1: Boolean = false,
    var isFinishDay2: Boolean = false,
    var isFinishDay3: Boolean = false,
    var isFinishDay4: Boolean = false,
    var isFinishDay5: Boolean = false,
    var isFinishDay6: Boolean = false,
    var isFinishDay7: Boolean = false,
): Parcelable {
    /**
     * The form the default challenges are written in: image file name, title and content resources.
     */
    constructor(imageName: String, titleRes: Int, contentRes: Int) :
        this(imageUrl = imageName, title = titleRes, description = contentRes)

    /**
     * Counts the finished days out of seven and returns that share as a whole percent, truncated
     * toward zero: 3 days gives 3/7*100 = 42.857, returned as 42. No days gives 0, and all seven
     * give 100.
     */
    fun calPercent() : Int{
        val percent = arrayOf(isFinishDay1, isFinishDay2, isFinishDay3, isFinishDay4, isFinishDay5, isFinishDay6, isFinishDay7)
        var result = 0
        for( i in 0..6) {
            if (percent[i])
                result++
        }
        return ((result/7f)*100).toInt()
    }

    fun thumbnail() : String{
        // The image name is appended to a fixed base path, and a null imageUrl becomes the text
        // "null" in the string template.
        return "https://cdn.example/imagev2/${imageUrl}"
    }

    companion object{
        private class ChallengeModelCreator : Parcelable.Creator<ChallengeModel> {
            override fun createFromParcel(parcel: Parcel): ChallengeModel {
                // Reads each nullable resource id as a presence flag and then, only when the flag
                // is nonzero, its value. This matches the 0 or 1-then-value pairs from
                // writeToParcel, so the stream stays aligned for the following fields.
                return ChallengeModel(
                    parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt () == 0) null else parcel.readInt (),
                    if(parcel.readInt () == 0) null else parcel.readInt (),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ChallengeModel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeModel> = ChallengeModelCreator()
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.apply {
           writeInt(this@ChallengeModel.id)
           writeString(this@ChallengeModel.imageUrl)

           // Writes 0 for a missing id and no value; otherwise writes 1 followed by the id.
           if(this@ChallengeModel.title == null){
               writeInt(0)
           } else {
               writeInt(1)
               writeInt(this@ChallengeModel.title)
           }

           if(this@ChallengeModel.description == null){
               writeInt(0)
           } else {
               writeInt(1)
               writeInt(this@ChallengeModel.description)
           }

           writeInt(this@ChallengeModel.startDay)
           writeInt(this@ChallengeModel.endDay)
           // Booleans go out as 1 or 0, and the creator reads any nonzero int back as true.
           writeInt(if (this@ChallengeModel.isStart) 1 else 0)
           writeInt(if (this@ChallengeModel.isFinishDay1) 1 else 0)
           writeInt(if (this@ChallengeModel.isFinishDay2) 1 else 0)
           writeInt(if (this@ChallengeModel.isFinishDay3) 1 else 0)
           writeInt(if (this@ChallengeModel.isFinishDay4) 1 else 0)
           writeInt(if (this@ChallengeModel.isFinishDay5) 1 else 0)
           writeInt(if (this@ChallengeModel.isFinishDay6) 1 else 0)
           writeInt(if (this@ChallengeModel.isFinishDay7) 1 else 0)
       }
    }

}
