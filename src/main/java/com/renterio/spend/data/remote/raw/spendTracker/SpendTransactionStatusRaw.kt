/*
 * Lists the three remote transaction statuses and maps each one to its domain status. It sends a
 * status through a Parcel by writing the constant's name as a string and restoring it with
 * valueOf.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import android.os.Parcel
import android.os.Parcelable
import com.renterio.spend.domain.models.spendTracker.SpendTransactionStatus

enum class SpendTransactionStatusRaw: Parcelable{
    COMPLETED, PENDING, CANCELLED;

    internal fun toSpendTransactionStatus(): SpendTransactionStatus {
        return when (this) {
            COMPLETED -> SpendTransactionStatus.COMPLETED
            PENDING -> SpendTransactionStatus.PENDING
            CANCELLED -> SpendTransactionStatus.CANCELLED
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SpendTransactionStatusRaw> {
        override fun createFromParcel(parcel: Parcel): SpendTransactionStatusRaw {
            // Throws if the string read is null or is not one of the three constant names, so the
            // read must line up with what writeToParcel wrote.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SpendTransactionStatusRaw?> {
            return arrayOfNulls(size)
        }
    }
}
