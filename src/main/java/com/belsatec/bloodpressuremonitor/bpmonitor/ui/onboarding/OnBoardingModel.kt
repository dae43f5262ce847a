/*
 * Lists the onboarding pages as image, title and description resource ids, in the order the pager
 * shows them. The enum is Parcelable by writing only the constant's name and restoring it through
 * valueOf, so renaming a constant breaks parcels that were written under the old name.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.belsatec.bloodpressuremonitor.bpmonitor.R

@Keep
enum class OnBoardingModel(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
) : Parcelable {
    OB_1(R.drawable.image_ob_1, R.string.title_ob_1, R.string.title_des_ob_1),
    OB_2(R.drawable.image_ob_2, R.string.title_ob_2, R.string.title_des_ob_2),
    OB_3(R.drawable.image_ob_3, R.string.title_ob_3, R.string.title_des_ob_3);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingModel> {
        override fun createFromParcel(parcel: Parcel): OnBoardingModel {
            // A null string throws at the non-null assertion, and a name with no matching constant
            // makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OnBoardingModel?> {
            return arrayOfNulls(size)
        }
    }
}
