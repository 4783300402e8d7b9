/*
 * Carries a finished recurring order's details to the success screen and makes them Parcelable so
 * they can travel in a navigation Bundle. writeToParcel and createFromParcel must handle the four
 * fields in the same order: amount and startDate as Serializable, and destination and frequency as
 * strings.
 */
package com.renterio.recurring_deposits_impl.ui.successScreen

import android.os.Parcel
import android.os.Parcelable
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.utilities.Amount
import java.time.LocalDate

data class SuccessData(
    val amount: Amount,
    val destination: String,
    val frequency: Frequency,
    val startDate: LocalDate
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeString(destination)
        // Frequency is stored by constant name, so renaming a constant makes valueOf throw when an
        // older parcel is read back.
        parcel.writeString(frequency.name)
        parcel.writeSerializable(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuccessData> {
        override fun createFromParcel(parcel: Parcel): SuccessData {
            // The !! calls throw if a string slot holds null, which writeToParcel never writes
            // because both fields are non-null.
            return SuccessData(
                parcel.readSerializable() as Amount,
                parcel.readString()!!,
                Frequency.valueOf(parcel.readString()!!),
                parcel.readSerializable() as LocalDate
            )
        }

        /**
         * The array starts with every slot null, and Parcel fills it when reading arrays of
         * SuccessData.
         */
        override fun newArray(size: Int): Array<SuccessData?> {
            return arrayOfNulls(size)
        }
    }


}
