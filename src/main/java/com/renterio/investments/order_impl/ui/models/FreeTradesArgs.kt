/*
 * Moves free-trade usage counts and a plan type through a Parcel by hand. writeToParcel writes two
 * ints and then the enum's name, and CREATOR reads them back in that same order.
 */
package com.renterio.investments.order_impl.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.renterio.subscription.domain.models.AvailablePlanType

data class FreeTradesArgs (
    val usedFreeTrades: Int,
    val totalFreeTrades: Int,
    val subscriptionType: AvailablePlanType
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeTradesArgs> {
            override fun createFromParcel(parcel: Parcel): FreeTradesArgs {
                return FreeTradesArgs(
                    parcel.readInt(),
                    parcel.readInt(),
                    AvailablePlanType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<FreeTradesArgs?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(usedFreeTrades)
        parcel.writeInt(totalFreeTrades)
        parcel.writeString(subscriptionType.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
