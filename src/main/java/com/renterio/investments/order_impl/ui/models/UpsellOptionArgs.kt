/*
 * Carries an order upsell option (a total, a subscription plan type and an active flag) as a
 * Parcelable for passing between Android components.
 */
package com.renterio.investments.order_impl.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.renterio.subscription.domain.models.AvailablePlanType

data class UpsellOptionArgs(
    val total: Int,
    val subscriptionType: AvailablePlanType,
    val active: Boolean,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The read order in createFromParcel must match this write order (int, string, int), or
        // fields are read from the wrong slots.
        parcel.writeInt(total)
        // The enum is stored by its constant name, so renaming a constant breaks restoring older
        // parcels: valueOf throws for an unknown name.
        parcel.writeString(subscriptionType.name)
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellOptionArgs> =
            object : Parcelable.Creator<UpsellOptionArgs> {
                override fun createFromParcel(parcel: Parcel) =
                    UpsellOptionArgs(
                        total = parcel.readInt(),
                        subscriptionType = AvailablePlanType.valueOf(parcel.readString()!!),
                        active = parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<UpsellOptionArgs?> = arrayOfNulls(size)
            }
    }
}
