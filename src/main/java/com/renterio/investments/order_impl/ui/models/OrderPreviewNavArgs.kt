/*
 * Packs an asset, order details and an account for an order preview into one Parcel by writing
 * each part inline in sequence. CREATOR rebuilds the parts in that same order.
 */
package com.renterio.investments.order_impl.ui.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

internal data class OrderPreviewNavArgs(
    val asset: AssetArg,
    val orderInfo: OrderInfoArg,
    val account: AccountArg): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderPreviewNavArgs> {
            override fun createFromParcel(parcel: Parcel): OrderPreviewNavArgs {
                return OrderPreviewNavArgs(
                    parcelableCreator<AssetArg>().createFromParcel(parcel),
                    OrderInfoArg.CREATOR.createFromParcel(parcel),
                    parcelableCreator<AccountArg>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OrderPreviewNavArgs?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        asset.writeToParcel(parcel, flags)
        orderInfo.writeToParcel(parcel, flags)
        account.writeToParcel(parcel, flags)
    }
}
