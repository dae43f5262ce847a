/*
 * Carries one information article as integer id, title and content values plus image, category and
 * length strings. Screens and the parcel code read the strings through the alias properties, and
 * isOfType, thumbnail and toBackgroundId derive lookups and display values from them.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import util.TypeKeys
import com.belsatec.bloodpressuremonitor.bpmonitor.R

@Keep
data class InformationResponse(
    val id: Int,
    val title: Int,
    val content: Int,
    val image: String,
    val category: String,
    val length: String
) : Parcelable {
    // The names the screens and the parcel code read.
    val image_url: String get() = image
    val type: String get() = category
    val read_time: String get() = length

    /**
     * True when one of the comma-separated names in type equals the given one, ignoring case: an
     * article of type "Hypertension, Diagnosis" is of type "Diagnosis" too.
     */
    fun isOfType(name: String): Boolean = type.split(",").any { it.trim().equals(name, true) }

    /**
     * Appends image_url to a fixed prefix, so an image of "a.png" gives an address ending in
     * imagev2/a.png.
     */
    fun thumbnail(): String {
        return "https://content.example/imagev2/$image_url"
    }

    /**
     * Compares the whole type string to each key, unlike isOfType, so a type listing several names
     * matches only a key equal to that full string. Anything unmatched gets bg_info2, and every
     * branch yields a drawable, so the result is never null.
     */
    fun toBackgroundId(): Int? {
        return when {
            type == TypeKeys.of(1) -> {
                R.drawable.bg_info3
            }
            type == TypeKeys.of(2) -> {
                R.drawable.bg_info1
            }
            type == TypeKeys.of(8) -> {
                R.drawable.bg_info2
            }
            else -> {
                R.drawable.bg_info2
            }
        }
    }

    /**
     * Must match the order in createFromParcel: three ints, then the image, category and length
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(title)
        parcel.writeInt(content)
        parcel.writeString(image_url)
        parcel.writeString(type)
        parcel.writeString(read_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformationResponse> {
        /**
         * Each !! throws NullPointerException on a null string slot, which writeToParcel never
         * produces because the fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): InformationResponse {
            return InformationResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<InformationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
