/*
 * Lists the information categories. Each pairs a numeric id, a string resource for its title and
 * an image file name that thumbnail joins onto a fixed base address. thumbnailChallenge returns
 * the same image for every category. A constant is parcelled as its name, and
 * CategoryInformationCreator turns the name back into the constant with valueOf.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.belsatec.bloodpressuremonitor.bpmonitor.R

@Keep
enum class CategoryInformation(val categoryId: Int, val categoryName: Int, val imageUrl:String) : Parcelable {
  BLOOD_PRESSURE(1, R.string.title_blood_pressure, "image_category_info_1.png"),
  BMI(2, R.string.title_weight_amp_bmi, "image_category_info_2.png"),
  HEALTHY_DIET(3, R.string.title_healthy_diet, "image_category_info_3.png"),
  HEALTHY_LIFE(4, R.string.title_healthy_life, "image_category_info_4.png"),
  BLOOD_SUGAR(5, R.string.title_blood_sugar, "image_category_info_5.png"),
  CHOLESTEROL(6, R.string.title_cholesterol, "image_category_info_6.png");

  fun thumbnail(): String {
    val baseUrlThumbnail = "https://cdn.example/imagev2/"
    return "$baseUrlThumbnail$imageUrl"
  }

  fun thumbnailChallenge(): String {
    return "https://cdn.example/imagev2/image_challenge.png"
  }

  /**
   * Only the name is written, so on the reading side the id, title and image come from the enum
   * constant itself.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CategoryInformation> = CategoryInformationCreator()
  }
}
