/*
 * Bundles free-trade counts, an upsell option and the current fee into one Parcelable.
 * writeToParcel delegates to each nested object's own writeToParcel, so their fields sit inline in
 * the Parcel with no class name before them. That is why CREATOR must call each nested CREATOR
 * directly, in the order they were written.
 */
package com.renterio.investments.order_impl.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.renterio.utilities.Amount

data class FreeTradesInfoArgs(
    val freeTrades: FreeTradesArgs,
    val upsellOption: UpsellOptionArgs,
    val currentSubscriptionFee: Amount
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeTradesInfoArgs> {
            override fun createFromParcel(parcel: Parcel): FreeTradesInfoArgs {
                return FreeTradesInfoArgs(
                    FreeTradesArgs.CREATOR.createFromParcel(parcel),
                    UpsellOptionArgs.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Amount
                )
            }

            override fun newArray(size: Int): Array<FreeTradesInfoArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        freeTrades.writeToParcel(parcel, flags)
        upsellOption.writeToParcel(parcel, flags)
        parcel.writeSerializable(currentSubscriptionFee)
    }
}
